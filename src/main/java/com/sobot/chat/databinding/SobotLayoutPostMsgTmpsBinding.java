/*
 * Binds the sobot_layout_post_msg_tmps layout: a LinearLayout root holding two LinearLayouts, a
 * GridView and a TextView. inflate builds the view tree and hands its root to bind. bind finds the
 * four children by ID and throws if any is absent, so a returned binding never holds a null view.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutPostMsgTmpsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotContainer;

  @NonNull
  public final GridView sobotGv;

  @NonNull
  public final LinearLayout sobotNegativeButton;

  @NonNull
  public final TextView sobotTvTitle;

  private SobotLayoutPostMsgTmpsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotContainer, @NonNull GridView sobotGv,
      @NonNull LinearLayout sobotNegativeButton, @NonNull TextView sobotTvTitle) {
    this.rootView = rootView;
    this.sobotContainer = sobotContainer;
    this.sobotGv = sobotGv;
    this.sobotNegativeButton = sobotNegativeButton;
    this.sobotTvTitle = sobotTvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutPostMsgTmpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies the root's layout params during inflation; attachToParent true with a
   * null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static SobotLayoutPostMsgTmpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_layout_post_msg_tmps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotLayoutPostMsgTmpsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this block with missingId already naming that view. The
    // throw below therefore reports the first gap in the order sobotContainer, sobotGv,
    // sobotNegativeButton, sobotTvTitle.
    missingId: {
      id = R.id.sobot_container;
      missingId = "sobotContainer";
      LinearLayout sobotContainer = rootView.findViewById(id);
      if (sobotContainer == null) {
        break missingId;
      }

      id = R.id.sobot_gv;
      missingId = "sobotGv";
      GridView sobotGv = rootView.findViewById(id);
      if (sobotGv == null) {
        break missingId;
      }

      id = R.id.sobot_negativeButton;
      missingId = "sobotNegativeButton";
      LinearLayout sobotNegativeButton = rootView.findViewById(id);
      if (sobotNegativeButton == null) {
        break missingId;
      }

      id = R.id.sobot_tv_title;
      missingId = "sobotTvTitle";
      TextView sobotTvTitle = rootView.findViewById(id);
      if (sobotTvTitle == null) {
        break missingId;
      }

      // The inflated root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SobotLayoutPostMsgTmpsBinding((LinearLayout) rootView, sobotContainer, sobotGv,
          sobotNegativeButton, sobotTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
