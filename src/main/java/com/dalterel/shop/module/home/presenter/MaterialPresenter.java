/*
 * Backs a material screen for one product. It loads the product's material and its video list from
 * ShopApiHolder and passes only successful results to the MaterialView. It also downloads a list
 * of image URLs into the shopDownload folder and adds each file to the device gallery through
 * phoneLocalUpdate. One loading dialog, built in the constructor, covers the whole batch until
 * every file has arrived or one download fails. All network streams are tied to the fragment's
 * lifecycle.
 */
package com.dalterel.shop.module.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.MaterialInfo;
import com.dalterel.shop.module.home.view.MaterialView;
import com.dalterel.video.beans.VideoPlayBean;
import com.sobot.chat.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MaterialPresenter extends BasePresenter<MaterialView> {
    private MaterialView mView;
    private RxFragment mRxFragment;
    private Context mContext;
    /**
     * One dialog reused by every startDownload call.
     */
    private ZxxDialogLoading mLoading;

    public MaterialPresenter(Context context, MaterialView view, RxFragment rxFragment) {
        this.mView = view;
        this.mRxFragment = rxFragment;
        this.mContext = context;
        mLoading = new ZxxDialogLoading(mContext);
    }

    /**
     * 下载图片后更新手机图库
     */
    public void phoneLocalUpdate(File file) {
        try {
            // Inserts the image into the media store, then broadcasts a scan request for the file.
            // Errors are printed and not reported to the view.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取素材
     */
    public void requestMaterial(String goodsId) {
        ShopApiHolder.getInstance().getDetectionGoods(goodsId)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<MaterialInfo>() {
                    @Override
                    public void onSuccess(MaterialInfo response) {
                        // Only the numeric code 0 reaches the view; every other outcome, including
                        // onFail, is dropped.
                        if (response.getError() == 0) {
                            mView.getMaterial(response);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * 获取视频
     */
    public void requestVideo(int page, String goodsId) {
        ShopApiHolder.getInstance().getGoodsVideos(page, goodsId)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<VideoPlayBean>() {
                    @Override
                    public void onSuccess(VideoPlayBean response) {
                        // Writing "0".equals(...) keeps a null error from throwing; a null simply
                        // counts as failure.
                        if ("0".equals(response.getError())) {
                            mView.getVideoSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    public void startDownload(List<String> uris) {
        // Nothing happens for an empty list, so the dialog is not shown.
        if (uris.size() > 0) {
            if (mLoading != null) {
                mLoading.show();
            }
            // Filled by the callbacks; reaching uris.size() entries is what marks the batch
            // complete.
            List<String> names = new ArrayList<>();
            for (int index = 0; index < uris.size(); index++) {
                String url = uris.get(index);
                // All downloads start without waiting on each other. Each is saved under external
                // storage /shopDownload with a name from BGAPhotoPickerUtil.md5 of its URL plus
                // .png, so a repeated URL reuses the same file name.
                OkHttpUtils.get().url(url).build().execute(
                        new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/shopDownload", BGAPhotoPickerUtil.md5(new String[]{url}) + ".png") {
                            @Override
                            public void onResponse(File file, int id) {
                                phoneLocalUpdate(file);
                                names.add(file.getAbsolutePath());
                                // Example: for two URLs, the first response only records its path;
                                // the second brings the count to 2, closes the dialog and toasts
                                // the folder path.
                                if (names.size() == uris.size()) {
                                    if (mLoading != null) {
                                        mLoading.dismiss();
                                    }
                                    ToastUtil.showToast(mContext, "图片保存在 " + file.getParentFile().getAbsolutePath());
                                }
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Any single error closes the dialog at once; the remaining
                                // downloads still run and save files, but the completion toast can
                                // no longer appear.
                                ToastUtil.showToast(mContext, "图片保存失败，请重新保存~");
                                if (mLoading != null) {
                                    mLoading.dismiss();
                                }
                            }

                        }
                );
            }
        }
    }
}
