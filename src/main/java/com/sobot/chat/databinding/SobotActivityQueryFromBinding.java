/*
 * Inflates the sobot_activity_query_from layout and binds four views under its LinearLayout root:
 * two LinearLayouts, a ScrollView and a TextView. inflate creates the tree and delegates to bind.
 * bind resolves each view by resource ID in declaration order. The binding is returned only if
 * every view is found. Otherwise a NullPointerException names the first missing field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityQueryFromBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotContainer;

  @NonNull
  public final LinearLayout sobotLlContainer;

  @NonNull
  public final ScrollView sobotSvRoot;

  @NonNull
  public final TextView sobotTvDoc;

  private SobotActivityQueryFromBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotContainer, @NonNull LinearLayout sobotLlContainer,
      @NonNull ScrollView sobotSvRoot, @NonNull TextView sobotTvDoc) {
    this.rootView = rootView;
    this.sobotContainer = sobotContainer;
    this.sobotLlContainer = sobotLlContainer;
    this.sobotSvRoot = sobotSvRoot;
    this.sobotTvDoc = sobotTvDoc;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2, so both accessors return the identical root instance.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotActivityQueryFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityQueryFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is a separate addView step. So passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.sobot_activity_query_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityQueryFromBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Checks stop at the first miss. For example, if sobotLlContainer and sobotTvDoc are both
    // absent, sobotContainer passes, the second check breaks out, and the message names
    // sobotLlContainer.
    missingId: {
      missingId = "sobotContainer";
      LinearLayout sobotContainer = (LinearLayout) rootView.findViewById(R.id.sobot_container);
      if (sobotContainer == null) {
        break missingId;
      }

      missingId = "sobotLlContainer";
      LinearLayout sobotLlContainer = (LinearLayout) rootView.findViewById(R.id.sobot_ll_container);
      if (sobotLlContainer == null) {
        break missingId;
      }

      missingId = "sobotSvRoot";
      // The cast requires a ScrollView at this ID; another widget class causes a
      // ClassCastException instead of the missing-view error.
      ScrollView sobotSvRoot = (ScrollView) rootView.findViewById(R.id.sobot_sv_root);
      if (sobotSvRoot == null) {
        break missingId;
      }

      missingId = "sobotTvDoc";
      TextView sobotTvDoc = (TextView) rootView.findViewById(R.id.sobot_tv_doc);
      if (sobotTvDoc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's top element must be.
      return new SobotActivityQueryFromBinding((LinearLayout) rootView, sobotContainer,
          sobotLlContainer, sobotSvRoot, sobotTvDoc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
