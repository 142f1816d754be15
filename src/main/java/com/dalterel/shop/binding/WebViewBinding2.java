/*
 * Holds typed references to a title bar and a WebView under a LinearLayout root. inflate builds a
 * fixed layout and binds it; bind accepts an existing root. bind throws NullPointerException
 * naming the first absent view, and otherwise casts the root for the private constructor.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class WebViewBinding2 {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * The platform WebView from this layout, stored as found; no settings or client are applied
     * here.
     */
    @NonNull
    public final WebView webview;

    private WebViewBinding2(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView,
            @NonNull WebView webview) {
        this.root = rootView;
        this.titleBarView = titleBarView;
        this.webview = webview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so bind gets the layout's own root; attachToParent true requires a
     * non-null parent for addView.
     */
    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493011, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * titleBarView is looked up before webview, so if both are absent the message names
     * titleBarView.
     */
    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        // Each missing view breaks out with its field name for the error message.
        int id;
        String missingId;
        missingId: {
            id = R.id.titleBarView;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                missingId = "titleBarView";
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                missingId = "webview";
                break missingId;
            }

            // The cast comes after both lookups, so a root of another class fails here with
            // ClassCastException.
            return new WebViewBinding2((LinearLayout) rootView, titleBarView, webview);
        }
        // Only a break reaches here; for example, a missing webview gives "Missing required view
        // with ID: webview".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
