/*
 * Renders feed items with a nickname, circular avatar, two time texts, a text body and a
 * nine-photo grid. Tapping a photo stores that grid in mCurrentClickNpl and calls
 * photoPreviewWrapper. That method opens a preview when storage permission is held and asks for it
 * through EasyPermissions otherwise. Items whose is_goods is 2 get a clickable " 查看详情" suffix that
 * opens the goods detail screen. Three share views are registered as child clicks for the host to
 * handle.
 */
package com.dalterel.shop.module.find.adpater;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.find.bean.FindListModel;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class FindCategoryAdapter extends BaseQuickAdapter<FindListModel.DataBean, BaseViewHolder>
        implements BGANinePhotoLayout.Delegate {


    private static final int PRC_PHOTO_PREVIEW = 1;

    /**
     * The grid tapped most recently. It is set before photoPreviewWrapper runs, so the preview
     * uses that grid's photos and position.
     */
    private BGANinePhotoLayout mCurrentClickNpl;

    public FindCategoryAdapter() {
        super(R.layout.layout_item_find_category);
    }

    @AfterPermissionGranted(PRC_PHOTO_PREVIEW)
    private void photoPreviewWrapper() {

        // Nothing has been tapped yet, so there is no grid to preview.
        if (mCurrentClickNpl == null) {
            return;
        }

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {

            File downloadDir = new File(Environment.getExternalStorageDirectory(), "exampleDownload");
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext);
            photoPreviewIntentBuilder.saveImgDir(downloadDir); // 保存图片的目录
            // A single image is previewed alone. Several images open as a list starting at the
            // tapped position.
            if (mCurrentClickNpl.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(mCurrentClickNpl.getCurrentClickItem());
            } else if (mCurrentClickNpl.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(mCurrentClickNpl.getData())
                        .currentPosition(mCurrentClickNpl.getCurrentClickItemPosition());
            }
            mContext.startActivity(photoPreviewIntentBuilder.build());

        } else {
            // mContext is cast to Activity here, so the adapter must be created with an Activity
            // context.
            EasyPermissions.requestPermissions((Activity) mContext, "图片预览需要以下权限:\n\n1.访问设备上的照片", PRC_PHOTO_PREVIEW, perms);
        }
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        mCurrentClickNpl = ninePhotoLayout;
        photoPreviewWrapper();
    }


    /**
     * Appends " 查看详情" and makes its last four characters clickable and colored. Example: content
     * "abc" gives "abc 查看详情" of length 8, so spans cover 4 to 8 and leave the space out.
     */
    public void setContent(String content, TextView tvContent, int goods_id) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        builder.append(" 查看详情");

        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityCollector.startActivity(mContext, GoodsDetailActivity.class,
                        "goods_id", String.valueOf(goods_id));
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Removes the default underline from the link.
                paint.setUnderlineText(false);
            }
        };

        builder.setSpan(click, builder.length() - 4, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Setting the text here lets the color span below be positioned from the view's text
        // length, which equals the builder's length. The second setText shows the text with both
        // spans.
        tvContent.setText(builder);

        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCCAA5A")),
                tvContent.length() - 4, tvContent.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }


    @Override
    protected void convert(BaseViewHolder helper, FindListModel.DataBean item) {

        helper.setText(R.id.tv_shop_name, item.getNickname());

        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView mTitleImageView = helper.getView(R.id.iv_find_images);

        helper.setText(R.id.tv_goods_contnet, item.getTime());
        helper.setText(R.id.tv_reply_content, item.getProposal_time());

        BGANinePhotoLayout mPhotosSnpl = helper.getView(R.id.snpl_moment_add_photos);
        // A fresh list on each bind keeps one item's photos from leaking into another's grid.
        ArrayList<String> photos = new ArrayList<>();

        // Visibility is set in both branches, so a recycled holder never shows the previous item's
        // photos. getPic() must not return null.
        if (item.getPic().size() > 0) {
            photos.clear();
            mPhotosSnpl.setDelegate(this);

            for (FindListModel.DataBean.PicBean picBean : item.getPic()) {
                photos.add(picBean.getPic());
            }

            mPhotosSnpl.setData(photos);
            mPhotosSnpl.setVisibility(View.VISIBLE);
        } else {
            mPhotosSnpl.setVisibility(View.GONE);
        }

        // Only items with is_goods equal to 2 get the goods link, carrying their goods_id.
        if (item.getIs_goods() == 2) {
            setContent(item.getText(), tvContent, item.getGoods_id());
        } else {
            tvContent.setText(item.getText());
        }

        ImageUtil.loadCdnCircleColored(mContext, item.getAvatar(), mTitleImageView);

        // Taps on these three views reach the adapter's child-click listener with the item
        // position.
        helper.addOnClickListener(R.id.tv_wechat_save);
        helper.addOnClickListener(R.id.tv_share_wxcircle);
        helper.addOnClickListener(R.id.tv_share_wxfriend);
    }
}
