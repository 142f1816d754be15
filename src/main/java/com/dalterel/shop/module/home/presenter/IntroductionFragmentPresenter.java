/*
 * Drives a product introduction screen. Each request method calls a ShopApiHolder endpoint, binds
 * the stream to the fragment's lifecycle, checks the response's error code and passes the result
 * to the HomeShopView. Sharing builds a payload that puts the current user's number into both the
 * web link and the mini-program path, and sends the dialog's QR buttons back to the view. Image
 * saving downloads each URL into a common folder and adds every file to the media store through
 * phoneLocalUpdate. It closes the one loading dialog made in the constructor when all files have
 * arrived or when any download fails.
 */
package com.dalterel.shop.module.home.presenter;

import com.dalterel.shop.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.dialog.ShareDialog;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.MaterialInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.view.HomeShopView;
import com.dalterel.shop.module.self.entity.MyCouponInfo;
import com.dalterel.video.beans.VideoPlayBean;
import com.sobot.chat.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroductionFragmentPresenter extends BasePresenter<HomeShopView> {

    /**
     * Used as the lifecycle source for every request and as the context for the share dialog.
     */
    private RxFragment mRxFragment;
    private HomeShopView mView;
    private Context mContext;
    /**
     * Created once per presenter and shared by all startDownload batches: it is shown when a batch
     * starts and dismissed on completion or on the first error.
     */
    private ZxxDialogLoading mLoading;

    public IntroductionFragmentPresenter(Context context, RxFragment rxFragment, HomeShopView view) {
        mRxFragment = rxFragment;
        mView = view;
        this.mContext = context;
        mLoading = new ZxxDialogLoading(mContext);
    }

    /**
     * 下载图片后更新手机图库
     */
    public void phoneLocalUpdate(File file) {
        try {
            // Copies the file into the system image store under its own file name with no
            // description; any failure here or in the broadcast below is caught and only printed.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            // Also asks the media scanner to index the file at its path, so it is listed alongside
            // the inserted copy.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 分享好友
     */
    public void shareFriend(String goodsType, String goodsTitle, String coverImage, String goodsId) {
        JsShareBean.ShareDataBean dataBean = new JsShareBean.ShareDataBean();
        dataBean.setGoods_type(goodsType);
        dataBean.setImageUrl(coverImage);
        // The user number is read once and put into both links. Example: goodsId 12 and userNo 345
        // give the web link server_url + /#/?weChatSharing=1&id=12&shopUserNo=345 and the path
        // /pages/goodsDetail/goodsDetail?goods_id=12&referrer_user_no=345.
        long userNo = UserInfoManager.getInstance().getUserNo();
        dataBean.setWebpageUrl(mContext.getString(R.string.server_url) + "/#/?weChatSharing=1&id=" + goodsId + "&shopUserNo=" + userNo);
        dataBean.setPath("/pages/goodsDetail/goodsDetail?goods_id=" + goodsId + "&referrer_user_no=" + userNo);
        dataBean.setUserName("YOUR_MINI_PROGRAM_ID");
        dataBean.setTitle(goodsTitle);
        dataBean.setIsMini(1);
        ShareDialog shareDialog = new ShareDialog(mRxFragment.getContext(), dataBean);
        // The dialog's two QR actions are not built here; they are passed on to the view's
        // createQR and createMiniQR.
        shareDialog.setQrListener(() -> mView.createQR());
        shareDialog.setMiniQrListener(() -> mView.createMiniQR());
        shareDialog.show();
        shareDialog.showFirstOption();
        shareDialog.showLastOption();
    }

    /**
     * 获取视频
     */
    public void requestVideo(int page, String goodsId) {
        // Only an error field equal to "0" reaches the view; other codes and network failures are
        // dropped with no feedback.
        ShopApiHolder.getInstance().getGoodsVideos(page, goodsId)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<VideoPlayBean>() {
                    @Override
                    public void onSuccess(VideoPlayBean response) {
                        if ("0".equals(response.getError())) {
                            mView.getVideoSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * 查看店铺商品
     *
     * @param shopId 店铺的id
     */
    public void requestShopGoods(String shopId) {
        ShopApiHolder.getInstance().getSupplierRecommend(shopId)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<RecommendLikeInfo>() {
                    @Override
                    public void onSuccess(RecommendLikeInfo response) {
                        // Unlike requestVideo, a network failure here is shown to the user as a
                        // toast.
                        if (response.getError().equals("0"))
                            mView.shopGoods(response);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.toast(errorMsg);
                    }
                });
    }

    /**
     * 获取优惠券列表
     */
    public void requestCoupon() {
        // Starts from ShopApiHolder's base parameter map and adds the paging and status values
        // below.
        Map<String, String> params = ShopApiHolder.createParams();
        //参数
        params.put("pageSize", "999");
        params.put("status", "0");
        ShopApiHolder.getInstance().getMyCouponsPost(params)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<MyCouponInfo>() {
                    @Override
                    public void onSuccess(MyCouponInfo response) {
                        // Server-side errors show their msg, while transport failures in onFail
                        // are ignored.
                        if (response.getError().equals("0")) {
                            mView.couponInfo(response);
                        } else {
                            mView.toast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * 获取优惠券
     */
    public void getCoupon(String param) {
        ShopApiHolder.getInstance().getCouponById(param)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String errorMsg) {
                        mView.toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The server's msg text is shown whatever the outcome; getString throws
                        // when msg is absent, and then nothing is shown.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            mView.toast(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 领取红包
     */
    public void requestGetRed(String goodsId, String amount) {
        ShopApiHolder.getInstance().receiveRedEnvelope(goodsId, amount)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String errorMsg) {
                        mView.toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // optString yields an empty string for a missing error field, so such a
                        // response counts as failure and toasts its msg, which may be empty.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("error").equals("0")) {
                                mView.getRedSuccess();
                            } else {
                                mView.toast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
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
                        // MaterialInfo's error is numeric, so success here is the int 0 rather
                        // than the string "0".
                        if (response.getError() == 0) {
                            mView.getMaterial(response);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }


    public void startDownload(List<String> uris) {
        // An empty list does nothing, so the loading dialog is never shown and never needs
        // dismissing.
        if (uris.size() > 0) {
            if (mLoading != null) {
                mLoading.show();
            }

            // Collects saved paths from the callbacks; its size compared with uris.size() is the
            // only signal that the batch is complete.
            List<String> names = new ArrayList<>();
            for (int index = 0; index < uris.size(); index++) {
                String url = uris.get(index);
                // Each URL starts its own asynchronous download and the loop does not wait, so
                // files can finish in any order. The target is /shopDownload under external
                // storage, with a name taken from BGAPhotoPickerUtil.md5 of the URL plus .png, so
                // the same URL maps to the same file name.
                OkHttpUtils.get().url(url).build().execute(
                        new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/shopDownload", BGAPhotoPickerUtil.md5(new String[]{url}) + ".png") {
                            @Override
                            public void onResponse(File file, int id) {
                                // Each file is added to the gallery as soon as it lands, before
                                // the completion check.
                                phoneLocalUpdate(file);
                                names.add(file.getAbsolutePath());
                                // Example: with three URLs, the dialog closes and the folder toast
                                // appears only after the third successful response; if any
                                // download fails, onError closes the dialog and the count never
                                // reaches three.
                                if (names.size() == uris.size()) {
                                    if (mLoading != null) {
                                        mLoading.dismiss();
                                    }
                                    // The last finished file's parent is the shopDownload folder
                                    // that holds every file of the batch.
                                    ToastUtil.showToast(mContext, "图片保存在 " + file.getParentFile().getAbsolutePath());
                                }
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // One failure ends the loading state for the whole batch, while
                                // the other downloads keep running and still save their files.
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
