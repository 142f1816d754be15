/*
 * Backs a profile screen with three jobs: a bottom-anchored picture-source dialog, an invite link
 * turned into a QR bitmap, and a user-info update followed by a reload. Each request is built by
 * ShopApiHolder, moved to threads by BaseActivity.setThread() and bound to the activity's
 * lifecycle, so a response arriving after the activity is gone is not delivered. The body is read
 * as JSON; an "error" value of "0" counts as success, and any other value sends the "msg" text to
 * the callback's error(). A successful update always chains into getUserInfo(false), so
 * updateSuccess reaches the view only after that second request returns.
 */
package com.dalterel.shop.module.self.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.QRCodeUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.view.UserProfileCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipCenterPresenter extends BasePresenter<UserProfileCallback> {

    private RxAppCompatActivity mActivity;
    private UserProfileCallback mView;

    public VipCenterPresenter(RxAppCompatActivity activity, UserProfileCallback iView) {
        this.mActivity = activity;
        this.mView = iView;
    }

    /**
     * Builds the dialog but does not show it; the caller decides when to call show(). The three
     * buttons share one listener, so the listener must tell them apart by view id.
     */
    public Dialog getDialog(final Context context, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.bottom_dialog_style);
        // 设置对话框布局
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_alert_pic, null);
        mView.findViewById(R.id.alert_album).setOnClickListener(listener);
        mView.findViewById(R.id.alert_photo).setOnClickListener(listener);
        mView.findViewById(R.id.alert_cancel).setOnClickListener(listener);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(true);// 设置点击外围关闭
        // Window attributes are changed after setContentView, so the inflated layout is already
        // attached when it is stretched to full width, wrapped in height and pinned to the bottom
        // edge.
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * Fetches the invite link and hands the view both a square QR bitmap, 140 dp per side
     * converted to pixels, and the raw URL text.
     */
    public void getRecommendCode() {
        ShopApiHolder.getInstance().getInviteUrl()
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mView.error(msg);
                    }

                    @Override
                    public void onSuccess(String resultInfo) {
                        AppLog.log(resultInfo);
                        try {
                            JSONObject jsonObject = new JSONObject(resultInfo);
                            // optString returns an empty string when "error" is absent, so a body
                            // without that key falls into the error branch rather than throwing.
                            if (jsonObject.optString("error").equals("0")) {
                                // getJSONObject throws if "data" is missing or not an object, and
                                // the catch below then reports the exception message through
                                // error().
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                String url = dataJson.optString("url");
                                Bitmap bitmap = QRCodeUtil.createQRCode(url, DensityUtil.dp2px(140), DensityUtil.dp2px(140));
                                mView.createQRSuccess(bitmap, url);
                            } else {
                                mView.error(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.error(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends nick name, picture path and birthday on every call, and sex only when a value is
     * given; null arguments go into the map unchanged.
     */
    public void getUpdateHeader(String nickName, String birthDay, String sex, String path) {
        Map<String, String> map = ShopApiHolder.createParams();
        map.put("nick_name", nickName);
        // The path is trimmed only when it is non-empty, so a null path is stored as null and not
        // dereferenced.
        if (!TextUtils.isEmpty(path)) path = path.trim();
        map.put("user_picture", path);
        map.put("birthday", birthDay);
        // Sex equal to the compared literal becomes "1", and any other non-empty text becomes "2";
        // empty sex leaves the key out.
        if (!InputUtils.isEmpty(sex))
            map.put("sex", sex.equals("男") ? "1" : "2");

        ShopApiHolder.getInstance().updateUserInfo(map)
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mView.error(msg);
                    }

                    @Override
                    public void onSuccess(String resultInfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(resultInfo);
                            if (jsonObject.optString("error").equals("0")) {
                                // The update reply body is not read beyond "error"; success
                                // triggers a fresh user-info request with isQRcode false.
                                getUserInfo(false);
                            } else {
                                mView.error(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * isQRcode is not sent to the server; it is held by the observer and passed back to
     * updateSuccess.
     */
    public void getUserInfo(final boolean isQRcode) {
        ShopApiHolder.getInstance().getUserInfo()
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mView.error(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                // The view receives UserInfoManager's current userInfo() instead
                                // of fields taken from this response; the reply only decides which
                                // branch runs.
                                mView.updateSuccess(UserInfoManager.getInstance().userInfo(), isQRcode);
                            } else {
                                mView.error(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
