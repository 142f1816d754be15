/*
 * Lists material posts, each with text and a horizontal row of pictures. convert builds a nested
 * MaterialImageAdapter per post. Tapping a picture turns the post's picture paths into full URLs
 * with getUrl and opens a preview through photoPreviewWrapper, which first checks storage
 * permission. Long-pressing the text copies it to the clipboard.
 */
package com.dalterel.shop.module.home.adapter;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.ContextHolder;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.module.home.entity.MaterialInfo;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MaterialItemAdapter extends BaseQuickAdapter<MaterialInfo.DataBean, BaseViewHolder> {
    public MaterialItemAdapter(@Nullable List<MaterialInfo.DataBean> data) {
        super(2131493219, data);
    }

    /**
     * Paths that do not start with "http" get the server_url string and a slash prepended; e.g.
     * "img/a.jpg" becomes server_url + "/img/a.jpg". Absolute URLs pass through unchanged, and the
     * order matches the picture list so tapped positions line up.
     */
    private ArrayList<String> getUrl(MaterialInfo.DataBean item) {
        ArrayList<String> objects = new ArrayList<>();
        for (int i = 0; i < item.getPic().size(); i++) {
            String url = item.getPic().get(i).getPic();
            if (!url.startsWith("http")) url = mContext.getString(R.string.server_url) + "/" + url;
            objects.add(url);
        }
        return objects;
    }

    private static final int PRC_PHOTO_PREVIEW = 1;

    @AfterPermissionGranted(PRC_PHOTO_PREVIEW)
    private void photoPreviewWrapper(ArrayList<String> datas, int position) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(ContextHolder.getContext(), perms)) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(ContextHolder.getContext())
                    .saveImgDir(null); // 保存图片的目录，如果传 null，则没有保存图片功能
            // One picture uses the single-photo preview; several use the list preview opened at
            // the tapped position. With an empty list, neither call runs before the intent is
            // built.
            if (datas.size() == 1) {
                photoPreviewIntentBuilder.previewPhoto(datas.get(0)); // 当前预览的图片路径
            } else if (datas.size() > 1) {
                photoPreviewIntentBuilder.previewPhotos(datas) // 所有图片的路径
                        .currentPosition(position); // 当前预览图片的索引

            }
            mContext.startActivity(photoPreviewIntentBuilder.build());
        } else {
            // The permission request needs an Activity, so mContext must be one here.
            EasyPermissions.requestPermissions((Activity) mContext, "图片预览需要以下权限:\n\n1.访问设备上的照片", PRC_PHOTO_PREVIEW, perms);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialInfo.DataBean item) {
        RecyclerView recyclerView = helper.getView(2131297467);
        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // shows another post's pictures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        MaterialImageAdapter materialImageAdapter = new MaterialImageAdapter(item.getPic());
        recyclerView.setAdapter(materialImageAdapter);

        helper.setText(R.id.text, item.getText());

        materialImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            photoPreviewWrapper(getUrl(item), position);
        });

        helper.getView(R.id.text).setOnLongClickListener(v -> {
            ClipboardUtil.copy(mContext, item.getText());
            ToastUtil2.show(mContext, "复制成功");
            // Returning false reports the long press as not consumed.
            return false;
        });
    }
}
