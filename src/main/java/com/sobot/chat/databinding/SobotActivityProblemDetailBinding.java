/*
 * Inflates the sobot_activity_problem_detail layout and binds a TextView and an android.webkit
 * WebView under its LinearLayout root. inflate builds the tree and hands it to bind. bind requires
 * both views to be present and reports the first missing one through a NullPointerException
 * carrying its field name.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityProblemDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sobotTvTitle;

  @NonNull
  public final WebView sobotWebView;

  private SobotActivityProblemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sobotTvTitle, @NonNull WebView sobotWebView) {
    this.rootView = rootView;
    this.sobotTvTitle = sobotTvTitle;
    this.sobotWebView = sobotWebView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.sobot_activity_problem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityProblemDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // The title is checked before the WebView, so a layout lacking both reports sobotTvTitle.
    missingId: {
      missingId = "sobotTvTitle";
      TextView sobotTvTitle = (TextView) rootView.findViewById(R.id.sobot_tv_title);
      if (sobotTvTitle == null) {
        break missingId;
      }

      missingId = "sobotWebView";
      // The ID is written in mixed case (sobot_webView) and must match the layout exactly. A view
      // of another class at this ID fails the cast with a ClassCastException.
      WebView sobotWebView = (WebView) rootView.findViewById(R.id.sobot_webView);
      if (sobotWebView == null) {
        break missingId;
      }

      return new SobotActivityProblemDetailBinding((LinearLayout) rootView, sobotTvTitle,
          sobotWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
