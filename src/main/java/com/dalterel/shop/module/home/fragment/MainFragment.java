/*
 * Shows the home screen: a server page loaded from the /home/ path in an embedded web view, under
 * a native title bar with a search box, a scan button and a message icon. initData builds the web
 * view and attaches an extension proxy for scroll and touch callbacks. Each proxy callback
 * delegates to CallbackClient, which calls the view's own super_ methods, so the proxy can watch
 * scroll offsets and recolor the bar without changing default scrolling. EventBus events from the
 * page's JavaScript bridge drive QR scanning, replies into the page and back navigation, and other
 * events restyle the bar or hide the badge. isStatusUp and isStatusDown are shared by the scroll
 * handler and the type-54 event handler.
 */
package com.dalterel.shop.module.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.google.gson.JsonObject;
import com.talvefen.mvphelper.badge.BadgeUtils;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.Base64Utils;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.MessageCenterActivity;
import com.dalterel.shop.module.home.activity.QrCodeActivity;
import com.dalterel.shop.module.home.activity.SearchGoodsActivity;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;
import com.dalterel.shop.module.home.view.HomeClassesView;
import com.dalterel.shop.module.home.presenter.MainFragmentPresenter;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.dalterel.shop.web.model.JsApiEven;
import com.dalterel.shop.web.model.JsCloseEven;
import com.dalterel.shop.web.model.JsCloseWindowBeforeEven;
import com.dalterel.shop.web.model.JsQrCodeEven;
import com.dalterel.shop.web.utils.X5WebView;
import com.dalterel.shop.web.utils.JsCallback;
import com.dalterel.shop.web.utils.PromptManager;
import com.tencent.liteav.demo.beauty.R;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebViewCallbackClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * 首页界面
 */
public class MainFragment extends RxBaseFragment<HomeClassesView, MainFragmentPresenter> implements HomeClassesView {

    @BindView(R.id.iv_message)
    BGABadgeImageView mIvMessage;
    @BindView(R.id.base_bar)
    View mBarHeight;
    @BindView(R.id.layout_guide)
    RelativeLayout mGuideLayout;
    @BindView(R.id.base_view)
    LinearLayout baseView;
    @BindView(R.id.rich_scan)
    ImageView rich_scan;
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Request code given to the QR scanning activity, both by the scan button and by the
     * JavaScript-triggered QR event.
     */
    public static final int REQUEST_CODE = 111;

    /**
     * Butter Knife wires this one handler to all four ids in MainFragment_ViewBinding, so the
     * switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.ll_search, R.id.iv_message, R.id.rich_scan, R.id.exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:      //跳转搜索页面
                ActivityCollector.startActivity(getActivity(), SearchGoodsActivity.class);
                break;
            case R.id.iv_message:       //跳转消息界面
                ActivityCollector.startActivity(getActivity(), MessageCenterActivity.class);
                break;
            case R.id.rich_scan:        //扫一扫
                // When the cached "user_status" flag is not true, the user is sent to login
                // instead of the scanner.
                if (!CacheUtils.getBoolean("user_status")) {  //未登录
                    ActivityCollector.startActivity(getActivity(), LoginActivity.class);
                } else {     //已登录
                    ActivityCollector.startActivityForResult(getActivity(), QrCodeActivity.class, REQUEST_CODE);
                }
                break;
            case R.id.exchange:         //兑换码
                // The exchange page is the server URL plus the hash route "/#/exchange", passed to
                // the in-app browser activity under the "url" extra.
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class,
                        "url", getString(R.string.server_url) + "/#/exchange");
                break;
        }
    }

    /**
     * Registers for EventBus events, gives the spacer view the status bar's height, then creates,
     * configures and loads the home web view. The registration is paired with the unregister at
     * the end of onDestroy.
     */
    @Override
    protected void initData() {
        //注册EventBus
        EventBus.getDefault().register(this);
        mJsDialog = new PromptManager(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.
                LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The spacer's height equals the status bar height, so the native title bar below it is
        // not covered by the status bar.
        params.height = StatusBarUtils.getStatusBarHeight(getContext());
        mBarHeight.setLayoutParams(params);
        // The same server_url + "/home/" address is used three times: in the view's constructor,
        // in loadUrl and in the cache interceptor. Changing the home path means changing all
        // three.
        mWebView = new X5WebView(getActivity(), mJsDialog, null, getString(R.string.server_url) + "/home/");
        mCallbackClient = new CallbackClient();

        // Web database and app cache storage are turned off. The cache interceptor below is given
        // the page address and the view's user agent string.
        mWebView.getSettings().setDatabaseEnabled(false);
        mWebView.getSettings().setAppCacheEnabled(false);
        baseView.addView(mWebView, layoutParams);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.loadUrl(getString(R.string.server_url) + "/home/");
        WebViewCacheInterceptorInst.getInstance().loadUrl(getString(R.string.server_url) + "/home/", mWebView.getSettings().getUserAgentString());
        // The callback client must be set for the view's scroll and touch calls to reach
        // CallbackClient. The extension, and with it the scroll-driven bar recoloring, is attached
        // only when getX5WebViewExtension returns non-null.
        mWebView.setWebViewCallbackClient(mCallbackClient);
        if (mWebView.getX5WebViewExtension() != null) {
            mWebView.getX5WebViewExtension().setWebViewClientExtension(mWebViewClientExtension);
        }
    }

    /**
     * Holds the timer started by intervalRange. It is replaced on each call and disposed in
     * onDestroy.
     */
    private Disposable mDisposable;

    private PromptManager mJsDialog;
    private X5WebView mWebView;
    /**
     * After any change the two flags are set to opposite values, so each direction restyles the
     * bar only once per threshold crossing. The bar starts in the "down" state.
     */
    private boolean isStatusUp;

    private boolean isStatusDown = true;

    /**
     * Hands each callback straight to the web view's super_ method, which gives the view's default
     * behaviour. The extension proxy calls these after doing any work of its own. invalidate does
     * nothing.
     */
    class CallbackClient implements WebViewCallbackClient {

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            mWebView.super_onScrollChanged(l, t, oldl, oldt);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
            return mWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

        }

        @Override
        public void computeScroll(View view) {
            mWebView.super_computeScroll();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            return mWebView.super_onTouchEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev, View view) {
            return mWebView.super_dispatchTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
            return mWebView.super_onInterceptTouchEvent(ev);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            mWebView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        public void invalidate() {
        }
    }

    /* 销毁webView */
    public void destroyWebView() {
        // Detaches the view from its parent, then stops loading, clears history and content, drops
        // child views, destroys the view and nulls the field. The null field makes onResume,
        // onPause and the event handlers skip the view afterwards. Any exception is printed and
        // swallowed, so onDestroy still goes on to unregister from EventBus.
        try {
            if (null != mWebView) {
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }

                // The hosting activity's whole decor view is emptied only when that activity is
                // finishing.
                if (getActivity().isFinishing()) {
                    ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
                }

                // 停止加载
                mWebView.stopLoading();
                // 清除历史记录
                mWebView.clearHistory();
                // 销毁 View
                mWebView.clearView();
                mWebView.removeAllViews();
                // 销毁mWebView
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigned in initData before the extension is attached there, so the proxy below always finds
     * it set when callbacks arrive.
     */
    private CallbackClient mCallbackClient;

    /**
     * Each override forwards to mCallbackClient with the same arguments; only onScrollChanged adds
     * behaviour of its own.
     */
    private IX5WebViewClientExtension mWebViewClientExtension = new ProxyWebViewClientExtension() {
        @Override
        public void computeScroll(View view) {
            mCallbackClient.computeScroll(view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev, View view) {
            return mCallbackClient.dispatchTouchEvent(ev, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
            return mCallbackClient.onInterceptTouchEvent(ev, view);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            mCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            // 上滑超过400时标题栏变白，下滑回到400以内时恢复
            if (t > oldt) {
                // Switches only while scrolling toward larger offsets, and only on the move past
                // 400 while not already up. For example, t going 390→410 switches once; a later
                // move 410→600 does nothing because isStatusUp is already true.
                if (t > 400 && !isStatusUp) {
                    isStatusUp = true;
                    isStatusDown = false;
                    search_img.setImageResource(2131231337);
                    ll_search.setBackgroundResource(2131231640);
                    mBarHeight.setBackgroundColor(MainFragment.this.getResources().getColor(R.color.white));
                    mGuideLayout.setBackgroundColor(MainFragment.this.getResources().getColor(R.color.white));
                }
            } else if (t < 400 && !isStatusDown) {
                isStatusDown = true;
                isStatusUp = false;
                search_img.setImageResource(2131231335);
                ll_search.setBackgroundResource(2131231638);
                mBarHeight.setBackgroundColor(MainFragment.this.getResources().getColor(2131100390));
                mGuideLayout.setBackgroundColor(MainFragment.this.getResources().getColor(2131100390));
            }
            // The default scroll handling runs after any restyle on every event, so the page keeps
            // scrolling whichever branch ran.
            mCallbackClient.onScrollChanged(l, t, oldl, oldt, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            return mCallbackClient.onTouchEvent(event, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
            return mCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
        }

        @Override
        public void invalidate() {
        }

        @Override
        public void onReceivedViewSource(String data) {
        }
    };

    /**
     * A positive count shows a right-top circle badge with the number as text and sets the
     * launcher badge count to 1, not to num. Zero or a negative count hides the badge and resets
     * the launcher count.
     */
    @Override
    public void getMessageNum(int num) {
        if (num > 0) {
            mIvMessage.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
            mIvMessage.showCirclePointBadge();
            mIvMessage.showTextBadge(String.valueOf(num));
            BadgeUtils.setBadgeCount(getActivity(), 1);
        } else {
            mIvMessage.hiddenBadge();
            BadgeUtils.resetBadgeCount(getActivity());
        }
    }

    @Override
    protected void lazyInitData() {
    }


    @Override
    public int getLayoutId() {
        return 2131493122;
    }


    @Override
    protected MainFragmentPresenter createPresenter() {
        return new MainFragmentPresenter(getActivity(), this, this);
    }


    @Override
    public void successInfo(HomeClassesInfo info) {

    }

    private boolean isQrRest = false;


    /**
     * Only RESULT_OK results are handled. A CAMERA result calls takePhoto again, an ALBUM result
     * with data crops the picked Uri, and a CROP result goes back to the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PhotoUtils.CAMERA:
                    PhotoUtils.takePhoto(getActivity(), PhotoUtils.CAMERA);
                    break;
                case PhotoUtils.ALBUM:
                    if (data != null) {
                        PhotoUtils.cropPhoto(getActivity(), data.getData());
                    }
                    break;
                case PhotoUtils.CROP:
                    // The CROP case needs both non-null data and a live web view. It reads the
                    // saved image file, Base64-encodes it, and loads a JsCallback "transferPhoto"
                    // response carrying it as photoData.
                    if (data != null)
                        if (mWebView != null) {
                            String photo = Base64Utils.fileToBase64(PhotoUtils.getPhotoFile(getContext(), PhotoUtils.IMAGE_SAVE_FILE_NAME).getPath());
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("photoData", photo);
                            mWebView.loadUrl(JsCallback.getInstance().buildApiResponse("ok", "transferPhoto", jsonObject.toString()));
                        }
                    break;
            }
        }
    }


    /**
     * Type 24 hides the message badge. Type 54 carries an integer that is compared with 200, using
     * the same flags as the web scroll handler. With these flags a switch made by either path
     * stops the other from repeating it, e.g. 250 switches up, a following 150 switches back, and
     * 200 changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 24) {
            mIvMessage.hiddenBadge();

        } else if (messageEvent.getType() == 54) {

            // Concatenating with "" turns a null message into "null". parseInt throws for that and
            // for any non-integer text.
            String large = "" + messageEvent.getMessage();
            int i = Integer.parseInt(large);

            if (i > 200 && !isStatusUp) {
                isStatusUp = true;
                isStatusDown = false;
                ll_search.setBackgroundResource(2131231637);
                mIvMessage.setImageResource(2131231096);
                rich_scan.setImageResource(2131231099);
                mBarHeight.setBackgroundColor(getResources().getColor(R.color.white));
                mGuideLayout.setBackgroundColor(getResources().getColor(R.color.white));
            } else if (i < 200 && !isStatusDown) {
                isStatusDown = true;
                isStatusUp = false;
                ll_search.setBackgroundResource(2131231637);
                mIvMessage.setImageResource(2131231095);
                rich_scan.setImageResource(2131231098);
                mBarHeight.setBackgroundColor(getResources().getColor(2131100390));
                mGuideLayout.setBackgroundColor(getResources().getColor(2131100390));
            }
        }

    }

    /**
     * Stores the event's isReturn flag. It starts the scanner through the activity rather than the
     * fragment, so the result goes to the activity's onActivityResult under REQUEST_CODE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsQrCodeEvent(JsQrCodeEven event) {
        isQrRest = event.isReturn();
        Intent intent = new Intent(getActivity(), QrCodeActivity.class);
        getActivity().startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Replies to the page's native call under the event's call name: "ok" with the event data on
     * success, otherwise "error" with empty data. The reply is dropped if the web view is already
     * destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsApiEvent(JsApiEven event) {     //webView调用本地方法
        if (mWebView != null)
            mWebView.loadUrl(JsCallback.getInstance().buildApiResponse(event.isSuccess() ? "ok" : "error", event.getCallName(),
                    event.isSuccess() ? event.getData() : ""));
    }

    /**
     * Marks JsCallback ready, then starts the timer that clears the flag again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseWindowBeforeEvent(JsCloseWindowBeforeEven event) {     //webView调用本地方法
        JsCallback.getInstance().setReady(true);
        intervalRange();
    }

    /**
     * Only steps back in the page's history. On the first page, or after the view is destroyed,
     * nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseEvent(JsCloseEven event) {     //webView调用本地方法
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        }
    }

    /**
     * Any running timer is disposed first, so a repeated call restarts the window instead of
     * stacking timers. intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and 2 s and
     * then completes, so the ready flag is cleared about 2 seconds after the latest start.
     * Disposing before completion skips that reset.
     */
    public void intervalRange() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        mDisposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        JsCallback.getInstance().setReady(false);
                    }
                })
                .subscribe();
    }

    /**
     * Resumes the web view before the fragment's own onResume, and onPause pauses it before super.
     * The null checks cover the time after destroyWebView.
     */
    @Override
    public void onResume() {
        if (mWebView != null) {
            mWebView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    /**
     * Cleanup order: dispose the timer, release the prompt manager, tear down the web view, and
     * unregister from EventBus last.
     */
    @Override
    public void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }

        if (mJsDialog != null) {
            mJsDialog.release();
        }
        destroyWebView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
