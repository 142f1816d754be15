/*
 * Inflates the sobot_activity_skill_group layout and binds a Button, a LinearLayout container, a
 * GridView and a TextView under its LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up each view by resource ID in field order. A complete set yields a new
 * binding. The first absent view produces a NullPointerException naming that field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivitySkillGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sobotBtnCancle;

  @NonNull
  public final LinearLayout sobotContainer;

  @NonNull
  public final GridView sobotGvSkill;

  @NonNull
  public final TextView sobotTvTitle;

  private SobotActivitySkillGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button sobotBtnCancle, @NonNull LinearLayout sobotContainer,
      @NonNull GridView sobotGvSkill, @NonNull TextView sobotTvTitle) {
    this.rootView = rootView;
    this.sobotBtnCancle = sobotBtnCancle;
    this.sobotContainer = sobotContainer;
    this.sobotGvSkill = sobotGvSkill;
    this.sobotTvTitle = sobotTvTitle;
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
  public static SobotActivitySkillGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivitySkillGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens through addView only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_activity_skill_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivitySkillGroupBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A null result at any step breaks to the throw with missingId naming that field. For example,
    // a layout without the GridView fails with a message ending in "sobotGvSkill".
    missingId: {
      missingId = "sobotBtnCancle";
      Button sobotBtnCancle = (Button) rootView.findViewById(R.id.sobot_btn_cancle);
      if (sobotBtnCancle == null) {
        break missingId;
      }

      missingId = "sobotContainer";
      // findViewById searches only the tree under rootView, so IDs such as sobot_container and
      // sobot_tv_title resolve within this layout even where other layouts reuse them.
      LinearLayout sobotContainer = (LinearLayout) rootView.findViewById(R.id.sobot_container);
      if (sobotContainer == null) {
        break missingId;
      }

      missingId = "sobotGvSkill";
      GridView sobotGvSkill = (GridView) rootView.findViewById(R.id.sobot_gv_skill);
      if (sobotGvSkill == null) {
        break missingId;
      }

      missingId = "sobotTvTitle";
      TextView sobotTvTitle = (TextView) rootView.findViewById(R.id.sobot_tv_title);
      if (sobotTvTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new SobotActivitySkillGroupBinding((LinearLayout) rootView, sobotBtnCancle,
          sobotContainer, sobotGvSkill, sobotTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
