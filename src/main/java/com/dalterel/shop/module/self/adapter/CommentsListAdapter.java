/*
 * Renders product comments, each with a read-only star rating, the user's avatar, name, content,
 * posting time, and a grid of the comment's photos. The adapter acts as delegate for each photo
 * grid. Tapping a photo calls photoPreviewWrapper. That method opens BGAPhotoPreviewActivity when
 * WRITE_EXTERNAL_STORAGE is held, and otherwise asks for it through EasyPermissions. The
 * permission request casts mContext to Activity, so the adapter needs an Activity as its context.
 */
package com.dalterel.shop.module.self.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.widget.StarBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CommentsListAdapter extends BaseQuickAdapter<HomeGoodsCommentInfo.DataBeanX.DataBean, BaseViewHolder> implements BGANinePhotoLayout.Delegate {

    private Context mContext;
    private static final int PRC_PHOTO_PREVIEW = 1;
    private boolean isFirst = true;

    public CommentsListAdapter(Context mContext, List<HomeGoodsCommentInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_kucao_comment, data);
        this.mContext = mContext;
    }

    @AfterPermissionGranted(PRC_PHOTO_PREVIEW)
    private void photoPreviewWrapper(BGANinePhotoLayout ninePhotoLayout) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                    .saveImgDir((File) null);

            // With one photo only the tapped image is previewed. With more, the whole list is
            // passed, starting at the tapped position, for example position 2 of 5.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
            }
            mContext.startActivity(photoPreviewIntentBuilder.build());
        } else {
            // The cast throws ClassCastException when mContext is not an Activity.
            EasyPermissions.requestPermissions((Activity) mContext, "图片预览需要以下权限:\n\n1.访问设备上的照片", PRC_PHOTO_PREVIEW, perms);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        photoPreviewWrapper(ninePhotoLayout);
    }

    /**
     * Maps each image bean to its comment_img URL, keeping their order. A null list throws
     * NullPointerException.
     */
    public ArrayList<String> urlList(List<HomeGoodsCommentInfo.DataBeanX.DataBean.ImgListBean> imgAddress) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < imgAddress.size(); i++) {
            list.add(imgAddress.get(i).getComment_img());
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsCommentInfo.DataBeanX.DataBean item) {
        StarBarView mStarBarView = helper.getView(R.id.star_bar_view);
        // Editing is turned off so a touch cannot change the shown rating.
        mStarBarView.setStarRating(item.getComment_rank());
        mStarBarView.setEditable(false);
        ImageView image = helper.getView(R.id.item_kucao_comment_title);
        // When the comment has no user, an empty URL is passed instead of calling getUser_picture
        // on null.
        ImageUtil.loadCdnCircleColored(mContext, item.getUser() != null ? item
                .getUser().getUser_picture() : "", image);
        helper.setText(R.id.item_kucao_comment_name, item.getUser_name());
        helper.setText(R.id.item_kucao_comment_content, item.getContent());
        // add_time is in seconds and the formatter takes milliseconds. The 1000L literal keeps the
        // product in long, so for example 1,700,000,000 seconds becomes 1,700,000,000,000 ms
        // without int overflow.
        helper.setText(R.id.item_kucao_comment_time, TimeUtils.formatDate_LongToStr(item
                .getAdd_time() * 1000L, 1));
        BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.item_moment_photos);
        // A non-empty image list shows the grid. Otherwise the grid is set to GONE, so a recycled
        // row never shows an earlier comment's photos.
        if (urlList(item.getImg_list()) != null && urlList(item.getImg_list
                ()).size() > 0) {
            ninePhotoLayout.setVisibility(View.VISIBLE);
            ninePhotoLayout.setData(urlList(item.getImg_list()));
        } else {
            ninePhotoLayout.setVisibility(View.GONE);
        }
        ninePhotoLayout.setDelegate(this);
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout bgaNinePhotoLayout, View
            view, int i, String s, List<String> list) {

    }
}
