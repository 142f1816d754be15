/*
 * Hosts the member center web page in an X5WebView and links it to native features through
 * EventBus. initData registers for events and, when the cached "user_status" flag is set, builds
 * the web view and loads the page; otherwise the view stays null until a refresh event calls init.
 * Page events set the title, step back, mark a close-before handler as ready, or return API
 * results. Native results such as profile data and cropped photos go back to the page by loading a
 * JsCallback response string. Back navigation first calls the page's closeWindowBefore handler
 * while it is marked ready, then goes back in the page history or finishes.
 */
package com.dalterel.shop.module.self;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.talvefen.mvphelper.common.bean.UserInfo;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.Base64Utils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.ShareDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.self.activity.InviteShopActivity;
import com.dalterel.shop.module.self.presenter.VipCenterPresenter;
import com.dalterel.shop.module.self.view.UserProfileCallback;
import com.dalterel.shop.web.model.JsApiEven;
import com.dalterel.shop.web.model.JsCloseEven;
import com.dalterel.shop.web.model.JsCloseWindowBeforeEven;
import com.dalterel.shop.web.model.JsTitleEven;
import com.dalterel.shop.web.utils.JsCallback;
import com.dalterel.shop.web.utils.PromptManager;
import com.dalterel.shop.web.utils.X5WebView;
import com.dalterel.shop.widget.dialog.ShareQRCodeDialog;
import com.tencent.smtt.sdk.WebView;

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

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * Acts both as the presenter's view callback and as the click listener for the photo dialog, whose
 * user_photo, from_photo_album and cancel ids onClick handles.
 */
public class VipCenterActivity extends BaseActivity<UserProfileCallback, VipCenterPresenter> implements UserProfileCallback, View.OnClickListener {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.base_view)
    LinearLayout baseView;

    /**
     * Photo source dialog built by the presenter when event type 39 arrives; onClick dismisses it
     * after each button.
     */
    private Dialog mDialog;

    /**
     * Passed to the X5WebView constructor and released in onDestroy.
     */
    private PromptManager mJsDialog;
    /**
     * Stays null when the user_status flag is false at start, so many handlers check it for null
     * before use.
     */
    private X5WebView mWebView;

    /**
     * Timer from intervalRange that clears the JsCallback ready flag; it is disposed on restart
     * and in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * Set to 1 when event 39 opens the photo dialog; onActivityResult then uploads the crop as the
     * avatar instead of passing it to the page.
     */
    private int type = 0;

    /**
     * Created by event 40 before the QR code request so that createQRSuccess has a dialog to fill.
     */
    private ShareQRCodeDialog mShareQRCodeDialog;
    @Override
    public void initData() {
        // Registers before any web view exists so that later refresh events can still build one;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        mJsDialog = new PromptManager(this);
        // Only a user with the cached user_status flag gets the web view at start; otherwise a
        // later refresh event calls init.
        if (CacheUtils.getBoolean("user_status")) {
            init();
            mWebView.loadUrl(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
            // Passes the same URL and the web view's user agent string to the cache interceptor.
            WebViewCacheInterceptorInst.getInstance().loadUrl(getString(R.string.server_url) + "/#/memberMiddle?is_address=2", mWebView.getSettings().getUserAgentString());
        }
        // The title bar handlers are wired whether or not the user is logged in.
        onClick();
    }

    private void init() {
        mWebView = new X5WebView(this, mJsDialog, mTitleBarView.getTitleView(), getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
        baseView.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A level above 0 shows the red right-hand title label and 0 or below hides it; the same
        // check runs again in the type 2 refresh and in onJsApiEvent.
        if (UserInfoManager.getInstance().getLevel() > 0) {
            mTitleBarView.getRightView().setVisibility(View.VISIBLE);
            mTitleBarView.setRightColor(R.color.red_ff1d6d);
            mTitleBarView.setRight("邀请开店");
        } else {
            mTitleBarView.getRightView().setVisibility(View.GONE);
        }
    }

    private void onClick() {
        // The title back arrow takes the same path as the hardware back key.
        mTitleBarView.setClickBack(v -> destroyCallBack());
        mTitleBarView.getRightView().setOnClickListener(v -> {
            // Logged-in users fetch user info with isVipStore true, which updateSuccess turns into
            // the invite-shop screen or a share dialog; other users are sent to login.
            if (CacheUtils.getBoolean("user_status")) {
                mPresenter.getUserInfo(true);
            } else {
                ActivityCollector.startActivity(this, LoginActivity.class);
            }
        });
    }

    /**
     * 将回到上一层的任务拦截,通过h5的方法处理之后,如果不能处理,客户端进行处理
     */
    public void destroyCallBack() {
        // The ready flag is set by onJsCloseWindowBeforeEvent and cleared by the intervalRange
        // timer, so the page handler is only called within that window.
        if (JsCallback.getInstance().isReady()) {
            if (mWebView != null) {
                mWebView.loadUrl(
                        JsCallback.getInstance().buildApiResponse("ok",
                                "closeWindowBefore", ""));
            }
        }
        // Whether or not the page was called, the view then steps back in its history if it can;
        // if not, or if there is no web view, the activity finishes.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected VipCenterPresenter createPresenter() {
        // Passes this activity both as the context and as the view callback.
        return new VipCenterPresenter(this, this);
    }

    @Override
    public void updateSuccess(UserInfo userInfo, boolean isVipStore) {
        // True is the value the title button passes to getUserInfo.
        if (isVipStore) {
            // An is_vip_store of "0" opens InviteShopActivity with the balance as a string extra;
            // any other value, null included, shares an invite link built from user_no and
            // parent_mobile.
            if ("0".equals(userInfo.getData().is_vip_store())) {
                ActivityCollector.startActivity(this, InviteShopActivity.class, "user_money", String.valueOf(userInfo.getData().getUser_money()));
            } else {
                JsShareBean.ShareDataBean jsShareBean = new JsShareBean.ShareDataBean();
                jsShareBean.setWebpageUrl(getString(R.string.server_url) + "/#/fallToGround?parent_user_no=" + userInfo.getData().getUser_no() + "&parent_mobile="+userInfo.getData().getParent_mobile());
                jsShareBean.setTitle("「" + userInfo.getData().getNick_name() + "」邀请您加入好物汇线下商家。");
                jsShareBean.setDescription("海量顾客，等待购物");
                ShareDialog dialog = new ShareDialog(this, jsShareBean);
                dialog.show();
            }
        } else {
            // Otherwise the profile fields go to the page as a showMyProfile payload; nothing is
            // sent if there is no web view or no data.
            if (mWebView != null) {
                if (userInfo.getData() != null) {
                    UserInfo.DataBean dataBean = userInfo.getData();
                    JSONObject jsStr = new JSONObject();
                    try {
                        jsStr.put("headimg", dataBean.getUser_picture());
                        jsStr.put("nickname", dataBean.getNick_name());
                        jsStr.put("sex", dataBean.getSex());
                        jsStr.put("birthday", dataBean.getBirthday());
                        jsStr.put("uid", dataBean.getUser_no());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mWebView.loadUrl(
                            JsCallback.getInstance().buildApiResponse("ok",
                                    "showMyProfile", jsStr.toString()));
                }
            }
        }
    }

    @Override
    public void createQRSuccess(Bitmap QRCode, String shopUserNo) {
        // Relies on mShareQRCodeDialog having been created by event 40.
        mShareQRCodeDialog.mRecommendCode.setImageBitmap(QRCode);
        mShareQRCodeDialog.setShopUserNo(shopUserNo);
    }

    @Override
    public void error(String msg) {
        ToastUtil2.show(this, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenBackEvent(MessageEvent messageEvent) {
        // Type 38 is what onKeyDown posts for the back key.
        if (messageEvent.getType() == 38) {
            destroyCallBack();
        } else if (messageEvent.getType() == 39) {
            type = 1;
            mDialog = mPresenter.getDialog(this, this);
            mDialog.show();
        } else if (messageEvent.getType() == 40) {
            //显示分享二维码
            mShareQRCodeDialog = new ShareQRCodeDialog(this, R.layout.dialog_share_rq_code, 1.0, false);
            mShareQRCodeDialog.show();
            mPresenter.getRecommendCode();
        } else if (messageEvent.getType() == 2) {
            //刷新个人中心
            if (mWebView == null) {
                // Builds the view if the user logged in after start; clearing the history
                // afterwards stops back navigation from reaching pages loaded before this refresh.
                init();
            }
            mWebView.clearHistory();
            mWebView.loadUrl(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
            WebViewCacheInterceptorInst.getInstance().loadUrl(getString(R.string.server_url) + "/#/memberMiddle?is_address=2", mWebView.getSettings().getUserAgentString());
            if (UserInfoManager.getInstance().getLevel() > 0) {
                mTitleBarView.getRightView().setVisibility(View.VISIBLE);
                mTitleBarView.setRightColor(R.color.red_ff1d6d);
                mTitleBarView.setRight("邀请开店");
            } else {
                mTitleBarView.getRightView().setVisibility(View.GONE);
            }
        } else if (messageEvent.getType() == 0x37) {
            //刷新个人中心
            if (mWebView == null) {
                init();
            } else {
                mWebView.clearHistory();
                // Passing false means disk files are left out of the cache clear.
                mWebView.clearCache(false);
                mWebView.loadUrl(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
                WebViewCacheInterceptorInst.getInstance().loadUrl(getString(R.string.server_url) + "/#/memberMiddle?is_address=2", mWebView.getSettings().getUserAgentString());
            }
        } else if (messageEvent.getType() == 0x38) {
            // Same as 0x37, except the cache interceptor is not given the URL.
            if (mWebView == null) {
                init();
            } else {
                mWebView.clearHistory();
                mWebView.clearCache(false);
                mWebView.loadUrl(getString(R.string.server_url) + "/#/memberMiddle?is_address=2");
            }
        }
    }

    /**
     * 监听title标题返回回来的链接，修改标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsTitleEvent(JsTitleEven event) {
        // Skips the update when the title bar has no title view.
        if (mTitleBarView.getTitleView() != null) {
            mTitleBarView.setTitle(event.getTitle());
        }
    }

    /**
     * 页面请求关闭时，如果WebView可以后退则后退
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseEvent(JsCloseEven closeEven) {
        //关闭按钮
        if (mWebView != null && mWebView.canGoBack()) {
            // Does nothing when there is no history, whereas destroyCallBack finishes the activity
            // in that case.
            mWebView.goBack();
        }
    }

    /**
     * 监听实现了返回方法的回调通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseWindowBeforeEvent(JsCloseWindowBeforeEven event) {
        // Marks the page as having a close-before handler, then restarts the countdown that
        // unmarks it.
        JsCallback.getInstance().setReady(true);
        intervalRange();
    }

    /**
     * 将接口调用结果回传给H5页面，并根据等级刷新标题栏按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsApiEvent(JsApiEven event) {
        System.out.println(event.isSuccess() + "========" + event.getCallName() + "====onJsApiEvent===" + event.getData());

        if (mWebView != null) {
            // A success returns the data under the call name with "ok"; a failure sends "error"
            // with empty data.
            mWebView.loadUrl(JsCallback.getInstance().buildApiResponse(event.isSuccess() ? "ok" : "error",
                    event.getCallName(), event.isSuccess() ? event.getData() : ""));
        }
        try {
            // Parsing runs even for failed events; non-JSON data or a missing "data" object throws
            // JSONException, which is ignored and leaves the title label unchanged.
            JSONObject json = new JSONObject(event.getData());
            json = json.getJSONObject("data");
            if (json.has("level")) {
                //如果有level，则刷新邀请开店按钮
                UserInfo info = JsonUtils.fromJson(event.getData(), UserInfo.class);
                if (info.getData().getLevel() > 0) {
                    mTitleBarView.getRightView().setVisibility(View.VISIBLE);
                    mTitleBarView.setRightColor(R.color.red_ff1d6d);
                    mTitleBarView.setRight("邀请开店");
                } else {
                    mTitleBarView.getRightView().setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {

        }
    }

    public void intervalRange() {
        // Disposing the running timer first means a repeated close-before event restarts the
        // countdown instead of running two timers.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        //计时结束后重置就绪状态
        mDisposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                onBackpressureBuffer().subscribeOn(Schedulers.io()).
                doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread because it follows observeOn.
                        JsCallback.getInstance().setReady(false);
                    }
                }).
                subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // The disposed timer can no longer clear the shared singleton flag, so it is cleared here.
        JsCallback.getInstance().setReady(false);
        if (mJsDialog != null) {
            mJsDialog.release();
        }

        // The web view is torn down before unregistering, while events could still arrive.
        destroyWebView();
        EventBus.getDefault().unregister(this);
    }

    public void destroyWebView() {
        try {
            if (mWebView != null) {
                // Detaches the view from its parent, then stops and destroys it; if any step
                // throws, the exception is printed and mWebView keeps its reference.
                ViewParent viewParent = mWebView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(mWebView);
                }
                ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
                // This empties the whole window content, so it only fits teardown.
                decorView.removeAllViews();
                mWebView.stopLoading();
                mWebView.clearHistory();
                mWebView.clearView();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture, pick or crop does nothing.
        if (resultCode == RESULT_OK) {
            // The camera image is read from PhotoUtils.cameraUri rather than from data, so this
            // branch needs no null check.
            if (requestCode == PhotoUtils.CAMERA) {
                // CAMERA crops the camera file and ALBUM crops the picked album image.
                PhotoUtils.startCrop(this, PhotoUtils.cameraUri);
            } else if (requestCode == PhotoUtils.ALBUM) {
                if (data == null) {
                    return;
                }
                PhotoUtils.startCrop(this, data.getData());
            } else if (requestCode == PhotoUtils.CROP) {
                if (data == null) {
                    return;
                }
                // Type 1 uploads the crop as a Base64 avatar with the other three arguments empty;
                // otherwise it goes to the page as transferPhoto with a photoData field.
                if (type == 1) {
                    String imgcode = Base64Utils.fileToBase64(PhotoUtils.getPath(this, PhotoUtils.cropUri));
                    mPresenter.getUpdateHeader("", "", "", imgcode);
                } else {
                    if (mWebView != null) {
                        String imgcode = Base64Utils.fileToBase64(PhotoUtils.getPath(this, PhotoUtils.cropUri));
                        JsonObject retObj = new JsonObject();
                        retObj.addProperty("photoData", imgcode);
                        mWebView.loadUrl(JsCallback.getInstance().buildApiResponse("ok",
                                "transferPhoto", retObj.toString()));
                    }
                }
            }
        }
    }

    @Override
    public int bindView() {
        return R.layout.activity_vip_center;
    }

    @Override
    public void onClick(View v) {
        // Each button dismisses mDialog, so the dialog must already exist when these ids are
        // clicked.
        switch (v.getId()) {
            case R.id.user_photo:
                PhotoUtils.takePhoto(this);
                mDialog.dismiss();
                break;
            case R.id.from_photo_album:
                PhotoUtils.openAlbum(this);
                mDialog.dismiss();
                break;
            case R.id.cancel:
                mDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent through EventBus as type 38, which onScreenBackEvent handles
        // on the main thread by calling destroyCallBack.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            EventBus.getDefault().post(new MessageEvent(38, null));
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the web view when there is one.
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }
}
