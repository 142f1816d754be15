/*
 * Binds full-screen video rows: the player path and cover preview, formatted comment, share and
 * praise counts, the uploader's avatar, name and follow button, an optional goods card and a
 * location line. convert does the full bind. convertPayloads redraws only the counts, address,
 * uploader and follow icon from a DataBean passed as payload, and leaves video and goods
 * untouched. The session store supplies login state and the current user id for the follow button,
 * and clicks on the listed child views go to the adapter's child click listener.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalterel.video.R;
import com.dalterel.video.Utils.ImageLoaderUtils;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.customview.SimpleDraweeViewRound;
import com.dalterel.video.storage.UserSessionStore;

import java.text.DecimalFormat;
import java.util.List;

import video.movieous.droid.player.ui.widget.VideoView;

public class VideoDetailsAdapter extends BaseQuickAdapter<VideoPlayBean.DataBeanX.DataBean, VideoDetailsAdapter.VideoDetailsHolder> {

    /**
     * Used to resolve drawables and passed to Glide, which ties the image loads to its lifecycle.
     */
    private Context context;
    /**
     * Must be set through setStoreHolder before any item with a user is bound, because convert
     * reads it without a null check.
     */
    private UserSessionStore storeHolder;

    public VideoDetailsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setStoreHolder(UserSessionStore storeHolder){
        this.storeHolder = storeHolder;
    }
    @Override
    protected void convert(VideoDetailsHolder helper, VideoPlayBean.DataBeanX.DataBean item) {
        int comment_num = item.getComment_num();
        int share_num = item.getShare_num();
        int collect_num = item.getCollect_num();
        int isCollect = item.getIs_collect();
        // The address text and its icon show only when a province is present. With no province
        // both are hidden, so the fallback text from addressOf never shows here.
        boolean hasProvince = !TextUtils.isEmpty(item.getProvince());
        helper.setText(R.id.tv_address, addressOf(item));
        helper.setVisible(R.id.tv_address, hasProvince);
        helper.setVisible(R.id.iv_address_icon, hasProvince);


        String num;
        // Counts above 9999 are shown in units of ten thousand with one decimal and a trailing w.
        // For example, 12345 gives 1.2345, formatted "1.2w", and 10000 gives "1.0w", while 9999
        // stays "9999". The share and praise counts follow the same rule.
        if (comment_num > 9999) {
            DecimalFormat df = new DecimalFormat("#.0");
            num = String.format("%sw", df.format(comment_num / 10000.0));
            helper.commentCount.setText(num);
        } else {
            helper.commentCount.setText(String.valueOf(comment_num));
        }

        if (share_num > 9999) {
            DecimalFormat df = new DecimalFormat("#.0");
            num = String.format("%sw", df.format(share_num / 10000.0));
            helper.shareCount.setText(num);
        } else {
            helper.shareCount.setText(String.valueOf(share_num));
        }

        if (collect_num > 9999) {
            DecimalFormat df = new DecimalFormat("#.0");
            num = String.format("%sw", df.format(collect_num / 10000.0));
            helper.praiseCount.setText(num);
        } else {
            helper.praiseCount.setText(String.valueOf(collect_num));
        }
        Drawable up;
        // Only an is_collect of exactly 1 selects the highlighted praise icon.
        if (isCollect == 1) {
            up = context.getResources().getDrawable(R.mipmap.video_praise_home_sel);
        } else {
            up = context.getResources().getDrawable(R.mipmap.video_praise_home);
        }
        helper.praiseCount.setCompoundDrawablesWithIntrinsicBounds(null, up, null, null);

        helper.content.setText(item.getTitle());

        final VideoPlayBean.DataBeanX.DataBean.UserBean user = item.getUser();
        VideoPlayBean.DataBeanX.DataBean.GoodsBean goods = item.getGoods();
        if (user != null) {
            // When the viewer is logged in, the follow button is hidden on their own video, found
            // by comparing user_id as a string with the stored user id. Otherwise the icon
            // reflects is_follow greater than zero. When logged out, the button always shows the
            // unfollowed icon.
            if (storeHolder.isLoggedIn()){
                if (String.valueOf(item.getUser_id()).equals(storeHolder.getUserId())){
                    helper.attentionIcon.setVisibility(View.GONE );
                }else {
                    helper.attentionIcon.setVisibility(View.VISIBLE);
                }
                helper.attentionIcon.setImageResource(item.getIs_follow() > 0 ? R.mipmap.user_attentioned : R.mipmap.user_attention);
            }else{
                helper.attentionIcon.setImageResource(R.mipmap.user_attention);
                helper.attentionIcon.setVisibility(View.VISIBLE);
            }
            helper.avatar.setVisibility(View.VISIBLE);
            helper.userName.setVisibility(View.VISIBLE);

            helper.avatar.setImageURI(Uri.parse(user.getAvatar()));
            helper.userName.setText(user.getNick_name());
            // Comparing from the literal side keeps a null is_verify on the plain-name branch.
            // Only "1" adds the badge to the right of the name.
            if ("1".equals(item.getUser().getIs_verify())){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.gr_img_rz);
                helper.userName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
            }else {
                // Clearing the drawable matters because holders are recycled and may still carry a
                // badge from another video.
                helper.userName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        } else {
            // INVISIBLE rather than GONE keeps the layout space of these views.
            helper.avatar.setVisibility(View.INVISIBLE);
            helper.userName.setVisibility(View.INVISIBLE);
            helper.attentionIcon.setVisibility(View.INVISIBLE);
        }
        if (goods != null) {
            // The goods card is shown again on every bind with goods, which also undoes a tap on
            // the cancel button during an earlier bind.
            helper.shopContainer.setVisibility(View.VISIBLE);
            DraweeController draweeController = ImageLoaderUtils.loadImage(helper.shopImage, Uri.parse(goods.getGoods_thumb()), 50);
            helper.shopImage.setController(draweeController);
            helper.shopContent.setText(goods.getGoods_name());
            // The price is shown as returned, prefixed with the yuan sign.
            helper.shopPrice.setText("¥" + goods.getShop_price());
        } else {
            helper.shopContainer.setVisibility(View.GONE);
        }
        helper.videoView.setVideoPath(item.getPath());
        // The scale type is set before loading so that the cover fits whole inside the preview.
        helper.videoView.getPreviewImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(item.getCover()).into(helper.videoView.getPreviewImageView());
        // iv_cancel is not listed here because its click is handled inside the holder.
        helper.addOnClickListener(R.id.video_view, R.id.img_stop, R.id.iv_shop_img, R.id.iv_user_head_img, R.id.tv_praise, R.id.tv_comment, R.id.tv_share, R.id.iv_attention, R.id.container_shop, R.id.tv_comment_video, R.id.iv_audio);

    }

    /**
     * Province, city and district joined with no separator; the street address is added only when
     * it is not null. With no province it is "未知地区".
     */
    private static String addressOf(VideoPlayBean.DataBeanX.DataBean item) {
        if (TextUtils.isEmpty(item.getProvince())) {
            return "未知地区";
        }
        String address = item.getProvince() + item.getCity() + item.getDistrict();
        if (item.getAddress() != null) {
            address += item.getAddress();
        }
        return address;
    }

    @Override
    protected void convertPayloads(@NonNull VideoDetailsHolder helper, VideoPlayBean.DataBeanX.DataBean item, @NonNull List<Object> payloads) {

        // The first payload must be a DataBean holding the fresh values. Its fields are shown
        // instead of item's, so the refresh works even if the adapter's list still holds the old
        // object.
        VideoPlayBean.DataBeanX.DataBean data = (VideoPlayBean.DataBeanX.DataBean) payloads.get(0);
        int comment_num = data.getComment_num();
        int share_num = data.getShare_num();
        int collect_num = data.getCollect_num();
        int isCollect = data.getIs_collect();

        // Only the text is refreshed; the visibility of the address and its icon stays as the last
        // full bind left it.
        helper.setText(R.id.tv_address, addressOf(data));

        String num;
        if (comment_num > 9999) {
            DecimalFormat df = new DecimalFormat("#.0");
            num = String.format("%sw", df.format(comment_num / 10000.0));
            helper.commentCount.setText(num);
        } else {
            helper.commentCount.setText(String.valueOf(comment_num));
        }

        if (share_num > 9999) {
            DecimalFormat df = new DecimalFormat("#.0");
            num = String.format("%sw", df.format(share_num / 10000.0));
            helper.shareCount.setText(num);
        } else {
            helper.shareCount.setText(String.valueOf(share_num));
        }

        if (collect_num > 9999) {
            DecimalFormat df = new DecimalFormat("#.0");
            num = String.format("%sw", df.format(collect_num / 10000.0));
            helper.praiseCount.setText(num);
        } else {
            helper.praiseCount.setText(String.valueOf(collect_num));
        }


        final VideoPlayBean.DataBeanX.DataBean.UserBean user = data.getUser();

        // This branch refreshes only the avatar and name. The verify badge and the follow button's
        // visibility keep their values from the last full bind, except that a missing user hides
        // the button.
        if (user != null) {
            helper.avatar.setVisibility(View.VISIBLE);
            helper.userName.setVisibility(View.VISIBLE);

            helper.avatar.setImageURI(Uri.parse(user.getAvatar()));
            helper.userName.setText(user.getNick_name());
        } else {
            helper.avatar.setVisibility(View.INVISIBLE);
            helper.userName.setVisibility(View.INVISIBLE);
            helper.attentionIcon.setVisibility(View.INVISIBLE);
        }
        Drawable up;
        if (isCollect == 1) {
            up = context.getResources().getDrawable(R.mipmap.video_praise_home_sel);
        } else {
            up = context.getResources().getDrawable(R.mipmap.video_praise_home);
        }
        helper.praiseCount.setCompoundDrawablesWithIntrinsicBounds(null, up, null, null);
        helper.attentionIcon.setImageResource(data.getIs_follow() > 0 ? R.mipmap.user_attentioned : R.mipmap.user_attention);
    }


    /**
     * Holds the row's child views, looked up once per holder so that binds reach them as fields
     * instead of through repeated findViewById calls.
     */
    public class VideoDetailsHolder extends BaseViewHolder {

        public VideoView videoView;
        public ImageView stopButton;
        TextView commentCount;

        TextView praiseCount;

        TextView shareCount;

        TextView userName;

        TextView content;

        SimpleDraweeView avatar;

        SimpleDraweeViewRound shopImage;
        TextView shopContent;
        TextView shopPrice;

        ImageView goBuyIcon;
        ImageView cancelButton;
        ConstraintLayout shopContainer;

        SimpleDraweeView audioButton;
        TextView commentVideo;
        ImageView attentionIcon;
        ConstraintLayout bottomContainer;


        VideoDetailsHolder(View itemView) {
            super(itemView);
            stopButton = itemView.findViewById(R.id.img_stop);
            videoView = itemView.findViewById(R.id.video_view);
            shopPrice = itemView.findViewById(R.id.tv_shop_price);
            avatar = itemView.findViewById(R.id.iv_user_head_img);
            praiseCount = itemView.findViewById(R.id.tv_praise);
            commentCount = itemView.findViewById(R.id.tv_comment);
            shareCount = itemView.findViewById(R.id.tv_share);
            userName = itemView.findViewById(R.id.tv_user_name);
            content = itemView.findViewById(R.id.tv_content);
            shopImage = itemView.findViewById(R.id.iv_shop_img);
            shopContent = itemView.findViewById(R.id.tv_shop_content);
            goBuyIcon = itemView.findViewById(R.id.iv_go_buy);
            cancelButton = itemView.findViewById(R.id.iv_cancel);
            shopContainer = itemView.findViewById(R.id.container_shop);
            // Tapping cancel hides the goods card for this holder only and does not change the
            // data. The next full bind with goods shows the card again.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shopContainer.setVisibility(View.GONE);
                }
            });
            audioButton = itemView.findViewById(R.id.iv_audio);
            commentVideo = itemView.findViewById(R.id.tv_comment_video);
            bottomContainer = itemView.findViewById(R.id.container_bottom);
            attentionIcon = itemView.findViewById(R.id.iv_attention);


        }


    }
}
