/*
 * Gets the user's invite URL from the server, renders it as a QR code bitmap and offers a share
 * dialog. createQR requests the URL, bound to the activity's lifecycle. When "error" is "0" it
 * passes the bitmap and the URL to createQRSuccess. A failed request, a non-zero code or a JSON
 * error shows a toast instead. shareFriend does not depend on that request: it wraps whatever URL
 * it receives with the share title and description string resources and shows a ShareDialog.
 */
package com.dalterel.shop.module.self.presenter;

import android.graphics.Bitmap;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.QRCodeUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ShareDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.view.QRCodeCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedFriendsPresenter extends BasePresenter<QRCodeCallback> {

    private RxAppCompatActivity mActivity;
    private QRCodeCallback mView;

    public RecommendedFriendsPresenter(RxAppCompatActivity activity, QRCodeCallback view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * 生成二维码
     */
    public void createQR() {
        ShopApiHolder.getInstance()
                .getInviteUrl()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        ToastUtil2.show(mActivity, message);
                    }

                    @Override
                    public void onSuccess(String json) {
                        AppLog.print(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optString("error").equals("0")) {
                                // getJSONObject throws if "data" is missing. The exception is
                                // printed and its message is shown as a toast.
                                JSONObject QRJson = jsonObject.getJSONObject("data");
                                // optString yields "" when "url" is absent, so a missing URL is
                                // not treated as an error here and is still encoded.
                                String url = QRJson.optString("url");
                                // Width and height are both DensityUtil.dp2px(140), so the
                                // generated code is square.
                                Bitmap bitmap = QRCodeUtil.createQRCode(url, DensityUtil.dp2px(140), DensityUtil.dp2px(140));
                                mView.createQRSuccess(bitmap, url);
                            } else {
                                // A non-zero code shows the server's "msg", and the view is not
                                // called.
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil2.show(mActivity, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 推荐好友
     */
    public void shareFriend(String url) {
        JsShareBean.ShareDataBean dataBean = new JsShareBean.ShareDataBean();
        dataBean.setWebpageUrl(url);
        // Title and description come from string resources, so they follow the device language,
        // while the URL is the caller's.
        dataBean.setTitle(mActivity.getResources().getString(R.string.share_title));
        dataBean.setDescription(mActivity.getResources().getString(R.string.share_desc));
        // Sharing reports nothing back to QRCodeCallback, and the dialog is created and shown
        // directly.
        ShareDialog shareDialog = new ShareDialog(mActivity, dataBean);
        shareDialog.show();
    }

}
