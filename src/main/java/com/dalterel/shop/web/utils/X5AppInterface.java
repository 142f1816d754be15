/*
 * Bridges JavaScript calls from an X5 WebView page to the native shop app. Each public
 * @JavascriptInterface method takes an optional JSON string from the page, parses it with org.json
 * or Gson, and then starts a native screen, posts an EventBus event, runs an Alipay payment, or
 * shows a dialog or prompt. Calls arrive on the web view's bridge thread, so methods that build
 * views or touch the web view first move onto the UI thread through the activity's runOnUiThread.
 * Many entry points check the cached "user_status" flag first and open LoginActivity when it is
 * false. Some methods answer the page by loading a JsCallback response into the web view, while
 * payment results and window events go out through EventBus to other listeners.
 */
package com.dalterel.shop.web.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.widght.dialog.ShareDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.cart.CartActivity;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.BusinessActivity;
import com.dalterel.shop.module.home.activity.ClassesActivity;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.activity.MessageCenterActivity;
import com.dalterel.shop.module.home.activity.MessageListActivity;
import com.dalterel.shop.module.home.activity.PayOrderActivity;
import com.dalterel.shop.module.home.activity.PayStoreResultsActivity;
import com.dalterel.shop.module.home.activity.SearchGoodsActivity;
import com.dalterel.shop.module.home.activity.ShopGoodActivity;
import com.dalterel.shop.module.home.entity.PayResult;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.BindWxNumActivity;
import com.dalterel.shop.module.self.activity.MyHelpActivity;
import com.dalterel.shop.module.self.activity.MyIntegralActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.module.self.activity.MyProfitActivity;
import com.dalterel.shop.module.self.activity.RecommendedFriendsActivity;
import com.dalterel.shop.utils.AlipayResultUtil;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.dalterel.shop.web.model.JsAlipayRechargeBean;
import com.dalterel.shop.web.model.JsApiEven;
import com.dalterel.shop.web.model.JsCloseEven;
import com.dalterel.shop.web.model.JsCloseWindowBeforeEven;
import com.dalterel.shop.web.model.JsDownLoadBean;
import com.dalterel.shop.web.model.JsOpenDialogBean;
import com.dalterel.shop.web.model.JsPayOrderBean;
import com.dalterel.shop.web.model.JsQrCodeEven;
import com.dalterel.shop.web.model.JsTitleEven;
import com.dalterel.shop.web.service.IApiRequest;
import com.dalterel.shop.web.service.IDownload;
import com.dalterel.shop.widget.dialog.BindSuperiorDialog;
import com.dalterel.shop.widget.dialog.ShareGoodsQrDialog;
import com.dalterel.video.VideoHelper;
import com.tencent.smtt.sdk.WebView;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class X5AppInterface {
    /**
     * Host activity, held weakly so the bridge does not keep it alive; every navigation, toast,
     * finish and UI-thread hop goes through activityRef.get().
     */
    private WeakReference<Activity> activityRef;
    /**
     * Page web view, held weakly; it is used only to load JsCallback response strings back into
     * the page.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Time in milliseconds of the latest closeWindowBefore call, used there to drop repeats closer
     * than 500 ms; starting at 0 lets the first call through.
     */
    private long lastCloseWindowTime = 0;
    /**
     * Prompt controller shared with the host; dialog shows prompts through it and closeDialog
     * hides them.
     */
    private PromptManager promptHelper;

    /**
     * Only weak references are kept, so the caller must hold the activity and web view elsewhere
     * for the bridge methods to reach them.
     */
    public X5AppInterface(Activity activity, WebView webView, PromptManager promptHelper) {
        this.activityRef = new WeakReference<>(activity);
        this.webViewRef = new WeakReference<>(webView);
        this.promptHelper = promptHelper;
    }

    /**
     * 支付宝充值
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void alipayRecharge(String data) {
        // Expects data such as {"orderId":"123"}; a missing orderId or invalid JSON throws
        // JSONException, caught at the end, so no request is made and no event is posted.
        try {
            JSONObject jsonObjectOne = new JSONObject(data);
            String orderId = jsonObjectOne.getString("orderId");

            // Creates a server recharge order for orderId, with the first argument "9" passed as
            // given, then hands the returned pay code to Alipay; the final pay status reaches
            // listeners as a JsApiEven tagged "alipayRecharge".
            ShopApiHolder.getInstance()
                    .createRechargeOrder("9",orderId)
                    .observeOn(Schedulers.io())
                    .doOnError(throwable -> {
                        // On a failed order request, payStatus "0" is posted before the error
                        // reaches the subscriber's error handler, so listeners still hear of the
                        // failure.
                        JsonObject obj = new JsonObject();
                        boolean isTrue = true;
                        obj.addProperty("payStatus", "0");
                        EventBus.getDefault().post(new JsApiEven(isTrue,obj.toString(),"alipayRecharge"));
                    })
                    .concatMapSingle(it -> {
                        // The response is a JSON string; error "0" means it carries a pay code at
                        // data.pay_code.pay_code, read through JsAlipayRechargeBean with Gson.
                        JSONObject jsonObject = new JSONObject(it);
                        String error = jsonObject.getString("error");
                        if ("0".equals(error)) {
                            Gson gson = new Gson();
                            JsAlipayRechargeBean bean = gson.fromJson(it, JsAlipayRechargeBean.class);
                            return AlipayResultUtil.pay2(activityRef.get(),bean.getData().getPay_code().getPay_code());
                        } else {
                            // Any other error value still goes through pay2, with an empty pay
                            // code, and whatever result map comes back is reported like any other.
                            return AlipayResultUtil.pay2(activityRef.get(),"");
                        }
                    })
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Map<String, String>>() {
                        @Override
                        public void accept(Map<String, String> resultMap) throws Exception {
                            // PayResult wraps the result map returned by the Alipay SDK and
                            // exposes its status code.
                            PayResult payResult = new PayResult(resultMap);
                            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                            boolean isTrue = true;
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                JsonObject obj = new JsonObject();
                                obj.addProperty("payStatus", "1");
                                EventBus.getDefault().post(new JsApiEven(isTrue,obj.toString(),"alipayRecharge"));
                            } else {
                                JsonObject obj = new JsonObject();
                                obj.addProperty("payStatus", "0");
                                EventBus.getDefault().post(new JsApiEven(isTrue,obj.toString(),"alipayRecharge"));
                            }
                        }
                    }, throwable -> throwable.printStackTrace());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信充值
     */
    @JavascriptInterface
    public void wxRecharge(String data) {
    }

    /**
     * 绑定导师
     */
    @JavascriptInterface
    public void bindTutor() {
        // Building the dialog must happen on the UI thread because the bridge call arrives on
        // another thread; the selection callback ignores the chosen id, and nothing is sent back
        // to the page.
        activityRef.get().runOnUiThread(() -> new BindSuperiorDialog(activityRef.get(), null, id -> {
        }).show());
    }

    /**
     * 设置微信号
     */
    @JavascriptInterface
    public void bindWeChatName() {
        // Opens the WeChat-ID binding screen directly, with no login check and no answer to the
        // page.
        ActivityCollector.startActivity(activityRef.get(), BindWxNumActivity.class);
    }

    /**
     * 关闭prompt
     */
    @JavascriptInterface
    public void closeDialog(String data) {
        // Hides the current prompt, if there is a prompt manager, and then answers "ok" for
        // closeDialog; both run on the UI thread because loadUrl must. The data argument is not
        // read.
        activityRef.get().runOnUiThread(() -> {
            if (promptHelper != null) {
                promptHelper.hidePrompt();
            }
            webViewRef.get().loadUrl(JsCallback.getInstance().buildApiResponse("ok", "closeDialog", ""));
        });
    }

    /**
     * 关闭当前vc
     */
    @JavascriptInterface
    public void closeWindow() {
        // Closing is left to whichever subscriber handles JsCloseEven; this method neither
        // finishes the activity nor answers the page.
        JsCloseEven even = new JsCloseEven();
        EventBus.getDefault().post(even);
    }

    /**
     * 设置关闭前的回调，500ms内重复调用不再发送事件
     */
    @JavascriptInterface
    public void closeWindowBefore(String data) {
        // Example: calls at 1000 ms and 1300 ms post only one JsCloseWindowBeforeEven, since the
        // second sees a gap of 300 ms. The data argument is not read.
        if (System.currentTimeMillis() - lastCloseWindowTime >= 500) {
            JsCloseWindowBeforeEven even = new JsCloseWindowBeforeEven();
            EventBus.getDefault().post(even);
        }
        // The timestamp is refreshed on every call, posted or dropped, so calls arriving every 400
        // ms keep being dropped after the first one.
        lastCloseWindowTime = System.currentTimeMillis();
    }

    /**
     * dialog弹框
     */
    @JavascriptInterface
    public void dialog(String data) {
        // Empty data skips the prompt entirely, yet the page still receives its "ok" answer at the
        // end.
        if (! TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                JsOpenDialogBean bean = gson.fromJson(data, JsOpenDialogBean.class);

                JSONObject jsonObject = new JSONObject(data);
                // type, text and autoCloseTime are read with get methods, so each is required; a
                // missing key throws, is caught below, shows nothing, and the page still gets
                // "ok".
                final String type = jsonObject.getString("type");
                final String text = jsonObject.getString("text");
                final int autoCloseTime = jsonObject.getInt("autoCloseTime");

                String desc = text;
                // An empty text falls back to a fixed default caption, so the prompt never shows
                // blank.
                if (TextUtils.isEmpty(text)) {
                    desc = "提示信息";
                }

                // Adjusts the prompt manager's default builder before the show call below:
                // touchable, corner radius 3, and a stay duration in milliseconds.
                PromptDialog.Builder promptBuilder = promptHelper.getPrompt()
                        .getDefaultBuilder();
                promptBuilder.touchAble(true);
                promptBuilder.round(3.0f);
                // autoCloseTime is given in seconds: 2 gives 2000 ms, while 0 falls back to 3000
                // ms.
                promptBuilder.stayDuration(autoCloseTime != 0 ? autoCloseTime * 1000 : 3000);

                if (!TextUtils.isEmpty(type)) {
                    // Only "info", "success", "error" and "loading" show a prompt; any other type
                    // falls through with nothing shown.
                    switch (type){
                        case "info":
                            //普通对话框
                            promptHelper.showMessage(desc);
                            break;
                        case "success":
                            //成功对话框
                            promptHelper.showSuccess(desc);
                            break;
                        case "error":
                            //错误对话框
                            promptHelper.showError(desc);
                            break;
                        case "loading":
                            //loading对话框
                            promptHelper.showLoading(desc);
                            break;
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Answered whatever happened above, including parse failures and unknown types.
        answerOk("dialog");
    }

    /**
     * 文件下载
     */
    @JavascriptInterface
    public void download(String data) {
        // Expects {"urls":[{"url":...,"type":...}]}; a null or empty list does nothing, and the
        // page gets no answer either way.
        if (! TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                JsDownLoadBean bean = gson.fromJson(data, JsDownLoadBean.class);
                List<JsDownLoadBean.UrlsBean> urls = bean.getUrls();

                // One IDownload instance serves every entry of this call, and entries are handed
                // to downloadToDir in list order with their url and type.
                IDownload download = new IDownload(activityRef.get());
                if (urls != null && urls.size() > 0) {
                    for (JsDownLoadBean.UrlsBean urlsBean : urls) {
                        String url = urlsBean.getUrl();
                        String type = urlsBean.getType();
                        download.downloadToDir(url, type);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取H5页面的当前滚动的高度
     */
    @JavascriptInterface
    public void getH5ContentOffsetY(String data) {
        // optInt gives 0 when offsetY is missing or not numeric; the value goes out as a string in
        // a MessageEvent with code 54 for native listeners.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int offsetY = jsonObject.optInt("offsetY");

                EventBus.getDefault().post(new MessageEvent(54,String.valueOf(offsetY)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 首页
     */
    @JavascriptInterface
    public void home() {
        // Opens MainActivity on home_tab 0, then finishes any MainActivity tracked by
        // ActivityCollector, then finishes this activity; no login check is made.
        ActivityCollector.startActivity(activityRef.get(), MainActivity.class, "home_tab", 0);
        ActivityCollector.finishActivity(MainActivity.class);
        activityRef.get().finish();
    }

    /**
     * 跳转到native的webview页面
     */
    @JavascriptInterface
    public void openNativeWebView(String data) {
        // title and url are read with optString, so a missing key becomes an empty string; an
        // empty url only shows a toast.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String title = jsonObject.optString("title");
                String url = jsonObject.optString("url");

                if (TextUtils.isEmpty(url)) {
                    ToastUtil2.show(activityRef.get(),"数据异常");
                } else if (url.equals(activityRef.get().getString(R.string.server_url) + "/#/member_core")){//跳转我自己的资料
                    if (!CacheUtils.getBoolean("user_status")) {
                        ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
                    } else {
                        Intent intent = new Intent(activityRef.get(), DalteRelBrowserActivity.class);
                        intent.putExtra("url",url);
                        intent.putExtra("title",title);

                        //隐藏NavBar
                        String hiddenNavBar = String.valueOf(jsonObject.optInt("hiddenNavBar"));
                        intent.putExtra("hiddenNavBar",hiddenNavBar);

                        activityRef.get().startActivity(intent);
                    }
                } else {
                    // Same browser intent as the logged-in member-center branch, with url, title
                    // and hiddenNavBar extras.
                    Intent intent = new Intent(activityRef.get(), DalteRelBrowserActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("title",title);

                    //隐藏NavBar
                    String hiddenNavBar = String.valueOf(jsonObject.optInt("hiddenNavBar"));
                    intent.putExtra("hiddenNavBar",hiddenNavBar);

                    activityRef.get().startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 扫一扫
     */
    @JavascriptInterface
    public void openQrCode() {
        // Scanning is gated on login; acting on JsQrCodeEven(true) is left to an EventBus
        // subscriber.
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            JsQrCodeEven even = new JsQrCodeEven(true);
            EventBus.getDefault().post(even);
        }
    }

    /**
     * 打开浏览器窗口
     */
    @JavascriptInterface
    public void openWindow(String data) {
        // Unlike openNativeWebView, only the url extra is set, with no title or nav-bar flag and
        // no empty check, so a missing url opens the browser with "".
        if (! TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String url = jsonObject.optString("url");

                Intent intent = new Intent(activityRef.get(), DalteRelBrowserActivity.class);
                activityRef.get().startActivity(intent.putExtra("url", url));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The page gets "ok" even when data was empty or could not be parsed.
        answerOk("openWindow");
    }

    /**
     * 全部订单Tab为评论的
     */
    @JavascriptInterface
    public void orderComment() {
        // Opens the order list with way set to 4, without the login check that showMyOrders makes,
        // and without answering the page.
        Bundle bundle = new Bundle();
        bundle.putInt("way", 4);
        ActivityCollector.startActivity(activityRef.get(), MyOrderActivity.class, bundle);
    }

    /**
     * 订单支付
     */
    @Keep
    @JavascriptInterface
    public void payOrder(String data) {
        // Logged-out users are sent to login and the payment data is ignored.
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                final JsPayOrderBean bean = gson.fromJson(data, JsPayOrderBean.class);
                // isPreOrder 1 pays right here through Alipay; any other value hands the order to
                // PayOrderActivity.
                final int isPreOrder = bean.getIsPreOrder();
                if (isPreOrder == 1) {//预售支付宝支付
                    // payV2 in the Alipay SDK blocks until the payment flow returns, so it is
                    // wrapped in an Observable whose threads come from BaseActivity.setThread().
                    Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                            PayTask alipay = new PayTask(activityRef.get());
                            Map<String, String> result = alipay.payV2(bean.getPay_code(), true);
                            emitter.onNext(result);
                        }
                    })
                    .compose(BaseActivity.setThread())
                    .subscribe(new Consumer<Map<String,String>>() {
                        @Override
                        public void accept(Map<String, String> stringStringMap) throws Exception {
                            // The map from payV2 is wrapped in PayResult to read its status code.
                            PayResult payResult = new PayResult(stringStringMap);
                            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtil2.show(activityRef.get(),"支付成功");
                                ActivityCollector.startActivity(activityRef.get(),
                                        DalteRelBrowserActivity.class,
                                        "url",
                                        bean.getUrlAfterPay());
                                activityRef.get().finish();
                            } else {
                                ToastUtil2.show(activityRef.get(),"支付失败");
                            }
                        }
                    });
                } else {
                    // The numeric order_id is passed as a string together with primary, and this
                    // activity finishes so the pay screen takes its place.
                    ActivityCollector.startActivity(activityRef.get(),
                            PayOrderActivity.class,
                            "order_id",
                            String.valueOf(bean.getOrder_id()),
                            "primary",
                            bean.getPrimary());
                    activityRef.get().finish();
                }
            }
        }
    }

    /**
     * 扫码支付
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void payStoreQrCode(String data) {
        // Logged-out users are sent to login and the payment data is ignored.
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            if (!TextUtils.isEmpty(data)) {
                try {
                    final JSONObject jsonObject = new JSONObject(data);
                    // A missing pay_code becomes an empty string and is still handed to payV2.
                    final String payCode = jsonObject.optString("pay_code");

                    // isScanIt is "1" when the key is absent; a present key is taken as its
                    // string, so a JSON 0 becomes "0".
                    String temp = "1";//默认扫码
                    if (jsonObject.has("isScanIt")) {
                        temp = jsonObject.optString("isScanIt");
                    }
                    final String isScanIt = temp;

                    // The blocking payV2 call is wrapped in an Observable, with threads supplied
                    // by BaseActivity.setThread().
                    Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                            PayTask alipay = new PayTask(activityRef.get());
                            Map<String, String> result = alipay.payV2(payCode, true);
                            emitter.onNext(result);
                        }
                    })
                    .compose(BaseActivity.setThread())
                    .subscribe(new Consumer<Map<String,String>>() {
                        @Override
                        public void accept(Map<String, String> stringStringMap) throws Exception {
                            PayResult payResult = new PayResult(stringStringMap);
                            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                if ("1".equals(isScanIt)) {//扫码，否则就是点击支付
                                    ToastUtil2.show(activityRef.get(),"支付成功");
                                    ActivityCollector.startActivity(activityRef.get(),
                                            PayStoreResultsActivity.class,"isSuccess",true);
                                    activityRef.get().finish();
                                }
                                if ("0".equals(isScanIt)) {//点击支付
                                    MessageEvent event = new MessageEvent(55, "");
                                    EventBus.getDefault().post(event);
                                }
                            } else {
                                if ("1".equals(isScanIt)) {//扫码，否则就是点击支付
                                    ActivityCollector.startActivity(activityRef.get(),
                                            PayStoreResultsActivity.class,"isSuccess",false);
                                    activityRef.get().finish();
                                }
                                ToastUtil2.show(activityRef.get(),"支付失败"+resultInfo);
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * H5页面就绪
     */
    @JavascriptInterface
    public void ready(String data) {
        // Prints the page's payload to standard output only; nothing is answered.
        System.out.println(data + "=====readyready==");
    }

    /**
     * 统一API请求的方法
     */
    @Keep
    @JavascriptInterface
    public void requestApi(String data) {
        // Logs the raw payload before parsing, so failed requests still show what the page sent.
        AppLog.log(data);
        if (! TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);

                // All four fields use optString, so missing ones reach IApiRequest as empty
                // strings.
                String apiPath = jsonObject.optString("apiPath");
                String method = jsonObject.optString("method");
                String params = jsonObject.optString("params");
                String callbackName = jsonObject.optString("callbackName");

                //可能没有isAlipay的key，故判断下
                boolean isAlipay = false;
                // isAlipay is true only for the exact string "1"; a JSON true reads as "true" and
                // 2 as "2", and both leave it false.
                if (jsonObject.has("isAlipay")) {
                    String temp = jsonObject.optString("isAlipay");
                    if (!TextUtils.isEmpty(temp) && "1".equals(temp)) {
                        isAlipay = true;
                    }
                }

                // IApiRequest performs the call and any reply under callbackName; this method
                // sends nothing back itself.
                new IApiRequest().requestJson(
                        activityRef.get(), apiPath, params, method, callbackName, isAlipay);

            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置当前页面的title
     */
    @JavascriptInterface
    public void setTitle(String data) {
        // A valid title is posted as a JsTitleEven for native listeners to apply.
        if (! TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String title = jsonObject.optString("title");
                System.out.println("title+++++>>" + title);
                JsTitleEven even = new JsTitleEven(title);
                EventBus.getDefault().post(even);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The "ok" answer goes out on the UI thread even when data was empty or invalid.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webViewRef.get().loadUrl(JsCallback.getInstance().buildApiResponse("ok", "setTitle", ""));
            }
        });
    }

    /**
     * 分享，目前只处理wechat
     */
    @JavascriptInterface
    public void share(String data) {
        // Logged-out users are sent to login and the share data is ignored.
        if (! CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            if (!TextUtils.isEmpty(data)) {
                try {
                    Gson gson = new Gson();
                    final JsShareBean shareBean = gson.fromJson(data, JsShareBean.class);
                    final String shareType = shareBean.getShareType();

                    //通过分享链接分享的
                    if (shareBean.getShareData().getData() == null) {
                        // Only "wechat" is handled; any other shareType shows nothing in either
                        // branch.
                        if ("wechat".equals(shareType)) {
                            activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new ShareDialog(activityRef.get(), shareBean.getShareData()).show();
                                }
                            });
                        }
                    } else {//通过二维码分享
                        if ("wechat".equals(shareType)) {//微信
                            activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JsShareBean.ShareDataBean shareData =
                                            shareBean.getShareData();

                                    //0：二维码分享
                                    shareData.setGoods_type("0");

                                    final ShareDialog dialog = new ShareDialog(
                                            activityRef.get(),
                                            shareData
                                    );
                                    // The QR dialog is built only when the share dialog fires its
                                    // QR listener, from the same shareData.getData() with an empty
                                    // first argument.
                                    dialog.setQrListener(() -> new ShareGoodsQrDialog(
                                            "",
                                            activityRef.get(),
                                            shareData.getData()).show());
                                    dialog.show();
                                    // showFirstOption is called after show(), on the same dialog
                                    // instance.
                                    dialog.showFirstOption();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 商铺任务
     */
    @JavascriptInterface
    public void shopTask(String data){
        // Logs the raw payload before parsing.
        AppLog.log(data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optInt makes a missing type 0, which is still passed on as shop_tab.
            int type = jsonObject.optInt("type");

            // Unlike home(), any tracked MainActivity is finished before the new one starts on
            // home_tab 2 with shop_tab, and then this activity finishes too.
            ActivityCollector.finishActivity(MainActivity.class);
            ActivityCollector.startActivity(activityRef.get(),
                    MainActivity.class,
                    "home_tab", 2,
                    "shop_tab", type);
            activityRef.get().finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品品牌详情
     */
    @JavascriptInterface
    public void showGoodsBrand(String data) {
        if (! TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int brandId = jsonObject.optInt("brand_id");
                String brandName = jsonObject.optString("brand_name");

                // A missing brand_id reads as 0 and fails the check, as does an empty brand_name;
                // both only show a toast.
                if (brandId < 1 || TextUtils.isEmpty(brandName)) {
                    ToastUtil2.show(activityRef.get(),"数据异常");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("business_id",brandId);
                    bundle.putString("business_name",brandName);
                    // Brand id and name travel in a Bundle as business_id (int) and business_name.
                    ActivityCollector.startActivity(activityRef.get(), BusinessActivity.class, bundle);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转到商品分类页面
     */
    @JavascriptInterface
    public void showGoodsClassify(String data) {
        if (! TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String title = jsonObject.optString("title");
                int cat_id = jsonObject.optInt("catId");

                // A missing catId reads as 0 and fails the check, as does an empty title; valid
                // ids are passed on as strings, e.g. 12 becomes "12".
                if (cat_id < 1 || TextUtils.isEmpty(title)) {
                    ToastUtil2.show(activityRef.get(),"数据异常");
                } else {
                    ActivityCollector.startActivity(
                            activityRef.get(),
                            ClassesActivity.class,
                            "catId",
                            String.valueOf(cat_id),
                            "title",
                            title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 商品详情
     */
    @JavascriptInterface
    public void showGoodsInfo(String data) {
        if (! TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String goods_id = jsonObject.optString("id");
                // optString turns a numeric id such as 42 into "42"; an empty id opens nothing,
                // and type "3" is passed as given.
                if (!TextUtils.isEmpty(goods_id)) {
                    ActivityCollector.startActivity(activityRef.get(), GoodsDetailActivity.class,
                            "goods_id", goods_id,
                            "type", "3");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Answered "ok" whether or not the detail screen was opened.
        answerOk("showGoodsInfo");
    }

    /**
     * 我的-个人中心-我的帮助
     */
    @JavascriptInterface
    public void showHelp(String data) {
        // The "ok" answer is sent only after the help screen starts; logged-out users get no
        // answer.
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            ActivityCollector.startActivity(activityRef.get(), MyHelpActivity.class);
            answerOk("showHelp");
        }
    }

    /**
     * 直播列表
     */
    @JavascriptInterface
    public void showLiveList() {
        // Posts MessageEvent code 72 with a null payload; opening the list is left to subscribers.
        MessageEvent even = new MessageEvent(72,null);
        EventBus.getDefault().post(even);
    }

    /**
     * 兑换记录-微桃充值兑换-兑换记录
     */
    @JavascriptInterface
    public void showMitaoExchangeRecords() {
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            // Opens the order list with way 0 and promote_type 2, after the login check.
            Bundle bundle = new Bundle();
            bundle.putInt("way", 0);
            bundle.putInt("promote_type", 2);
            ActivityCollector.startActivity(activityRef.get(), MyOrderActivity.class, bundle);
        }
    }

    /**
     * 我的-微桃
     */
    @JavascriptInterface
    public void showMyMitao() {
        // Opens the points screen only for logged-in users.
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            ActivityCollector.startActivity(activityRef.get(), MyIntegralActivity.class);
        }
    }

    /**
     * 我的-收益
     */
    @JavascriptInterface
    public void showMyMoney() {
        // Opens the earnings screen only for logged-in users.
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            ActivityCollector.startActivity(activityRef.get(), MyProfitActivity.class);
        }
    }

    /**
     * 全部订单
     */
    @JavascriptInterface
    public void showMyOrders(String data) {
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            // way 0 opens the full order list; the "ok" answer is sent only in this logged-in
            // branch.
            Bundle bundle = new Bundle();
            bundle.putInt("way", 0);
            ActivityCollector.startActivity(activityRef.get(), MyOrderActivity.class, bundle);
            answerOk("showMyOrders");
        }
    }

    /**
     * 我的个人资料
     */
    @JavascriptInterface
    public void showMyProfile(String data) {
        AppLog.log(data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // modify is required; only "face" posts MessageEvent 39 carrying it, and any other
            // value does nothing.
            String modify = jsonObject.getString("modify");
            if (modify.equals("face")) {//修改头像
                MessageEvent even = new MessageEvent(39,modify);
                EventBus.getDefault().post(even);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的二维码
     */
    @JavascriptInterface
    public void showMyQrCode() {
        // Posts MessageEvent code 40 with a null payload for native listeners; no login check is
        // made.
        MessageEvent even = new MessageEvent(40,null);
        EventBus.getDefault().post(even);
    }

    /**
     * 购物车
     */
    @JavascriptInterface
    public void showMyShopcart() {
        // Opens the cart only for logged-in users.
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            ActivityCollector.startActivity(activityRef.get(), CartActivity.class);
        }
    }

    /**
     * 邀请推荐好友
     */
    @JavascriptInterface
    public void showMyToRecommend() {
        // Opens the invite screen with no login check.
        ActivityCollector.startActivity(activityRef.get(), RecommendedFriendsActivity.class);
    }

    /**
     * 消息中心
     */
    @JavascriptInterface
    public void showNotice() {
        // Opens the message center with no login check.
        ActivityCollector.startActivity(activityRef.get(), MessageCenterActivity.class);
    }

    /**
     * 跳转到消息列表页面
     */
    @JavascriptInterface
    public void showNoticeMessage() {
        // Opens the message list with no login check.
        ActivityCollector.startActivity(activityRef.get(), MessageListActivity.class);
    }

    /**
     * 跳转到订单详情页面
     */
    @JavascriptInterface
    public void showOrderInfo(String data) {
        if (!CacheUtils.getBoolean("user_status")) {
            ActivityCollector.startActivity(activityRef.get(), LoginActivity.class);
        } else {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // org.json getInt also accepts numeric strings, so "17" and 17 both give 17,
                    // which is passed on as "17"; a missing key throws and is caught.
                    int order_id = jsonObject.getInt("order_id");
                    ActivityCollector.startActivity(activityRef.get(),
                            MyOrderDetailActivity.class,
                            "order_id", String.valueOf(order_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Answered "ok" for logged-in users even when data was empty or invalid.
            answerOk("showOrderInfo");
        }
    }

    /**
     * 跳转到拨打电话页面
     */
    @JavascriptInterface
    public void showPhoneCall(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String phoneNumber = jsonObject.getString("phoneNumber");
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
            // NEW_TASK is set on the intent before starting it.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityRef.get().startActivity(intent );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到搜索页面
     */
    @JavascriptInterface
    public void showSearchGoods() {
        ActivityCollector.startActivity(activityRef.get(), SearchGoodsActivity.class);
    }

    /**
     * 跳转到商铺页面
     */
    @JavascriptInterface
    public void showShopInfo(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // suppliers_id is required; note the extra key is spelled "Suppliers_id" with a
            // capital S, which the receiving screen must match.
            String suppliersId = jsonObject.getString("suppliers_id");
            ActivityCollector.startActivity(activityRef.get(),
                    ShopGoodActivity.class, "Suppliers_id", suppliersId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片的中转
     */
    @JavascriptInterface
    public void transferPhoto(String data) {
        // The chooser dialog is built on the UI thread; data is not read. Camera and gallery each
        // dismiss the dialog right after launching, and cancel only dismisses.
        activityRef.get().runOnUiThread(() -> {
            final Dialog dialog = new Dialog(activityRef.get(), R.style.TransparentDialog);
            View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_choice_headimg, null);
            View tv_camera = view.findViewById(R.id.tv_camera);
            tv_camera.setOnClickListener(view1 -> {
                PhotoUtils.openCamera(activityRef.get());
                dialog.dismiss();
            });
            View tv_file = view.findViewById(R.id.tv_file);
            tv_file.setOnClickListener(view1 -> {
                PhotoUtils.openGallery(activityRef.get());
                dialog.dismiss();
            });
            View tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(view1 -> dialog.dismiss());

            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width, wrapped height and bottom gravity make the chooser sit along the bottom
            // edge of the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            dialog.show();
        });
    }

    /**
     * 复制方法
     */
    @JavascriptInterface
    public void xCopy(String data) {
        if (! TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A missing text copies an empty string; the "ok" answer follows in every case.
                String text = jsonObject.optString("text");
                ClipboardUtil.copy(activityRef.get(), text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        answerOk("xCopy");
    }

    /**
     * 返回注入对象的名称
     */
    @JavascriptInterface
    public String toString1() {
        // Returns a fixed name that the page can read.
        return "injectedObject";
    }

    /**
     * 视频录制
     */
    @JavascriptInterface
    public void RecordVideo() {
        // Starts recording through VideoHelper with the host activity; nothing is answered to the
        // page.
        VideoHelper.startRecording(activityRef.get());
    }

    /**
     * Tells the page that apiName succeeded. The page's calls arrive off the UI thread, and the web
     * view is touched on it.
     */
    private void answerOk(String apiName) {
        // Same response shape as closeDialog and setTitle use: status "ok", the api name, and an
        // empty payload.
        activityRef.get().runOnUiThread(() -> webViewRef.get().loadUrl(JsCallback.getInstance().buildApiResponse("ok", apiName, "")));
    }

}
