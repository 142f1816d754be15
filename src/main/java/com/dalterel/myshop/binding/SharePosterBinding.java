/*
 * Collects typed references to fourteen children of a layout whose root is a LinearLayout,
 * including image views, text views, a RecyclerView and a nested ConstraintLayout. bind resolves
 * each id under the supplied root in a fixed order. It stops at the first id that finds nothing
 * and throws with that field's name; otherwise it builds the instance in one constructor call. The
 * constructor is private and bind is its only caller, so every field of a returned instance is
 * non-null.
 */
package com.dalterel.myshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.myshop.R;

public final class SharePosterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView savePic;

  @NonNull
  public final RecyclerView selectGoods;

  @NonNull
  public final TextView shareName;

  @NonNull
  public final ConstraintLayout shareQRLayout;

  @NonNull
  public final TextView storeDesc;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView wxFriend;

  @NonNull
  public final TextView wxFriendCircle;

  private SharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView name, @NonNull ImageView pic, @NonNull ImageView qr,
      @NonNull TextView roomId, @NonNull TextView savePic, @NonNull RecyclerView selectGoods,
      @NonNull TextView shareName, @NonNull ConstraintLayout shareQRLayout,
      @NonNull TextView storeDesc, @NonNull TextView title, @NonNull ImageView userHeader,
      @NonNull TextView wxFriend, @NonNull TextView wxFriendCircle) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
    this.pic = pic;
    this.qr = qr;
    this.roomId = roomId;
    this.savePic = savePic;
    this.selectGoods = selectGoods;
    this.shareName = shareName;
    this.shareQRLayout = shareQRLayout;
    this.storeDesc = storeDesc;
    this.title = title;
    this.userHeader = userHeader;
    this.wxFriend = wxFriend;
    this.wxFriendCircle = wxFriendCircle;
  }

  @NonNull
  public static SharePosterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each check below either continues or sets missingId and jumps past the return to the throw
    // at the end. As a result, at most one missing view is ever reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        missingId = "pic";
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = rootView.findViewById(id);
      if (qr == null) {
        missingId = "qr";
        break missingId;
      }

      id = R.id.room_id;
      TextView roomId = rootView.findViewById(id);
      if (roomId == null) {
        missingId = "roomId";
        break missingId;
      }

      id = R.id.save_pic;
      TextView savePic = rootView.findViewById(id);
      if (savePic == null) {
        missingId = "savePic";
        break missingId;
      }

      id = R.id.select_goods;
      RecyclerView selectGoods = rootView.findViewById(id);
      if (selectGoods == null) {
        missingId = "selectGoods";
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = rootView.findViewById(id);
      if (shareName == null) {
        missingId = "shareName";
        break missingId;
      }

      id = R.id.share_QR_layout;
      // The id constant keeps its mixed-case spelling share_QR_layout, while the error message
      // uses the field name shareQRLayout.
      ConstraintLayout shareQRLayout = rootView.findViewById(id);
      if (shareQRLayout == null) {
        missingId = "shareQRLayout";
        break missingId;
      }

      id = R.id.store_desc;
      TextView storeDesc = rootView.findViewById(id);
      if (storeDesc == null) {
        missingId = "storeDesc";
        break missingId;
      }

      // R.id.title is one constant shared by every layout that declares it. The search only covers
      // this root's tree, so a title in another layout never satisfies this check.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        missingId = "userHeader";
        break missingId;
      }

      id = R.id.wx_friend;
      TextView wxFriend = rootView.findViewById(id);
      if (wxFriend == null) {
        missingId = "wxFriend";
        break missingId;
      }

      id = R.id.wx_friend_circle;
      TextView wxFriendCircle = rootView.findViewById(id);
      if (wxFriendCircle == null) {
        missingId = "wxFriendCircle";
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type throws ClassCastException here.
      return new SharePosterBinding((LinearLayout) rootView, close, name, pic, qr, roomId, savePic,
          selectGoods, shareName, shareQRLayout, storeDesc, title, userHeader, wxFriend,
          wxFriendCircle);
    }
    // For example, if only R.id.qr is absent, the close, name and pic checks pass and the message
    // ends in qr.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
