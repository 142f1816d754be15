/*
 * Ties URI scheme prefixes to enum constants, so a string can be tested for a scheme, stripped of
 * it, or given one.
 */
package video.movieous.engine;

import java.util.Locale;

public enum UFilePath {
    FILE("file://"),
    ASSET("asset://"),
    RESOURCE("resource://"),
    UNKNOWN(""),
    ;

    private String mScheme;

    UFilePath(String scheme) {
        mScheme = scheme;
    }

    public boolean belongsTo(String uri) {
        // Lowercasing with Locale.US makes the match ignore case; a null uri throws.
        return uri.toLowerCase(Locale.US).startsWith(mScheme);
    }

    public String realPath(String uri) {
        return belongsTo(uri) ? uri.substring(mScheme.length()) : uri;
    }

    public String wrap(String path) {
        return mScheme + path;
    }

    private static UFilePath ofUri(String uri) {
        if (uri != null) {
            for (UFilePath value : UFilePath.values()) {
                if (value.belongsTo(uri)) return value;
            }
        }
        return UNKNOWN;
    }
}
