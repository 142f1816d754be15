/*
 * Submits a goods comment with optional photos. toComment fills the shared parameter map with
 * order id, item id, text and star rating, compresses each selected image to at most 1200 by 1200
 * into the public Pictures directory, Base64-encodes it as picList[i], then posts the map. The
 * reply's error field decides between commentsSuccess and onFail on the view, while a network
 * failure only closes the loader.
 */
package com.dalterel.shop.module.self.presenter;

import android.net.Uri;
import android.os.Environment;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.Base64Utils;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.nanchen.compresshelper.CompressHelper;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.view.CommentCallback;
import com.dalterel.shop.utils.PathUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe: 发表评论
 */
public class CommentsPresenter extends BasePresenter<CommentCallback> {
    private RxAppCompatActivity mActivity;
    private CommentCallback mView;
    private final Map<String, String> mEmptyParams;
    private final ZxxDialogLoading mLoading;

    public CommentsPresenter(RxAppCompatActivity activity, CommentCallback callback) {
        mActivity = activity;
        mView = callback;

        // This map is created once and reused. picList entries from an earlier toComment call are
        // removed at the start of the next call.
        mEmptyParams = ShopApiHolder.createParams();
        mLoading = new ZxxDialogLoading(activity);
    }


    public void toComment(GoodsBean bean) {
        mLoading.show();

        // Earlier picList keys must go because the map lives across calls: without this, posting 1
        // photo after a comment with 3 would still send picList[1] and picList[2].
        for (Iterator<String> it = mEmptyParams.keySet().iterator(); it.hasNext(); ) {
            if (it.next().startsWith("picList")) {
                it.remove();
            }
        }

        mEmptyParams.put("order_id", String.valueOf(bean.getOrder_id()));
        mEmptyParams.put("rec_id", String.valueOf(bean.getRec_id()));
        mEmptyParams.put("content", bean.getComments_content());
        mEmptyParams.put("comment_rank", String.valueOf(bean.getStar_num()));

        // Only indexes 0 to size minus 2 are processed: with 3 entries in getUrl, images 0 and 1
        // become picList[0] and picList[1]; with 1 entry no image is added. Each Uri is read from
        // getUrlList at the same index.
        if (bean.getUrl().size() > 1) {
            for (int i = 0; i < bean.getUrl().size() - 1; i++) {
                try {
                    File lockFile = new CompressHelper.Builder(mActivity)
                            .setMaxWidth(1200F)
                            .setMaxHeight(1200F)
                            .setQuality(100)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .build()
                            .compressToFile(PathUtils.getFileFromUri(mActivity, (Uri) bean.getUrlList().get(i)));
                    // The compressed file is decoded again as a sampled bitmap, and the upload is
                    // the Base64 of that bitmap, not the raw file bytes.
                    String lockClipboard = Base64Utils.bitmapToBase64(ImageUtil.decodeSampledBitmap(lockFile.getPath()));
                    mEmptyParams.put("picList" + "[" + i + "]", lockClipboard);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        ShopApiHolder.getInstance()
                .submitComment(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.optString("error").equals("0")) {
                                mView.commentsSuccess(jsonObject.optString("msg"));
                            } else {
                                // A non-zero error passes the server's msg to the view, and a
                                // parse failure passes the exception message.
                                mView.onFail(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.onFail(e.getMessage());
                        }

                        mLoading.dismiss();
                    }
                });
    }


}
