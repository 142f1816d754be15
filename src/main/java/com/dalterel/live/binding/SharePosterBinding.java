/*
 * Binds the fourteen views of a share-poster layout whose root is a LinearLayout: image views for
 * the close button, picture, QR code and user avatar, a nested LinearLayout, and nine text views.
 * Callers inflate the layout and pass its root to the static bind. bind looks each view up by id
 * in declaration order and throws a NullPointerException naming the first field it cannot find.
 * Only when all fourteen lookups return a view does it build an instance through the private
 * constructor, so every public field is non-null on any instance.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.dalterel.live.R;


public final class SharePosterBinding {
  /**
   * The LinearLayout root; bind casts the incoming View to this class only after the fourteen
   * child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView liveStatus;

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
  public final TextView shareName;

  /**
   * A LinearLayout inside the root, found by R.id.share_QR_layout; the cast in bind requires that
   * exact class or a subclass.
   */
  @NonNull
  public final LinearLayout shareQRLayout;

  @NonNull
  public final TextView shareTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView wxFriend;

  @NonNull
  public final TextView wxFriendCircle;

  /**
   * Fourteen views follow the root in the same order as the lookups in bind; a new view has to be
   * added to the field list, this signature, bind and the constructor call together.
   */
  private SharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView liveStatus, @NonNull TextView name, @NonNull ImageView pic,
      @NonNull ImageView qr, @NonNull TextView roomId, @NonNull TextView savePic,
      @NonNull TextView shareName, @NonNull LinearLayout shareQRLayout,
      @NonNull TextView shareTime, @NonNull TextView title, @NonNull ImageView userHeader,
      @NonNull TextView wxFriend, @NonNull TextView wxFriendCircle) {
    this.rootView = rootView;
    this.close = close;
    this.liveStatus = liveStatus;
    this.name = name;
    this.pic = pic;
    this.qr = qr;
    this.roomId = roomId;
    this.savePic = savePic;
    this.shareName = shareName;
    this.shareQRLayout = shareQRLayout;
    this.shareTime = shareTime;
    this.title = title;
    this.userHeader = userHeader;
    this.wxFriend = wxFriend;
    this.wxFriendCircle = wxFriendCircle;
  }

  @NonNull
  public static SharePosterBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    // The lookups are sequential, so a failure late in the list costs every earlier search. If
    // R.id.wx_friend is absent, thirteen views are looked up and twelve found, and the message
    // ends in "wxFriend".
    missingId: {
      missingId = "close";
      // The cast checks the view's class right after the lookup; an id on a view that is not an
      // ImageView throws ClassCastException, not the missing-view exception.
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "liveStatus";
      TextView liveStatus = (TextView) rootView.findViewById(R.id.live_status);
      if (liveStatus == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "pic";
      ImageView pic = (ImageView) rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      missingId = "qr";
      ImageView qr = (ImageView) rootView.findViewById(R.id.qr);
      if (qr == null) {
        break missingId;
      }

      missingId = "roomId";
      TextView roomId = (TextView) rootView.findViewById(R.id.room_id);
      if (roomId == null) {
        break missingId;
      }

      missingId = "savePic";
      TextView savePic = (TextView) rootView.findViewById(R.id.save_pic);
      if (savePic == null) {
        break missingId;
      }

      missingId = "shareName";
      TextView shareName = (TextView) rootView.findViewById(R.id.share_name);
      if (shareName == null) {
        break missingId;
      }

      missingId = "shareQRLayout";
      // The mixed-case id resource name differs from the field name shareQRLayout; the error
      // message uses the field name, not the id name.
      LinearLayout shareQRLayout = (LinearLayout) rootView.findViewById(R.id.share_QR_layout);
      if (shareQRLayout == null) {
        break missingId;
      }

      missingId = "shareTime";
      TextView shareTime = (TextView) rootView.findViewById(R.id.share_time);
      if (shareTime == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "userHeader";
      ImageView userHeader = (ImageView) rootView.findViewById(R.id.user_header);
      if (userHeader == null) {
        break missingId;
      }

      missingId = "wxFriend";
      TextView wxFriend = (TextView) rootView.findViewById(R.id.wx_friend);
      if (wxFriend == null) {
        break missingId;
      }

      missingId = "wxFriendCircle";
      TextView wxFriendCircle = (TextView) rootView.findViewById(R.id.wx_friend_circle);
      if (wxFriendCircle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the final check; a root of another class throws
      // ClassCastException after all child lookups succeed.
      return new SharePosterBinding((LinearLayout) rootView, close, liveStatus, name, pic, qr,
          roomId, savePic, shareName, shareQRLayout, shareTime, title, userHeader, wxFriend,
          wxFriendCircle);
    }
    // Only a break reaches here, and each break follows an assignment, so missingId is always one
    // of the fourteen field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
