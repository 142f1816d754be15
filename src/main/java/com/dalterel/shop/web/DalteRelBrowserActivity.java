/*
 * Hosts an X5WebView that loads the URL passed in the launching intent and connects the page to
 * native features. Page requests arrive as EventBus events (title, API result, close,
 * close-window-before, QR scan), and answers go back by passing a string from
 * JsCallback.buildApiResponse to the web view's loadUrl. The hardware back key and the title bar's
 * back button both go through destroyCallBack, which notifies the page while the shared JsCallback
 * ready flag is set, then steps back in web history or finishes. A close-window-before event sets
 * that flag; intervalRange clears it after three ticks, and onDestroy clears it too.
 */
package com.dalterel.shop.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.Base64Utils;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.QrCodeActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.web.model.JsApiEven;
import com.dalterel.shop.web.model.JsCloseEven;
import com.dalterel.shop.web.model.JsCloseWindowBeforeEven;
import com.dalterel.shop.web.model.JsQrCodeEven;
import com.dalterel.shop.web.model.JsTitleEven;
import com.dalterel.shop.web.utils.X5WebView;
import com.dalterel.shop.web.utils.JsCallback;
import com.dalterel.shop.web.utils.PromptManager;
import com.sobot.chat.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * H5页面跳转
 */

@Route(path = "/app/browser", name = "浏览器")
public class DalteRelBrowserActivity extends AppCompatActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    /**
     * Container that init fills with the web view, matching its width and height.
     */
    @BindView(R.id.base_view)
    LinearLayout baseView;

    /**
     * Holds the reset timer from intervalRange so a newer close-window-before event or onDestroy
     * can cancel a pending reset.
     */
    private Disposable mDisposable;

    /**
     * Created in init only when a URL is present and nulled by destroyWebView; every use checks
     * for null because init may return early.
     */
    private X5WebView mWebView;
    /**
     * Set by each QR event: when true the scan outcome is sent to the page, when false the
     * activity handles the result itself.
     */
    private boolean isQrRest = false;

    /**
     * Passed into the web view and released in onDestroy.
     */
    private PromptManager mJsDialog;
    /**
     * 扫一扫
     */
    public static final int REQUEST_CODE = 111;
    /**
     * 扫描取消
     */
    public static final int RESULT_CANCEL = 3;
    /**
     * When true, leaving this screen starts MainActivity before finishing; init sets it only when
     * the "isBackMain" extra equals "1".
     */
    private boolean isBackMain;

    /**
     * Filled by ARouter injection, then read again from the intent in init, so a plain
     * startActivity with a "url" extra works too.
     */
    @Autowired(name = "url")
    String mUrl; //跳转过来的地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBar(this);

        // Views must be bound before init and onClick, which both use mTitleBarView and baseView.
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy; the @Subscribe methods receive events
        // only between the two.
        EventBus.getDefault().register(this);

        mJsDialog = new PromptManager(this);

        init();
        onClick();
    }


    /**
     * 判断是否是有效域名
     */
    private boolean isValidUrl(String url) {
        // matches needs the whole string to fit Android's WEB_URL pattern, so "example.com" passes
        // but "go to example.com" fails because of the surrounding words.
        return !TextUtils.isEmpty(url) && url.matches(Patterns.WEB_URL.pattern());
    }

    private void onClick() {
        mTitleBarView.setClickBack(v -> {
            destroyCallBack();

        });
    }


    /**
     * 字符串转16进制(通信)
     */
    private String str2HexStr(String str) {
        // Each byte becomes two uppercase hex digits plus a space, with the last space trimmed:
        // "Hi" has bytes 0x48 0x69 and gives "48 69"; getBytes uses the platform default charset.
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xF0 before shifting drops the sign extension of negative bytes, so
            // 0xE4 gives index 14 rather than a negative one.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * 扫描结果回调给H5页面
     */
    public void callBackQr(String status, String qrResult) {
        if (mWebView != null) {
            // The call name is always "openQrCode"; when the page did not ask for the result, an
            // empty payload replaces qrResult.
            mWebView.loadUrl(JsCallback.getInstance().buildApiResponse(status, "openQrCode", isQrRest ? qrResult : ""));
        }
    }

    /**
     * H5页面 回退问题
     */
    public void destroyCallBack() {
        // The page hears "closeWindowBefore" only while the ready flag is set; the navigation
        // below runs either way.
        if (JsCallback.getInstance().isReady()) {
            if (mWebView != null) {
                mWebView.loadUrl(JsCallback.getInstance().buildApiResponse("ok", "closeWindowBefore", ""));
            }
        }
        // Web history is used up first; only with no history, or with no web view because init
        // returned early, does the activity close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {

            if (isBackMain) {
                ActivityCollector.startActivity(this, MainActivity.class);
            }
            finish();
        }
    }

    /**
     * destroy WebView
     */
    public void destroyWebView() {
        try {
            if (mWebView != null) {
                // The web view is detached from its parent and the window content cleared before
                // stopLoading and destroy; exceptions are printed and swallowed so onDestroy can
                // continue.
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                ((ViewGroup) getWindow().getDecorView()).removeAllViews();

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

    /**
     * 页面加载
     */
    public void init() {
        // The intent extra overrides the injected mUrl; with no URL a toast is shown, no web view
        // is built and the activity stays open.
        if (getIntent() != null)
            mUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.showToast(this, "地址不能为空");
            return;
        }
        isBackMain = "1".equals(getIntent().getStringExtra("isBackMain"));
        String stringTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(stringTitle)) {
            mTitleBarView.setTitle(stringTitle);
        }

        // "1" hides only the title row and divider line, "2" hides the whole title bar, and any
        // other value or none shows the title row.
        if ("1".equals(getIntent().getStringExtra("hiddenNavBar"))) {
            mTitleBarView.getTitleLayout().setVisibility(View.GONE);
            mTitleBarView.getLine().setVisibility(View.GONE);
        } else if ("2".equals(getIntent().getStringExtra("hiddenNavBar"))) {
            mTitleBarView.setVisibility(View.GONE);
        } else {
            mTitleBarView.getTitleLayout().setVisibility(View.VISIBLE);
        }
        mWebView = new X5WebView(this, mJsDialog, mTitleBarView.getTitleView(), mUrl);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        //添加X5webView
        baseView.addView(mWebView, layoutParams);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mWebView.loadUrl(mUrl);
        // The same URL and the web view's user agent string are also handed to the cache
        // interceptor.
        WebViewCacheInterceptorInst.getInstance().loadUrl(mUrl, mWebView.getSettings().getUserAgentString());
    }

    /**
     * 三秒后重置关闭前回调标记
     */
    public void intervalRange() {
        // Disposing the earlier timer first makes repeated close-window-before events restart the
        // window instead of stacking resets.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // Emits 0, 1 and 2 one second apart starting at once, completes right after the third
        // value (about two seconds in), and doOnComplete, placed after observeOn, clears the flag
        // on the main thread.
        mDisposable = Flowable.intervalRange(0L, 3L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        JsCallback.getInstance().setReady(false);
                    }
                })
                .subscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scan results return under REQUEST_CODE: result_type 1 is success with result_string, 2
        // is an error, RESULT_CANCEL (3) is a cancel; other types are ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            try {
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // The page gets JSON such as {"type":"url","data":"example.com"} or
                    // {"type":"text","data":"hello"}; an empty result sends it nothing.
                    if (isQrRest) {
                        if (!TextUtils.isEmpty(result)) {
                            boolean isUrl = isValidUrl(result);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("type", isUrl ? "url" : "text");
                                jsonObject.put("data", result);
                                callBackQr("ok", jsonObject.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Without a page request, a scanned URL opens in a new instance of this
                        // activity and any other text is shown as a toast.
                        if (isValidUrl(result)) {
                            startActivity(new Intent(this, DalteRelBrowserActivity.class).putExtra("url", result));
                        } else {
                            ToastUtil.showToast(this, result);
                        }
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    if (isQrRest) {
                        callBackQr("error", "");
                    }
                    ToastUtil.showToast(this, "扫描错误");
                } else if (bundle.getInt("result_type") == RESULT_CANCEL) {//扫描取消回调
                    if (isQrRest) {
                        callBackQr("cancel", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs independently of the QR block: camera and album results go to cropping, and the
        // crop result reaches the page as Base64 under "transferPhoto".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoUtils.CAMERA) {//相机
                PhotoUtils.startCrop(this, PhotoUtils.cameraUri);
            } else if (requestCode == PhotoUtils.ALBUM && data != null) {//文件
                PhotoUtils.startCrop(this, data.getData());
            } else if (requestCode == PhotoUtils.CROP) { //图片
                // Needs non-null data and a live web view, yet the bitmap is read from
                // PhotoUtils.cropUri rather than from data.
                if (data != null && mWebView != null) {
                    Bitmap bitmap = PhotoUtils.getBitmap(this, PhotoUtils.cropUri);
                    String bitmap2Base64Str = Base64Utils.bitmapToBase64(bitmap);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("photoData", bitmap2Base64Str);
                    mWebView.loadUrl(JsCallback.getInstance().buildApiResponse("ok", "transferPhoto", jsonObject.toString()));
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the new URL is loaded into the existing web view; the new intent's title, nav bar
        // and isBackMain extras are not read, and getIntent still returns the old intent.
        String url = intent.getStringExtra("url");
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsTitleEvent(JsTitleEven even) {
        if (mTitleBarView.getTitleView() != null)
            mTitleBarView.setTitle(even.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsApiEvent(JsApiEven even) {
        if (mWebView != null) {
            // A failed event sends "error" with an empty payload, dropping its data; success sends
            // "ok" with the event's data under its call name.
            mWebView.loadUrl(JsCallback.getInstance().buildApiResponse(
                    even.isSuccess() ? "ok" : "error", even.getCallName(), even.isSuccess() ? even.getData() : ""
            ));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseEvent(JsCloseEven even) {
        // Ignored when no web view exists, as after init returned for an empty URL.
        if (mWebView != null) {
            if (isBackMain) {
                ActivityCollector.startActivity(this, MainActivity.class);
            }
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCloseWindowBeforeEvent(JsCloseWindowBeforeEven even) {
        // Setting the flag before starting the reset timer opens the window in which a back press
        // notifies the page.
        JsCallback.getInstance().setReady(true);
        intervalRange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsQrCodeEvent(JsQrCodeEven even) {
        // This event's flag decides how onActivityResult treats the scan; a later QR event
        // overwrites it.
        isQrRest = even.isReturn();
        Intent intent = new Intent(this, QrCodeActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses never reach the default handler; destroyCallBack chooses between web
        // history and finishing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            destroyCallBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mWebView != null)
            mWebView.onResume();
    }

    @Override
    protected void onPause() {
        if (mWebView != null)
            mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer and clearing the shared ready flag keeps a pending reset from running
        // late and keeps the flag from carrying into another browser screen.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        JsCallback.getInstance().setReady(false);

        if (mJsDialog != null) {
            mJsDialog.release();
        }
        destroyWebView();
        // Unregistering comes after destroyWebView, whose exceptions are swallowed, so it is
        // reached even if teardown fails.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
