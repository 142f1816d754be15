/*
 * Hosts the member-centre web page in an X5WebView and bridges it to native code. The page reaches
 * the fragment through EventBus events: title, close, API results, close-window-before and
 * numbered MessageEvents. The fragment answers by loading callback strings built by
 * JsBridgeManager into the web view. The web view exists only once the user is logged in, at
 * initData or when a later MessageEvent creates it, so its uses check webView for null. A shared
 * JsBridgeManager flag decides whether going back first notifies the page; the page sets it, and a
 * two-second timer or onDestroy clears it.
 */
package com.dalterel.shop.module.self;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseFragment;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.utils.ActivityUtils;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.talvefen.mvphelper.utils.SPUtils;
import com.talvefen.mvphelper.utils.ToastUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.LoginActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.dalterel.shop.module.self.contract.VipContract;
import com.dalterel.shop.module.self.activity.InviteShopActivity;
import com.dalterel.shop.module.self.presenter.VipPresenter;
import com.dalterel.shop.module.self.entity.UserInfo;
import com.dalterel.shop.web.model.JsApiEven;
import com.dalterel.shop.web.model.JsCloseEven;
import com.dalterel.shop.web.model.JsCloseWindowBeforeEven;
import com.dalterel.shop.web.model.JsTitleEven;
import com.dalterel.shop.web.utils.JsBridgeManager;
import com.dalterel.shop.web.utils.WebLifecycleHelper;
import com.dalterel.shop.web.utils.X5WebView;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.widget.dialog.ShareDialog;
import com.dalterel.shop.widget.dialog.ShareQRCodeDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员中心
 */
public class VipCenterFragment extends BaseFragment implements View.OnClickListener, VipContract.VipView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.base_view)
    LinearLayout baseView;

    /**
     * Null until setupWebView runs for a logged-in user; releaseWebView sets it back to null.
     */
    private X5WebView webView;
    /**
     * Created on MessageEvent type 39; onClick dismisses it, so its button clicks come only after
     * it exists.
     */
    private Dialog dialog;//弹出dialog
    /**
     * Created on MessageEvent type 40 before the QR code is requested, so showRecommendCode has a
     * dialog to fill.
     */
    private ShareQRCodeDialog shareQRCodeDialog;
    /**
     * Holds at most one running timer, because scheduleDelayedReset disposes the previous one
     * before starting another.
     */
    private Disposable disposable;//重置状态标识重复调用 回调的Disposable

    private WebLifecycleHelper webHelper;//web回调帮助类

    @Override
    protected BasePresenter createPresenter() {
        // mPresenter is cast to VipPresenter throughout, which newPresenter's return type
        // guarantees even when overridden.
        return newPresenter();
    }

    protected VipPresenter newPresenter() {
        return new VipPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_h5;
    }

    @Override
    protected void initData() {
        // Registered before anything else so events posted by the page are received; unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
        webHelper = new WebLifecycleHelper(getActivity());
        // Only a logged-in user gets the web view here; otherwise it stays null until a
        // MessageEvent of type 2, 55 or 56 creates it.
        if (SPUtils.getBoolean("user_status")) {
            setupWebView();
            webView.load(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
        }
        // Bound whether or not the user is logged in, so the invite button can send a logged-out
        // user to the login screen.
        bindClickListeners();
    }

    private void setupWebView() {
        webView = new X5WebView(getActivity(), this.webHelper, mTitleBarView.getTitleView(), getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
        // -1 is MATCH_PARENT for both width and height, so the page fills baseView.
        baseView.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        webView.setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
        // The invite button shows only for a stored user whose level is above 0; level 0 hides it.
        UserInfo user = JsonUtils.fromJson(SPUtils.getString("user_info"), UserInfo.class);
        if (user.getData().getLevel() > 0) {
            mTitleBarView.getRightView().setVisibility(View.VISIBLE);
            mTitleBarView.setRightColor(R.color.vip_right);
            mTitleBarView.setRight("邀请店铺");
        } else {
            mTitleBarView.getRightView().setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void bindClickListeners() {
        mTitleBarView.setClickBack(v -> onBackClick(v));//返回按钮
        mTitleBarView.getRightView().setOnClickListener(v -> onInviteClick(v));
    }

    //邀请开通店铺
    private void onInviteClick(View v) {
        // A logged-in user's info is requested with shop set to true, so the answer is handled by
        // the shop branch of showUserInfo.
        if (SPUtils.getBoolean("user_status")) {
            ((VipPresenter) mPresenter).requestUserInfo(true);
        } else {
            ActivityUtils.startActivity(getContext(), LoginActivity.class);
        }
    }

    @Override
    public void onClick(View view) {
        // Each button of the photo dialog closes it; camera and album results come back through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.btn_camera://拍照
                PhotoUtils.openCamera(this);
                dialog.dismiss();
                break;
            case R.id.btn_album: //相册
                PhotoUtils.openAlbum(this);
                dialog.dismiss();
                break;
            case R.id.btn_cancle:
                dialog.dismiss();
                break;
        }
    }

    //获取二维码
    @Override
    public void showRecommendCode(Bitmap bitmap, String share_url) {
        // Writes into the dialog opened on MessageEvent type 40, which must already exist when the
        // presenter answers.
        shareQRCodeDialog.mRecommendCode.setImageBitmap(bitmap);
        shareQRCodeDialog.setShareUrl(share_url);
    }

    //显示用户信息
    @Override
    public void showUserInfo(UserInfo user, boolean shop) {
        // shop is true for the request made by onInviteClick; when false, the profile is sent to
        // the page instead.
        if (shop) {
            // A user whose is_vip_store is 0 goes to InviteShopActivity with their balance passed
            // as a string; any other value opens a share dialog whose link carries the user's
            // number and parent mobile.
            if (user.getData().getIs_vip_store() == 0) {
                ActivityUtils.startActivity(getContext(), InviteShopActivity.class, "user_money",
                        String.valueOf(user.getData().getUser_money()));
            } else {
                String url = getString(R.string.server_url) + "/#/fallToGround" +
                        "?parent_user_no=" + user.getData().getUser_no() +
                        "&parent_mobile=" + user.getData().getParent_mobile();
                ShareDialog shareDialog = new ShareDialog(getContext(), 0.0, url, 2);
                shareDialog.show();
            }
        } else {
            if (webView != null && user.getData() != null) {
                UserInfo.DataBean data = user.getData();
                // The profile goes to the page as the data of a showMyProfile callback; if a put
                // fails, the stack trace is printed and the fields added so far are still sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("headimg", data.getUser_picture());
                    jsonObject.put("nickname", data.getNick_name());
                    jsonObject.put("sex", data.getSex());
                    jsonObject.put("birthday", data.getBirthday());
                    jsonObject.put("uid", data.getUser_no());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                webView.load(JsBridgeManager.getInstance().buildCallback("ok",
                        "showMyProfile", jsonObject.toString()));
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    //计时结束后重置closeWindowBefore回调标识
    public void scheduleDelayedReset() {
        // Cancelling the old timer first means each new close-window-before event restarts the
        // full wait instead of running two resets.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // intervalRange emits 0, 1 and 2 at 0, 1 and 2 seconds and then completes, so the flag
        // clears about two seconds after the call.
        disposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)// delay 两秒执行
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clearing the flag makes goBack stop sending the closeWindowBefore
                        // callback.
                        JsBridgeManager.getInstance().setCloseWindowBefore(false);
                    }
                })
                .subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsTitleEvent(JsTitleEven event) {
        if (mTitleBarView.getTitleView() != null) {
            mTitleBarView.setTitle(event.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseEvent(JsCloseEven event) {
        // The page's close request only moves back within web history; with no history left
        // nothing happens.
        if (this.webView != null && this.webView.canNavigateBack()) {
            this.webView.navigateBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsApiEvent(JsApiEven event) {

        System.out.println(event.isSuccess() + "========" + event.getCallName() + "====onJsApiEvent===" + event.getData());

        if (this.webView != null) {
            // Every API result goes back to the page as an ok or error callback; on error the data
            // is sent as an empty string.
            this.webView.load(JsBridgeManager.getInstance().buildCallback(event.isSuccess() ? "ok" : "error",
                    event.getCallName(), event.isSuccess() ? event.getData() : ""));
        }
        try {
            // If the data is not JSON or has no "data" object, the JSONException is caught and the
            // title bar stays as it was.
            JSONObject object = new JSONObject(event.getData());
            // Results whose data carry a level refresh the invite button with the same level rule
            // as setupWebView.
            if (object.getJSONObject("data").has("level")) {
                UserInfo user = JsonUtils.fromJson(event.getData(), UserInfo.class);
                if (user.getData().getLevel() > 0) {
                    mTitleBarView.getRightView().setVisibility(View.VISIBLE);
                    mTitleBarView.setRightColor(R.color.vip_right);
                    mTitleBarView.setRight("邀请店铺");
                } else {
                    mTitleBarView.getRightView().setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseWindowBeforeEvent(JsCloseWindowBeforeEven event) {
        // The flag is set before the timer starts, so a back press within about two seconds
        // notifies the page first.
        JsBridgeManager.getInstance().setCloseWindowBefore(true);
        this.scheduleDelayedReset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenBackEvent(MessageEvent event) {
        // Type 38 acts as a back press, 39 opens the photo dialog, 40 opens the QR dialog and
        // requests its code, and 2, 55 and 56 set up or reload the member page.
        if (event.getType() == 38) {
            this.goBack();
        } else if (event.getType() == 39) {
            dialog = ((VipPresenter) mPresenter).createPhotoDialog(getActivity(), this);
            dialog.show();
        } else if (event.getType() == 40) {
            shareQRCodeDialog = new ShareQRCodeDialog(getContext(), 1.0);
            shareQRCodeDialog.show();
            ((VipPresenter) mPresenter).requestRecommendCode();
        } else if (event.getType() == 2) {
            // Creates the web view if the user logged in after initData, then always reloads the
            // page with cleared history and refreshes the invite button from the stored user.
            if (webView == null) {
                setupWebView();
            }
            webView.clearWebHistory();
            webView.load(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
            UserInfo user = JsonUtils.fromJson(SPUtils.getString("user_info"), UserInfo.class);
            if (user.getData().getLevel() > 0) {
                mTitleBarView.getRightView().setVisibility(View.VISIBLE);
                mTitleBarView.setRightColor(R.color.vip_right);
                mTitleBarView.setRight("邀请店铺");
            } else {
                mTitleBarView.getRightView().setVisibility(View.GONE);
            }
        } else if (event.getType() == 55) {
            // An existing web view has its history cleared and its loaded flag reset before
            // reloading; a missing one is only set up here.
            if (webView == null) {
                setupWebView();
            } else {
                webView.clearWebHistory();
                webView.setLoaded(false);
                webView.load(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
            }
        } else if (event.getType() == 56) {
            // Handled the same way as type 55.
            if (webView == null) {
                setupWebView();
            } else {
                webView.clearWebHistory();
                webView.setLoaded(false);
                webView.load(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded only when the web view exists.
        if (this.webView != null) {
            this.webView.resumeWeb();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webView != null) {
            this.webView.pauseWeb();
        }
    }

    /**
     * Detaches, stops, clears and destroys the web view; an exception is only printed, so
     * onDestroy still goes on to unregister from EventBus.
     */
    public void releaseWebView() {
        try {
            if (this.webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
                this.webView.stopWeb();
                this.webView.clearWebHistory();
                this.webView.clearWebCache();
                this.webView.removeAllViews();
                this.webView.destroyWeb();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void goBack() {
        // When the page asked to be told before closing, it gets a closeWindowBefore callback, and
        // the back navigation or finish below still happens in the same call.
        boolean handleNativeCallBack = JsBridgeManager.getInstance().isCloseWindowBefore();
        if (handleNativeCallBack && this.webView != null) {
            this.webView.load(JsBridgeManager.getInstance().buildCallback("ok", "closeWindowBefore", ""));
        }
        // Web history is used first; the host activity finishes only when none is left.
        if (this.webView != null && this.webView.canNavigateBack()) {
            this.webView.navigateBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止计时器
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
        JsBridgeManager.getInstance().setCloseWindowBefore(false);

        if (webHelper != null)
            this.webHelper.release();
        releaseWebView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 拍照回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only Activity.RESULT_OK is handled, so cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Camera output is read from PhotoUtils.imageUri and album output from the returned
            // intent; both go to cropping, whose result comes back with requestCode CROP.
            if (requestCode == PhotoUtils.CAMERA) {  // 相机
                PhotoUtils.cropImage(this, PhotoUtils.imageUri);
            } else if (requestCode == PhotoUtils.ALBUM && data != null) {// 相册
                PhotoUtils.cropImage(this, data.getData());
            } else if (requestCode == PhotoUtils.CROP && data != null) {
                // The cropped image is decoded from PhotoUtils.cropUri, turned into a string, and
                // sent as the only non-empty field of updateUserInfo.
                String userHead = BitmapUtils.bitmapToString(PhotoUtils.decodeUri(getActivity(), PhotoUtils.cropUri));
                ((VipPresenter) mPresenter).updateUserInfo("", "", "", userHead);
            }
        }
    }

    /**
     * Nothing is deferred here: loading happens in initData and on MessageEvents.
     */
    @Override
    protected void lazyInitData() {

    }
}
