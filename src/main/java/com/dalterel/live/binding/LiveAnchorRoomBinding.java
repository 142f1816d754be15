/*
 * Holds typed references to the children of one view tree whose root is a ConstraintLayout, so
 * callers reach each widget through a final field instead of looking it up by id. The static bind
 * method looks up every child by its resource id, casts it to the field's type, and stops at the
 * first id that finds nothing, throwing an exception that names that field. Only when every lookup
 * succeeds does it call the private constructor, which stores each reference once. The object
 * holds no state beyond these references. The tree passed to bind must already contain all of
 * these ids.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.live.R;
import com.dalterel.live.widget.HeartLayout;
import com.dalterel.live.widget.NotContainGoneLayer;
import com.tencent.liteav.demo.beauty.BeautyPanel;

/**
 * Every public field is final and annotated non-null, and the constructor is private and called
 * only from bind, so a caller holding a binding can use any field without a null check.
 */
public final class LiveAnchorRoomBinding {
  /**
   * Kept private, unlike the child fields; it is the same object passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ad_bottom_close. The field name is the camel-case form of the resource id
   * name, and that camel-case form, not the resource name, is what appears in the exception text
   * when the lookup fails.
   */
  @NonNull
  public final ImageView adBottomClose;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ImageView anchorHeadIcon;

  /**
   * A ConstraintLayout helper, but still a View subclass, so findViewById finds it by id like an
   * ordinary widget, and a missing helper fails binding the same way as a missing widget.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView beautyClose;

  /**
   * Cast to the beauty library type in bind, so the view carrying R.id.beauty_panel must be that
   * class or a subclass; otherwise the cast throws ClassCastException before any later lookup
   * runs.
   */
  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final LinearLayout buyGoodLayout;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final TextView chatBtn;

  /**
   * A Guideline draws nothing of its own but is still required: if its id is absent from the tree,
   * bind throws even when every visible widget exists.
   */
  @NonNull
  public final Guideline chatGuide;

  /**
   * chatList and sendGiftRank are the two RecyclerView fields; bind only stores them and attaches
   * no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView clickNum;

  @NonNull
  public final ImageView closeRoom;

  @NonNull
  public final Barrier firstBarrier;

  /**
   * firstLayer, secondLayer, liveAnchorLayout and liveAudienceLayout are Layer helpers that act on
   * a set of referenced views; bind stores only the helper itself, not the views it references.
   */
  @NonNull
  public final Layer firstLayer;

  /**
   * From here the ...First and ...Second fields form matching pairs of the same type, bound from
   * ids ending in _first and _second. Each member is checked on its own, so a tree with one member
   * of a pair but not the other still fails.
   */
  @NonNull
  public final TextView giftNameFirst;

  @NonNull
  public final TextView giftNameSecond;

  @NonNull
  public final TextView giftNumFirst;

  @NonNull
  public final TextView giftNumSecond;

  @NonNull
  public final ImageView giftPicFirst;

  @NonNull
  public final ImageView giftPicSecond;

  /**
   * Group fields hold the helper only; bind neither reads nor changes the visibility of the views
   * a Group references.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupAttention;

  /**
   * Cast in bind to this app widget type, so the view at R.id.heart_layout must be that class or a
   * subclass.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final TextView hotHint;

  /**
   * Typed as NotContainGoneLayer rather than Layer, unlike the four Layer fields, so the view at
   * R.id.info_layer must be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final NotContainGoneLayer infoLayer;

  /**
   * layoutBg, line, viewFirst and viewSecond are typed as plain View and bound without a cast, so
   * any widget type at those ids satisfies bind; only absence fails.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView liveAnchorAddress;

  @NonNull
  public final TextView liveAnchorId;

  @NonNull
  public final Layer liveAnchorLayout;

  @NonNull
  public final TextView liveAnchorName;

  @NonNull
  public final ImageView liveAnchorShare;

  /**
   * liveAttention is a TextView while groupAttention is a Group; they come from separate ids, and
   * neither lookup depends on the other.
   */
  @NonNull
  public final TextView liveAttention;

  @NonNull
  public final Layer liveAudienceLayout;

  @NonNull
  public final ImageView liveBeauty;

  @NonNull
  public final ImageView liveCart;

  @NonNull
  public final ImageView liveGift;

  @NonNull
  public final TextView liveHotNum;

  @NonNull
  public final ImageView liveLike;

  @NonNull
  public final TextView liveLikeNum;

  @NonNull
  public final ImageView liveMore;

  @NonNull
  public final ImageView liveReport;

  /**
   * The only ImageButton field. ImageButton extends ImageView, not the reverse, so a plain
   * ImageView at R.id.live_send_mitao would fail the cast in bind.
   */
  @NonNull
  public final ImageButton liveSendMitao;

  @NonNull
  public final ImageView liveShare;

  @NonNull
  public final ImageView liveVoice;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final Layer secondLayer;

  @NonNull
  public final RecyclerView sendGiftRank;

  @NonNull
  public final ImageView startBottomBroadcasting;

  @NonNull
  public final ImageView startBroadcasting;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView userHeadFirst;

  @NonNull
  public final ImageView userHeadSecond;

  @NonNull
  public final TextView userNameFirst;

  @NonNull
  public final TextView userNameSecond;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Reached only from bind, with every argument already checked non-null; it assigns each
   * parameter to the field of the same name and does nothing else.
   */
  private LiveAnchorRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBottomClose,
      @NonNull ImageView adClose, @NonNull ImageView anchorHeadIcon, @NonNull Barrier barrier,
      @NonNull ImageView beautyClose, @NonNull BeautyPanel beautyPanel,
      @NonNull LinearLayout buyGoodLayout, @NonNull TextView cartNum, @NonNull TextView chatBtn,
      @NonNull Guideline chatGuide, @NonNull RecyclerView chatList, @NonNull TextView clickNum,
      @NonNull ImageView closeRoom, @NonNull Barrier firstBarrier, @NonNull Layer firstLayer,
      @NonNull TextView giftNameFirst, @NonNull TextView giftNameSecond,
      @NonNull TextView giftNumFirst, @NonNull TextView giftNumSecond,
      @NonNull ImageView giftPicFirst, @NonNull ImageView giftPicSecond,
      @NonNull Group groupAddress, @NonNull Group groupAttention, @NonNull HeartLayout heartLayout,
      @NonNull TextView hotHint, @NonNull NotContainGoneLayer infoLayer, @NonNull View layoutBg,
      @NonNull View line, @NonNull TextView liveAnchorAddress, @NonNull TextView liveAnchorId,
      @NonNull Layer liveAnchorLayout, @NonNull TextView liveAnchorName,
      @NonNull ImageView liveAnchorShare, @NonNull TextView liveAttention,
      @NonNull Layer liveAudienceLayout, @NonNull ImageView liveBeauty, @NonNull ImageView liveCart,
      @NonNull ImageView liveGift, @NonNull TextView liveHotNum, @NonNull ImageView liveLike,
      @NonNull TextView liveLikeNum, @NonNull ImageView liveMore, @NonNull ImageView liveReport,
      @NonNull ImageButton liveSendMitao, @NonNull ImageView liveShare,
      @NonNull ImageView liveVoice, @NonNull TextView lookNum, @NonNull TextView newMessage,
      @NonNull Barrier secondBarrier, @NonNull Layer secondLayer,
      @NonNull RecyclerView sendGiftRank, @NonNull ImageView startBottomBroadcasting,
      @NonNull ImageView startBroadcasting, @NonNull ImageView switchCamera,
      @NonNull ImageView userHeadFirst, @NonNull ImageView userHeadSecond,
      @NonNull TextView userNameFirst, @NonNull TextView userNameSecond, @NonNull View viewFirst,
      @NonNull View viewSecond) {
    // Each final field is set exactly once here; the order of assignments has no effect beyond
    // that.
    this.rootView = rootView;
    this.adBottomClose = adBottomClose;
    this.adClose = adClose;
    this.anchorHeadIcon = anchorHeadIcon;
    this.barrier = barrier;
    this.beautyClose = beautyClose;
    this.beautyPanel = beautyPanel;
    this.buyGoodLayout = buyGoodLayout;
    this.cartNum = cartNum;
    this.chatBtn = chatBtn;
    this.chatGuide = chatGuide;
    this.chatList = chatList;
    this.clickNum = clickNum;
    this.closeRoom = closeRoom;
    this.firstBarrier = firstBarrier;
    this.firstLayer = firstLayer;
    this.giftNameFirst = giftNameFirst;
    this.giftNameSecond = giftNameSecond;
    this.giftNumFirst = giftNumFirst;
    this.giftNumSecond = giftNumSecond;
    this.giftPicFirst = giftPicFirst;
    this.giftPicSecond = giftPicSecond;
    this.groupAddress = groupAddress;
    this.groupAttention = groupAttention;
    this.heartLayout = heartLayout;
    this.hotHint = hotHint;
    this.infoLayer = infoLayer;
    this.layoutBg = layoutBg;
    this.line = line;
    this.liveAnchorAddress = liveAnchorAddress;
    this.liveAnchorId = liveAnchorId;
    this.liveAnchorLayout = liveAnchorLayout;
    this.liveAnchorName = liveAnchorName;
    this.liveAnchorShare = liveAnchorShare;
    this.liveAttention = liveAttention;
    this.liveAudienceLayout = liveAudienceLayout;
    this.liveBeauty = liveBeauty;
    this.liveCart = liveCart;
    this.liveGift = liveGift;
    this.liveHotNum = liveHotNum;
    this.liveLike = liveLike;
    this.liveLikeNum = liveLikeNum;
    this.liveMore = liveMore;
    this.liveReport = liveReport;
    this.liveSendMitao = liveSendMitao;
    this.liveShare = liveShare;
    this.liveVoice = liveVoice;
    this.lookNum = lookNum;
    this.newMessage = newMessage;
    this.secondBarrier = secondBarrier;
    this.secondLayer = secondLayer;
    this.sendGiftRank = sendGiftRank;
    this.startBottomBroadcasting = startBottomBroadcasting;
    this.startBroadcasting = startBroadcasting;
    this.switchCamera = switchCamera;
    this.userHeadFirst = userHeadFirst;
    this.userHeadSecond = userHeadSecond;
    this.userNameFirst = userNameFirst;
    this.userNameSecond = userNameSecond;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * Builds a new binding on each call from an already inflated tree, doing one findViewById per
   * field in alphabetical order of field name; no lookup result is cached between calls.
   */
  @NonNull
  public static LiveAnchorRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw. missingId is assigned before each lookup, so after a break it names exactly the
    // lookup that returned null.
    missingView: {
      // Example: if the tree lacks both R.id.chat_list and R.id.live_cart, the walk sets missingId
      // to "chatList" and breaks there. The message then reads "Missing required view with ID:
      // chatList", and liveCart is never looked up.
      missingId = "adBottomClose";
      // findViewById returns a plain View. The explicit cast throws ClassCastException if a view
      // with this id exists but is not an ImageView, which is a different exception from the
      // missing-view one.
      ImageView adBottomClose = (ImageView) rootView.findViewById(R.id.ad_bottom_close);
      if (adBottomClose == null) {
        break missingView;
      }

      missingId = "adClose";
      ImageView adClose = (ImageView) rootView.findViewById(R.id.ad_close);
      if (adClose == null) {
        break missingView;
      }

      missingId = "anchorHeadIcon";
      ImageView anchorHeadIcon = (ImageView) rootView.findViewById(R.id.anchor_head_icon);
      if (anchorHeadIcon == null) {
        break missingView;
      }

      missingId = "barrier";
      // Because lookups run in a fixed order, a missing barrier stops the walk here, and any later
      // missing ids go unreported until this one is present.
      Barrier barrier = (Barrier) rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingView;
      }

      missingId = "beautyClose";
      ImageView beautyClose = (ImageView) rootView.findViewById(R.id.beauty_close);
      if (beautyClose == null) {
        break missingView;
      }

      missingId = "beautyPanel";
      BeautyPanel beautyPanel = (BeautyPanel) rootView.findViewById(R.id.beauty_panel);
      if (beautyPanel == null) {
        break missingView;
      }

      missingId = "buyGoodLayout";
      LinearLayout buyGoodLayout = (LinearLayout) rootView.findViewById(R.id.buy_good_layout);
      if (buyGoodLayout == null) {
        break missingView;
      }

      missingId = "cartNum";
      TextView cartNum = (TextView) rootView.findViewById(R.id.cart_num);
      if (cartNum == null) {
        break missingView;
      }

      missingId = "chatBtn";
      TextView chatBtn = (TextView) rootView.findViewById(R.id.chat_btn);
      if (chatBtn == null) {
        break missingView;
      }

      missingId = "chatGuide";
      Guideline chatGuide = (Guideline) rootView.findViewById(R.id.chat_guide);
      if (chatGuide == null) {
        break missingView;
      }

      missingId = "chatList";
      RecyclerView chatList = (RecyclerView) rootView.findViewById(R.id.chat_list);
      if (chatList == null) {
        break missingView;
      }

      missingId = "clickNum";
      TextView clickNum = (TextView) rootView.findViewById(R.id.click_num);
      if (clickNum == null) {
        break missingView;
      }

      missingId = "closeRoom";
      ImageView closeRoom = (ImageView) rootView.findViewById(R.id.close_room);
      if (closeRoom == null) {
        break missingView;
      }

      missingId = "firstBarrier";
      Barrier firstBarrier = (Barrier) rootView.findViewById(R.id.first_barrier);
      if (firstBarrier == null) {
        break missingView;
      }

      missingId = "firstLayer";
      Layer firstLayer = (Layer) rootView.findViewById(R.id.first_layer);
      if (firstLayer == null) {
        break missingView;
      }

      missingId = "giftNameFirst";
      TextView giftNameFirst = (TextView) rootView.findViewById(R.id.gift_name_first);
      if (giftNameFirst == null) {
        break missingView;
      }

      missingId = "giftNameSecond";
      TextView giftNameSecond = (TextView) rootView.findViewById(R.id.gift_name_second);
      if (giftNameSecond == null) {
        break missingView;
      }

      missingId = "giftNumFirst";
      TextView giftNumFirst = (TextView) rootView.findViewById(R.id.gift_num_first);
      if (giftNumFirst == null) {
        break missingView;
      }

      missingId = "giftNumSecond";
      TextView giftNumSecond = (TextView) rootView.findViewById(R.id.gift_num_second);
      if (giftNumSecond == null) {
        break missingView;
      }

      missingId = "giftPicFirst";
      ImageView giftPicFirst = (ImageView) rootView.findViewById(R.id.gift_pic_first);
      if (giftPicFirst == null) {
        break missingView;
      }

      missingId = "giftPicSecond";
      ImageView giftPicSecond = (ImageView) rootView.findViewById(R.id.gift_pic_second);
      if (giftPicSecond == null) {
        break missingView;
      }

      missingId = "groupAddress";
      Group groupAddress = (Group) rootView.findViewById(R.id.group_address);
      if (groupAddress == null) {
        break missingView;
      }

      missingId = "groupAttention";
      Group groupAttention = (Group) rootView.findViewById(R.id.group_attention);
      if (groupAttention == null) {
        break missingView;
      }

      missingId = "heartLayout";
      HeartLayout heartLayout = (HeartLayout) rootView.findViewById(R.id.heart_layout);
      if (heartLayout == null) {
        break missingView;
      }

      missingId = "hotHint";
      TextView hotHint = (TextView) rootView.findViewById(R.id.hot_hint);
      if (hotHint == null) {
        break missingView;
      }

      missingId = "infoLayer";
      NotContainGoneLayer infoLayer = (NotContainGoneLayer) rootView.findViewById(R.id.info_layer);
      if (infoLayer == null) {
        break missingView;
      }

      missingId = "layoutBg";
      View layoutBg = rootView.findViewById(R.id.layout_bg);
      if (layoutBg == null) {
        break missingView;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingView;
      }

      missingId = "liveAnchorAddress";
      TextView liveAnchorAddress = (TextView) rootView.findViewById(R.id.live_anchor_address);
      if (liveAnchorAddress == null) {
        break missingView;
      }

      missingId = "liveAnchorId";
      TextView liveAnchorId = (TextView) rootView.findViewById(R.id.live_anchor_id);
      if (liveAnchorId == null) {
        break missingView;
      }

      missingId = "liveAnchorLayout";
      Layer liveAnchorLayout = (Layer) rootView.findViewById(R.id.live_anchor_layout);
      if (liveAnchorLayout == null) {
        break missingView;
      }

      missingId = "liveAnchorName";
      TextView liveAnchorName = (TextView) rootView.findViewById(R.id.live_anchor_name);
      if (liveAnchorName == null) {
        break missingView;
      }

      missingId = "liveAnchorShare";
      ImageView liveAnchorShare = (ImageView) rootView.findViewById(R.id.live_anchor_share);
      if (liveAnchorShare == null) {
        break missingView;
      }

      missingId = "liveAttention";
      TextView liveAttention = (TextView) rootView.findViewById(R.id.live_attention);
      if (liveAttention == null) {
        break missingView;
      }

      missingId = "liveAudienceLayout";
      Layer liveAudienceLayout = (Layer) rootView.findViewById(R.id.live_audience_layout);
      if (liveAudienceLayout == null) {
        break missingView;
      }

      missingId = "liveBeauty";
      ImageView liveBeauty = (ImageView) rootView.findViewById(R.id.live_beauty);
      if (liveBeauty == null) {
        break missingView;
      }

      missingId = "liveCart";
      ImageView liveCart = (ImageView) rootView.findViewById(R.id.live_cart);
      if (liveCart == null) {
        break missingView;
      }

      missingId = "liveGift";
      ImageView liveGift = (ImageView) rootView.findViewById(R.id.live_gift);
      if (liveGift == null) {
        break missingView;
      }

      missingId = "liveHotNum";
      TextView liveHotNum = (TextView) rootView.findViewById(R.id.live_hot_num);
      if (liveHotNum == null) {
        break missingView;
      }

      missingId = "liveLike";
      ImageView liveLike = (ImageView) rootView.findViewById(R.id.live_like);
      if (liveLike == null) {
        break missingView;
      }

      missingId = "liveLikeNum";
      TextView liveLikeNum = (TextView) rootView.findViewById(R.id.live_like_num);
      if (liveLikeNum == null) {
        break missingView;
      }

      missingId = "liveMore";
      ImageView liveMore = (ImageView) rootView.findViewById(R.id.live_more);
      if (liveMore == null) {
        break missingView;
      }

      missingId = "liveReport";
      ImageView liveReport = (ImageView) rootView.findViewById(R.id.live_report);
      if (liveReport == null) {
        break missingView;
      }

      missingId = "liveSendMitao";
      ImageButton liveSendMitao = (ImageButton) rootView.findViewById(R.id.live_send_mitao);
      if (liveSendMitao == null) {
        break missingView;
      }

      missingId = "liveShare";
      ImageView liveShare = (ImageView) rootView.findViewById(R.id.live_share);
      if (liveShare == null) {
        break missingView;
      }

      missingId = "liveVoice";
      ImageView liveVoice = (ImageView) rootView.findViewById(R.id.live_voice);
      if (liveVoice == null) {
        break missingView;
      }

      missingId = "lookNum";
      TextView lookNum = (TextView) rootView.findViewById(R.id.look_num);
      if (lookNum == null) {
        break missingView;
      }

      missingId = "newMessage";
      TextView newMessage = (TextView) rootView.findViewById(R.id.new_message);
      if (newMessage == null) {
        break missingView;
      }

      missingId = "secondBarrier";
      Barrier secondBarrier = (Barrier) rootView.findViewById(R.id.second_barrier);
      if (secondBarrier == null) {
        break missingView;
      }

      missingId = "secondLayer";
      Layer secondLayer = (Layer) rootView.findViewById(R.id.second_layer);
      if (secondLayer == null) {
        break missingView;
      }

      missingId = "sendGiftRank";
      RecyclerView sendGiftRank = (RecyclerView) rootView.findViewById(R.id.send_gift_rank);
      if (sendGiftRank == null) {
        break missingView;
      }

      missingId = "startBottomBroadcasting";
      // This lookup checks R.id.start_bottom_broadcasting, an id separate from
      // R.id.start_broadcasting checked next, so both must be present.
      ImageView startBottomBroadcasting =
          (ImageView) rootView.findViewById(R.id.start_bottom_broadcasting);
      if (startBottomBroadcasting == null) {
        break missingView;
      }

      missingId = "startBroadcasting";
      ImageView startBroadcasting = (ImageView) rootView.findViewById(R.id.start_broadcasting);
      if (startBroadcasting == null) {
        break missingView;
      }

      missingId = "switchCamera";
      ImageView switchCamera = (ImageView) rootView.findViewById(R.id.switch_camera);
      if (switchCamera == null) {
        break missingView;
      }

      missingId = "userHeadFirst";
      ImageView userHeadFirst = (ImageView) rootView.findViewById(R.id.user_head_first);
      if (userHeadFirst == null) {
        break missingView;
      }

      missingId = "userHeadSecond";
      ImageView userHeadSecond = (ImageView) rootView.findViewById(R.id.user_head_second);
      if (userHeadSecond == null) {
        break missingView;
      }

      missingId = "userNameFirst";
      TextView userNameFirst = (TextView) rootView.findViewById(R.id.user_name_first);
      if (userNameFirst == null) {
        break missingView;
      }

      missingId = "userNameSecond";
      TextView userNameSecond = (TextView) rootView.findViewById(R.id.user_name_second);
      if (userNameSecond == null) {
        break missingView;
      }

      missingId = "viewFirst";
      View viewFirst = rootView.findViewById(R.id.view_first);
      if (viewFirst == null) {
        break missingView;
      }

      // Last lookup; reaching the return below means every required child was found.
      missingId = "viewSecond";
      View viewSecond = rootView.findViewById(R.id.view_second);
      if (viewSecond == null) {
        break missingView;
      }

      // The cast of rootView happens here, after the children are found. If the root is not a
      // ConstraintLayout, this throws ClassCastException even though every child lookup succeeded.
      return new LiveAnchorRoomBinding((ConstraintLayout) rootView, adBottomClose, adClose,
          anchorHeadIcon, barrier, beautyClose, beautyPanel, buyGoodLayout, cartNum, chatBtn,
          chatGuide, chatList, clickNum, closeRoom, firstBarrier, firstLayer, giftNameFirst,
          giftNameSecond, giftNumFirst, giftNumSecond, giftPicFirst, giftPicSecond, groupAddress,
          groupAttention, heartLayout, hotHint, infoLayer, layoutBg, line, liveAnchorAddress,
          liveAnchorId, liveAnchorLayout, liveAnchorName, liveAnchorShare, liveAttention,
          liveAudienceLayout, liveBeauty, liveCart, liveGift, liveHotNum, liveLike, liveLikeNum,
          liveMore, liveReport, liveSendMitao, liveShare, liveVoice, lookNum, newMessage,
          secondBarrier, secondLayer, sendGiftRank, startBottomBroadcasting, startBroadcasting,
          switchCamera, userHeadFirst, userHeadSecond, userNameFirst, userNameSecond, viewFirst,
          viewSecond);
    }
    // Reached only through a break, so missingId holds a field name here. The exception is a
    // NullPointerException even though no null is dereferenced, and a caller never receives a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
