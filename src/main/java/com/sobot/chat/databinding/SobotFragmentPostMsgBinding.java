/*
 * Binds the post-message form layout and keeps twenty child views besides the LinearLayout root:
 * three EditTexts, five TextViews, three RelativeLayouts, three LinearLayouts, two ImageViews, a
 * GridView, a ScrollView, a Button and one plain View. inflate produces the tree from the layout
 * and passes its root to bind. bind looks up each view by ID in a fixed order and builds the
 * binding only after every lookup succeeds. The first missing view ends the search with a
 * NullPointerException that names its field, and callers then read the public final fields and
 * getRoot.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;

public final class SobotFragmentPostMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is public final and set once by the constructor, so a binding always points at the
   * views of the one tree it was built from. To work with a new tree, call bind or inflate again.
   */
  @NonNull
  public final Button sobotBtnSubmit;

  @NonNull
  public final LinearLayout sobotEnclosureContainer;

  /**
   * This field is typed as a plain View, so only View methods such as visibility changes are
   * available on it without a cast.
   */
  @NonNull
  public final View sobotFristLine;

  @NonNull
  public final ImageView sobotImgClearEmail;

  @NonNull
  public final ImageView sobotImgClearPhone;

  @NonNull
  public final LinearLayout sobotPostCustomerField;

  @NonNull
  public final EditText sobotPostEmail;

  @NonNull
  public final TextView sobotPostEmailLable;

  @NonNull
  public final RelativeLayout sobotPostEmailRl;

  @NonNull
  public final EditText sobotPostEtContent;

  @NonNull
  public final LinearLayout sobotPostMsgLayout;

  /**
   * The binding sets no adapter on this GridView, so its items come from whatever adapter a caller
   * sets.
   */
  @NonNull
  public final GridView sobotPostMsgPic;

  @NonNull
  public final EditText sobotPostPhone;

  @NonNull
  public final TextView sobotPostPhoneLable;

  @NonNull
  public final RelativeLayout sobotPostPhoneRl;

  @NonNull
  public final TextView sobotPostQuestionLable;

  @NonNull
  public final RelativeLayout sobotPostQuestionRl;

  @NonNull
  public final TextView sobotPostQuestionType;

  /**
   * This ScrollView is a descendant found by ID and is distinct from the root returned by getRoot.
   * A ScrollView cannot pass the LinearLayout cast that the root has to pass.
   */
  @NonNull
  public final ScrollView sobotSvRoot;

  @NonNull
  public final TextView sobotTvPostMsg;

  /**
   * The constructor is private, so instances come only from bind, which never calls it until every
   * argument has been found non-null.
   */
  private SobotFragmentPostMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button sobotBtnSubmit, @NonNull LinearLayout sobotEnclosureContainer,
      @NonNull View sobotFristLine, @NonNull ImageView sobotImgClearEmail,
      @NonNull ImageView sobotImgClearPhone, @NonNull LinearLayout sobotPostCustomerField,
      @NonNull EditText sobotPostEmail, @NonNull TextView sobotPostEmailLable,
      @NonNull RelativeLayout sobotPostEmailRl, @NonNull EditText sobotPostEtContent,
      @NonNull LinearLayout sobotPostMsgLayout, @NonNull GridView sobotPostMsgPic,
      @NonNull EditText sobotPostPhone, @NonNull TextView sobotPostPhoneLable,
      @NonNull RelativeLayout sobotPostPhoneRl, @NonNull TextView sobotPostQuestionLable,
      @NonNull RelativeLayout sobotPostQuestionRl, @NonNull TextView sobotPostQuestionType,
      @NonNull ScrollView sobotSvRoot, @NonNull TextView sobotTvPostMsg) {
    this.rootView = rootView;
    this.sobotBtnSubmit = sobotBtnSubmit;
    this.sobotEnclosureContainer = sobotEnclosureContainer;
    this.sobotFristLine = sobotFristLine;
    this.sobotImgClearEmail = sobotImgClearEmail;
    this.sobotImgClearPhone = sobotImgClearPhone;
    this.sobotPostCustomerField = sobotPostCustomerField;
    this.sobotPostEmail = sobotPostEmail;
    this.sobotPostEmailLable = sobotPostEmailLable;
    this.sobotPostEmailRl = sobotPostEmailRl;
    this.sobotPostEtContent = sobotPostEtContent;
    this.sobotPostMsgLayout = sobotPostMsgLayout;
    this.sobotPostMsgPic = sobotPostMsgPic;
    this.sobotPostPhone = sobotPostPhone;
    this.sobotPostPhoneLable = sobotPostPhoneLable;
    this.sobotPostPhoneRl = sobotPostPhoneRl;
    this.sobotPostQuestionLable = sobotPostQuestionLable;
    this.sobotPostQuestionRl = sobotPostQuestionRl;
    this.sobotPostQuestionType = sobotPostQuestionType;
    this.sobotSvRoot = sobotSvRoot;
    this.sobotTvPostMsg = sobotTvPostMsg;
  }

  /**
   * Returns the LinearLayout that bind received. This is the view to attach or return when the
   * caller hosts the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotFragmentPostMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotFragmentPostMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.sobot_fragment_post_msg, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here go through the same checks as a view the caller inflated elsewhere and
    // passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static SobotFragmentPostMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The lookups run in the order written below, and the first failure wins. For example, if both
    // sobot_post_phone and sobot_sv_root are absent, the message names "sobotPostPhone" because
    // that view is checked earlier.
    missing: {
      missingId = "sobotBtnSubmit";
      Button sobotBtnSubmit = rootView.findViewById(R.id.sobot_btn_submit);
      if (sobotBtnSubmit == null) {
        break missing;
      }

      missingId = "sobotEnclosureContainer";
      // findViewById searches rootView and all its descendants, so a matching ID nested at any
      // depth passes. If two views share an ID, the binding keeps whichever one findViewById
      // returns.
      LinearLayout sobotEnclosureContainer = rootView.findViewById(R.id.sobot_enclosure_container);
      if (sobotEnclosureContainer == null) {
        break missing;
      }

      missingId = "sobotFristLine";
      View sobotFristLine = rootView.findViewById(R.id.sobot_frist_line);
      if (sobotFristLine == null) {
        break missing;
      }

      missingId = "sobotImgClearEmail";
      ImageView sobotImgClearEmail = rootView.findViewById(R.id.sobot_img_clear_email);
      if (sobotImgClearEmail == null) {
        break missing;
      }

      missingId = "sobotImgClearPhone";
      ImageView sobotImgClearPhone = rootView.findViewById(R.id.sobot_img_clear_phone);
      if (sobotImgClearPhone == null) {
        break missing;
      }

      missingId = "sobotPostCustomerField";
      LinearLayout sobotPostCustomerField = rootView.findViewById(R.id.sobot_post_customer_field);
      if (sobotPostCustomerField == null) {
        break missing;
      }

      missingId = "sobotPostEmail";
      EditText sobotPostEmail = rootView.findViewById(R.id.sobot_post_email);
      if (sobotPostEmail == null) {
        break missing;
      }

      missingId = "sobotPostEmailLable";
      TextView sobotPostEmailLable = rootView.findViewById(R.id.sobot_post_email_lable);
      if (sobotPostEmailLable == null) {
        break missing;
      }

      missingId = "sobotPostEmailRl";
      RelativeLayout sobotPostEmailRl = rootView.findViewById(R.id.sobot_post_email_rl);
      if (sobotPostEmailRl == null) {
        break missing;
      }

      missingId = "sobotPostEtContent";
      EditText sobotPostEtContent = rootView.findViewById(R.id.sobot_post_et_content);
      if (sobotPostEtContent == null) {
        break missing;
      }

      missingId = "sobotPostMsgLayout";
      LinearLayout sobotPostMsgLayout = rootView.findViewById(R.id.sobot_post_msg_layout);
      if (sobotPostMsgLayout == null) {
        break missing;
      }

      missingId = "sobotPostMsgPic";
      GridView sobotPostMsgPic = rootView.findViewById(R.id.sobot_post_msg_pic);
      if (sobotPostMsgPic == null) {
        break missing;
      }

      missingId = "sobotPostPhone";
      EditText sobotPostPhone = rootView.findViewById(R.id.sobot_post_phone);
      if (sobotPostPhone == null) {
        break missing;
      }

      missingId = "sobotPostPhoneLable";
      TextView sobotPostPhoneLable = rootView.findViewById(R.id.sobot_post_phone_lable);
      if (sobotPostPhoneLable == null) {
        break missing;
      }

      missingId = "sobotPostPhoneRl";
      RelativeLayout sobotPostPhoneRl = rootView.findViewById(R.id.sobot_post_phone_rl);
      if (sobotPostPhoneRl == null) {
        break missing;
      }

      missingId = "sobotPostQuestionLable";
      TextView sobotPostQuestionLable = rootView.findViewById(R.id.sobot_post_question_lable);
      if (sobotPostQuestionLable == null) {
        break missing;
      }

      missingId = "sobotPostQuestionRl";
      RelativeLayout sobotPostQuestionRl = rootView.findViewById(R.id.sobot_post_question_rl);
      if (sobotPostQuestionRl == null) {
        break missing;
      }

      missingId = "sobotPostQuestionType";
      TextView sobotPostQuestionType = rootView.findViewById(R.id.sobot_post_question_type);
      if (sobotPostQuestionType == null) {
        break missing;
      }

      missingId = "sobotSvRoot";
      ScrollView sobotSvRoot = rootView.findViewById(R.id.sobot_sv_root);
      if (sobotSvRoot == null) {
        break missing;
      }

      missingId = "sobotTvPostMsg";
      TextView sobotTvPostMsg = rootView.findViewById(R.id.sobot_tv_post_msg);
      if (sobotTvPostMsg == null) {
        break missing;
      }

      // The cast requires the layout's top element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown here, after all twenty lookups have succeeded.
      return new SobotFragmentPostMsgBinding((LinearLayout) rootView, sobotBtnSubmit,
          sobotEnclosureContainer, sobotFristLine, sobotImgClearEmail, sobotImgClearPhone,
          sobotPostCustomerField, sobotPostEmail, sobotPostEmailLable, sobotPostEmailRl,
          sobotPostEtContent, sobotPostMsgLayout, sobotPostMsgPic, sobotPostPhone,
          sobotPostPhoneLable, sobotPostPhoneRl, sobotPostQuestionLable, sobotPostQuestionRl,
          sobotPostQuestionType, sobotSvRoot, sobotTvPostMsg);
    }
    // This line is reached only through a break, and missingId then holds the field name of the
    // failed lookup. For example, when only the last view is absent, the message is "Missing
    // required view with ID: sobotTvPostMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
