/*
 * Binds video feed cards through BaseQuickAdapter's convert, which the base class calls for each
 * item with a helper over that item's views. Each card shows the video cover, title and collect
 * count. It also has a goods block and an author block, whose views are cleared or hidden when the
 * bean has no goods or no user. The collect icon and text colour follow is_collect.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalterel.video.R;
import com.dalterel.video.Utils.GlideUtils;
import com.dalterel.video.Utils.ImageLoaderUtils;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.customview.SimpleDraweeViewRound;

import java.text.DecimalFormat;

public class VideoListAdapter extends BaseQuickAdapter<VideoPlayBean.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    /**
     * layoutResId is the card layout the base adapter inflates for each item.
     */
    public VideoListAdapter(int layoutResId, Window window, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoPlayBean.DataBeanX.DataBean item) {
        SimpleDraweeViewRound simpleDraweeViewRound = helper.getView(R.id.shopping_img);
        SimpleDraweeView headImg = helper.getView(R.id.iv_head_img);
        // Both branches set the goods views, because the card may be reused from an item that had
        // goods.
        if (item.getGoods() != null) {
            String goods_name = item.getGoods().getGoods_name();
            String goods_thumb = item.getGoods().getGoods_thumb();
            String shop_price = item.getGoods().getShop_price();
            DraweeController controller = ImageLoaderUtils.loadImage(simpleDraweeViewRound, Uri.parse(goods_thumb), 50);
            simpleDraweeViewRound.setController(controller);
            helper.setText(R.id.tv_shop_content, goods_name);
            helper.setText(R.id.tv_shop_price, "¥" + shop_price);
        } else {
            simpleDraweeViewRound.setController(null);
            helper.setText(R.id.tv_shop_content, "");
            helper.setText(R.id.tv_shop_price, "");
        }
        if (item.getUser() != null) {
            String nick_name = item.getUser().getNick_name();
            String avatar = item.getUser().getAvatar();
            TextView name = helper.getView(R.id.tv_user_name);
            name.setText(nick_name);
            // is_verify "1" puts the img_gf drawable at the right of the name. Otherwise the
            // drawables are cleared, so a reused card loses the badge.
            if ("1".equals(item.getUser().getIs_verify())) {
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.img_gf), null);
            } else {
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            headImg.setImageURI(Uri.parse(avatar));
            headImg.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_user_name, true);
        } else {
            // INVISIBLE keeps the avatar's space in the layout, unlike GONE.
            headImg.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.tv_user_name, false);
        }
        String cover = item.getCover();
        ImageView simpleDraweeView = helper.getView(R.id.iv_video);
        GlideUtils.loadImage(context, simpleDraweeView, cover, 10);
        int collect_num = item.getCollect_num();
        String title = item.getTitle();
        int is_collect = item.getIs_collect();
        helper.setText(R.id.tv_video_content, title);
        // Counts above 9999 are shown in units of ten thousand with one decimal and a "w" suffix:
        // 12345 becomes 1.2345, formatted "1.2w", and 10000 gives "1.0w". Counts of 9999 and below
        // show as plain numbers.
        if (collect_num > 9999) {
            double pd = collect_num;
            pd = pd / 10000;
            DecimalFormat decimalFormat = new DecimalFormat("#.0");//保留一位小数
            String p = decimalFormat.format((float) pd);//format 返回的是字符串
            helper.setText(R.id.tv_praise, String.format("%sw", p));
        } else {
            helper.setText(R.id.tv_praise, String.valueOf(collect_num));
        }
        TextView praise = helper.getView(R.id.tv_praise);
        // is_collect 1 picks the video_like_pre icon and c_ff0000 text. Any other value picks
        // video_like_def and c_676767. Both are set on every bind, so a reused card cannot keep
        // the old state.
        praise.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(is_collect == 1 ? R.mipmap.video_like_pre : R.mipmap.video_like_def), null, null, null);
        praise.setTextColor(context.getResources().getColor(is_collect == 1 ? R.color.c_ff0000 : R.color.c_676767));
    }
}
