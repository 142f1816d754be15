/*
 * Holds recording options in one key-to-value map. The setters return the same object so calls can
 * be chained. Each typed getter falls back to the caller's default when the key is absent or holds
 * another type.
 */
package video.movieous.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Recording options by key ("video-bitrate", "video-fps", "audio-sample-rate", "cache-dir", ...);
 * a key that was not set gives the caller's default.
 */
public class RecordOptions {
    /**
     * One value per key, of any of the three types; setting a key again replaces its value,
     * whatever its type.
     */
    private final Map<String, Object> values = new HashMap<>();

    public RecordOptions setInteger(String key, int value) {
        values.put(key, value);
        return this;
    }

    public RecordOptions setString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public RecordOptions setBoolean(String key, boolean value) {
        values.put(key, value);
        return this;
    }

    public boolean hasOption(String key) {
        return values.containsKey(key);
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // Values are not converted: after setString("video-fps", "30"), getInt("video-fps", 25)
        // gives 25.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
