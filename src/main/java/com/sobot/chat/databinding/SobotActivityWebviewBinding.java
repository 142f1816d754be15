/*
 * Wraps the web-page screen layout in typed, final references to its progress bar, web view,
 * network-error include, toolbar and the four image views inside it. Both inflate overloads end in
 * bind, which also accepts an already inflated root. bind looks each view up by resource ID in a
 * fixed order and calls the private constructor only when every lookup succeeds. An instance
 * therefore never holds a null view. The network-error include is wrapped in its own binding
 * object rather than kept as a bare view.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityWebviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar sobotLoadProgress;

  @NonNull
  public final WebView sobotMWebView;

  @NonNull
  public final SobotLayoutNetErrorBinding sobotRlNetError;

  @NonNull
  public final ImageView sobotWebviewCopy;

  @NonNull
  public final ImageView sobotWebviewForward;

  @NonNull
  public final ImageView sobotWebviewGoback;

  @NonNull
  public final ImageView sobotWebviewReload;

  @NonNull
  public final LinearLayout sobotWebviewToolsbar;

  /**
   * Only bind reaches this constructor, so every argument has already passed its null check.
   */
  private SobotActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar sobotLoadProgress, @NonNull WebView sobotMWebView,
      @NonNull SobotLayoutNetErrorBinding sobotRlNetError, @NonNull ImageView sobotWebviewCopy,
      @NonNull ImageView sobotWebviewForward, @NonNull ImageView sobotWebviewGoback,
      @NonNull ImageView sobotWebviewReload, @NonNull LinearLayout sobotWebviewToolsbar) {
    this.rootView = rootView;
    this.sobotLoadProgress = sobotLoadProgress;
    this.sobotMWebView = sobotMWebView;
    this.sobotRlNetError = sobotRlNetError;
    this.sobotWebviewCopy = sobotWebviewCopy;
    this.sobotWebviewForward = sobotWebviewForward;
    this.sobotWebviewGoback = sobotWebviewGoback;
    this.sobotWebviewReload = sobotWebviewReload;
    this.sobotWebviewToolsbar = sobotWebviewToolsbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, which is why false is passed here.
    View root = inflater.inflate(R.layout.sobot_activity_webview, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "sobotLoadProgress";
      ProgressBar sobotLoadProgress = rootView.findViewById(R.id.sobot_loadProgress);
      if (sobotLoadProgress == null) {
        break missingId;
      }

      missingId = "sobotMWebView";
      WebView sobotMWebView = rootView.findViewById(R.id.sobot_mWebView);
      if (sobotMWebView == null) {
        break missingId;
      }

      missingId = "sobotRlNetError";
      View sobotRlNetError = rootView.findViewById(R.id.sobot_rl_net_error);
      if (sobotRlNetError == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before any of the remaining lookups run.
      SobotLayoutNetErrorBinding binding_sobotRlNetError = SobotLayoutNetErrorBinding.bind(sobotRlNetError);

      missingId = "sobotWebviewCopy";
      ImageView sobotWebviewCopy = rootView.findViewById(R.id.sobot_webview_copy);
      if (sobotWebviewCopy == null) {
        break missingId;
      }

      missingId = "sobotWebviewForward";
      ImageView sobotWebviewForward = rootView.findViewById(R.id.sobot_webview_forward);
      if (sobotWebviewForward == null) {
        break missingId;
      }

      missingId = "sobotWebviewGoback";
      ImageView sobotWebviewGoback = rootView.findViewById(R.id.sobot_webview_goback);
      if (sobotWebviewGoback == null) {
        break missingId;
      }

      missingId = "sobotWebviewReload";
      ImageView sobotWebviewReload = rootView.findViewById(R.id.sobot_webview_reload);
      if (sobotWebviewReload == null) {
        break missingId;
      }

      missingId = "sobotWebviewToolsbar";
      LinearLayout sobotWebviewToolsbar = rootView.findViewById(R.id.sobot_webview_toolsbar);
      if (sobotWebviewToolsbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new SobotActivityWebviewBinding((LinearLayout) rootView, sobotLoadProgress,
          sobotMWebView, binding_sobotRlNetError, sobotWebviewCopy, sobotWebviewForward,
          sobotWebviewGoback, sobotWebviewReload, sobotWebviewToolsbar);
    }
    // Reached only through a break, so missingId holds the field name of the first absent view. If
    // the progress bar exists but sobot_mWebView does not, the message ends in sobotMWebView and
    // the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
