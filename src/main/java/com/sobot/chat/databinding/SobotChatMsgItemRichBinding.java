/*
 * Binds R.layout.sobot_chat_msg_item_rich to twenty-two typed child views held in final fields. A
 * caller either inflates the layout through one of the inflate overloads or passes an existing
 * root to bind. bind resolves every child by ID in a fixed order and only then builds the instance
 * through the private constructor. The first absent child stops the search and raises a
 * NullPointerException naming that field, so every instance holds all twenty-two references. Three
 * fields are typed as plain View, so any view class is accepted for those IDs.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemRichBinding {
  /**
   * Layout root; bind casts it to LinearLayout, so the layout's top element must be a LinearLayout
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View rather than a subclass, so any view class with ID read_alltext_line passes bind
   * without a cast failure.
   */
  @NonNull
  public final View readAlltextLine;

  @NonNull
  public final TextView sobotAnswer;

  @NonNull
  public final LinearLayout sobotAnswersList;

  @NonNull
  public final ImageView sobotBigPicImage;

  @NonNull
  public final LinearLayout sobotChatMoreAction;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final LinearLayout sobotLlDislikeBtn;

  @NonNull
  public final LinearLayout sobotLlLikeBtn;

  @NonNull
  public final LinearLayout sobotLlTransferBtn;

  @NonNull
  public final TextView sobotMsg;

  @NonNull
  public final TextView sobotMsgStripe;

  @NonNull
  public final TextView sobotMsgTitle;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotRemindeTimeText;

  @NonNull
  public final TextView sobotRendAllText;

  @NonNull
  public final TextView sobotStripe;

  @NonNull
  public final TextView sobotTvDislikeBtn;

  /**
   * Also a plain View, like sobotTvTransferBtnLine below; only presence is checked for these IDs,
   * not a widget class.
   */
  @NonNull
  public final View sobotTvDislikeBtnLine;

  @NonNull
  public final TextView sobotTvLikeBtn;

  @NonNull
  public final TextView sobotTvTransferBtn;

  @NonNull
  public final View sobotTvTransferBtnLine;

  /**
   * Private, so bind, which null-checks all twenty-two arguments first, is the only caller.
   */
  private SobotChatMsgItemRichBinding(@NonNull LinearLayout rootView,
      @NonNull View readAlltextLine, @NonNull TextView sobotAnswer,
      @NonNull LinearLayout sobotAnswersList, @NonNull ImageView sobotBigPicImage,
      @NonNull LinearLayout sobotChatMoreAction, @NonNull SobotImageView sobotImgHead,
      @NonNull LinearLayout sobotLlContent, @NonNull LinearLayout sobotLlDislikeBtn,
      @NonNull LinearLayout sobotLlLikeBtn, @NonNull LinearLayout sobotLlTransferBtn,
      @NonNull TextView sobotMsg, @NonNull TextView sobotMsgStripe, @NonNull TextView sobotMsgTitle,
      @NonNull TextView sobotName, @NonNull TextView sobotRemindeTimeText,
      @NonNull TextView sobotRendAllText, @NonNull TextView sobotStripe,
      @NonNull TextView sobotTvDislikeBtn, @NonNull View sobotTvDislikeBtnLine,
      @NonNull TextView sobotTvLikeBtn, @NonNull TextView sobotTvTransferBtn,
      @NonNull View sobotTvTransferBtnLine) {
    this.rootView = rootView;
    this.readAlltextLine = readAlltextLine;
    this.sobotAnswer = sobotAnswer;
    this.sobotAnswersList = sobotAnswersList;
    this.sobotBigPicImage = sobotBigPicImage;
    this.sobotChatMoreAction = sobotChatMoreAction;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotLlDislikeBtn = sobotLlDislikeBtn;
    this.sobotLlLikeBtn = sobotLlLikeBtn;
    this.sobotLlTransferBtn = sobotLlTransferBtn;
    this.sobotMsg = sobotMsg;
    this.sobotMsgStripe = sobotMsgStripe;
    this.sobotMsgTitle = sobotMsgTitle;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotRendAllText = sobotRendAllText;
    this.sobotStripe = sobotStripe;
    this.sobotTvDislikeBtn = sobotTvDislikeBtn;
    this.sobotTvDislikeBtnLine = sobotTvDislikeBtnLine;
    this.sobotTvLikeBtn = sobotTvLikeBtn;
    this.sobotTvTransferBtn = sobotTvTransferBtn;
    this.sobotTvTransferBtnLine = sobotTvTransferBtnLine;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemRichBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout parameters
    // from, so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view and makes it return the layout's own
    // root. The parent, when given, only supplies layout parameters. addView below attaches by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemRichBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. A break leaves the name that failed, and the
    // throw after the block reports it.
    String missingId;
    missingId: {
      missingId = "readAlltextLine";
      // Each typed assignment casts the found view, so a view with the right ID but an unexpected
      // class throws ClassCastException before the null check runs.
      View readAlltextLine = rootView.findViewById(R.id.read_alltext_line);
      if (readAlltextLine == null) {
        break missingId;
      }

      missingId = "sobotAnswer";
      TextView sobotAnswer = rootView.findViewById(R.id.sobot_answer);
      if (sobotAnswer == null) {
        break missingId;
      }

      missingId = "sobotAnswersList";
      LinearLayout sobotAnswersList = rootView.findViewById(R.id.sobot_answersList);
      if (sobotAnswersList == null) {
        break missingId;
      }

      missingId = "sobotBigPicImage";
      ImageView sobotBigPicImage = rootView.findViewById(R.id.sobot_bigPicImage);
      if (sobotBigPicImage == null) {
        break missingId;
      }

      missingId = "sobotChatMoreAction";
      // The search order decides which name is reported when several views are absent. For
      // example, if both sobot_chat_more_action and sobot_msg are absent, only sobotChatMoreAction
      // is named, since the search stops at that earlier lookup.
      LinearLayout sobotChatMoreAction = rootView.findViewById(R.id.sobot_chat_more_action);
      if (sobotChatMoreAction == null) {
        break missingId;
      }

      missingId = "sobotImgHead";
      SobotImageView sobotImgHead = rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingId = "sobotLlContent";
      LinearLayout sobotLlContent = rootView.findViewById(R.id.sobot_ll_content);
      if (sobotLlContent == null) {
        break missingId;
      }

      missingId = "sobotLlDislikeBtn";
      LinearLayout sobotLlDislikeBtn = rootView.findViewById(R.id.sobot_ll_dislikeBtn);
      if (sobotLlDislikeBtn == null) {
        break missingId;
      }

      missingId = "sobotLlLikeBtn";
      LinearLayout sobotLlLikeBtn = rootView.findViewById(R.id.sobot_ll_likeBtn);
      if (sobotLlLikeBtn == null) {
        break missingId;
      }

      missingId = "sobotLlTransferBtn";
      LinearLayout sobotLlTransferBtn = rootView.findViewById(R.id.sobot_ll_transferBtn);
      if (sobotLlTransferBtn == null) {
        break missingId;
      }

      missingId = "sobotMsg";
      TextView sobotMsg = rootView.findViewById(R.id.sobot_msg);
      if (sobotMsg == null) {
        break missingId;
      }

      missingId = "sobotMsgStripe";
      TextView sobotMsgStripe = rootView.findViewById(R.id.sobot_msgStripe);
      if (sobotMsgStripe == null) {
        break missingId;
      }

      missingId = "sobotMsgTitle";
      TextView sobotMsgTitle = rootView.findViewById(R.id.sobot_msg_title);
      if (sobotMsgTitle == null) {
        break missingId;
      }

      missingId = "sobotName";
      TextView sobotName = rootView.findViewById(R.id.sobot_name);
      if (sobotName == null) {
        break missingId;
      }

      missingId = "sobotRemindeTimeText";
      // sobot_reminde_time_Text is the same R.id constant used by the other binding classes here,
      // so each layout that declares it resolves through this one ID.
      TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      missingId = "sobotRendAllText";
      TextView sobotRendAllText = rootView.findViewById(R.id.sobot_rendAllText);
      if (sobotRendAllText == null) {
        break missingId;
      }

      missingId = "sobotStripe";
      TextView sobotStripe = rootView.findViewById(R.id.sobot_stripe);
      if (sobotStripe == null) {
        break missingId;
      }

      missingId = "sobotTvDislikeBtn";
      TextView sobotTvDislikeBtn = rootView.findViewById(R.id.sobot_tv_dislikeBtn);
      if (sobotTvDislikeBtn == null) {
        break missingId;
      }

      missingId = "sobotTvDislikeBtnLine";
      View sobotTvDislikeBtnLine = rootView.findViewById(R.id.sobot_tv_dislikeBtn_line);
      if (sobotTvDislikeBtnLine == null) {
        break missingId;
      }

      missingId = "sobotTvLikeBtn";
      TextView sobotTvLikeBtn = rootView.findViewById(R.id.sobot_tv_likeBtn);
      if (sobotTvLikeBtn == null) {
        break missingId;
      }

      missingId = "sobotTvTransferBtn";
      TextView sobotTvTransferBtn = rootView.findViewById(R.id.sobot_tv_transferBtn);
      if (sobotTvTransferBtn == null) {
        break missingId;
      }

      missingId = "sobotTvTransferBtnLine";
      // Last of the twenty-two lookups; passing it means every field is non-null.
      View sobotTvTransferBtnLine = rootView.findViewById(R.id.sobot_tv_transferBtn_line);
      if (sobotTvTransferBtnLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, for example the run of TextViews from sobotMsg to sobotStripe, so a swap would
      // still compile and bind the wrong views.
      return new SobotChatMsgItemRichBinding((LinearLayout) rootView, readAlltextLine, sobotAnswer,
          sobotAnswersList, sobotBigPicImage, sobotChatMoreAction, sobotImgHead, sobotLlContent,
          sobotLlDislikeBtn, sobotLlLikeBtn, sobotLlTransferBtn, sobotMsg, sobotMsgStripe,
          sobotMsgTitle, sobotName, sobotRemindeTimeText, sobotRendAllText, sobotStripe,
          sobotTvDislikeBtn, sobotTvDislikeBtnLine, sobotTvLikeBtn, sobotTvTransferBtn,
          sobotTvTransferBtnLine);
    }
    // Uses the Java field name, for example sobotTvTransferBtnLine rather than
    // sobot_tv_transferBtn_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
