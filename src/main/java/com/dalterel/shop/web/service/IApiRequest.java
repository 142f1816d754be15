/*
 * Turns a request from web content into an HTTP call and reports the outcome as a JsApiEven on the
 * default EventBus, tagged with callBackName. requestJson prefixes the path with the server_url
 * resource and flattens a JSON object string into form parameters. request sends a GET or a form
 * POST on the io scheduler and delivers results on the main thread. handleResponse sorts the reply
 * by its "error" code. No event is posted when url is empty, when the failure message is "未知错误",
 * or when error is "2006" and the context is MainActivity.
 */
package com.dalterel.shop.web.service;

import com.dalterel.shop.R;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.web.model.CallBackPayBean;
import com.dalterel.shop.web.model.JsApiEven;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IApiRequest {
    public void requestJson(Activity activity, String url, String json, String method, String callBackName, boolean isPayCode) {
        if (TextUtils.isEmpty(url)) return;
        if (!TextUtils.isEmpty(url)) {
            // Adds a missing leading slash, so "api/list" is appended to server_url as
            // "/api/list".
            if (!url.startsWith("/")) {
                url = "/" + url;
            }
        } else {
            url = "";
        }
        String baseUrl = activity.getString(R.string.server_url) + url;
        Map<String, String> params = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = null;
            // Invalid JSON is only printed; params stay empty and the request is still sent.
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // optString turns every value into text, so {"id":5,"tags":[1]} gives id=5 and
                    // tags=[1]. The LinkedHashMap keeps the order the keys iterator returned.
                    String value = jsonObject.optString(key);
                    params.put(key, value);
                }
            }
        }
        request(activity, method, baseUrl, params, callBackName, isPayCode);
    }

    public void request(Activity activity, String method, String url, Map<String, String> params, String callBackName, boolean isPayCode) {
        Observable<String> observable;
        // Any method other than "get" in any case, including null, is sent as a form POST.
        if ("get".equalsIgnoreCase(method)) {
            observable = ShopApiHolder.getInstance().getUrl(url, params);
        } else {
            observable = ShopApiHolder.getInstance().postUrlForm(url, params);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        handleResponse(activity, o, callBackName, isPayCode);
                    }

                    @Override
                    public void onFail(String message) {
                        // A failure with exactly this message is dropped with no event and no
                        // toast; any other failure posts a false event and shows the message.
                        if (message.equals("未知错误")) return;
                        EventBus.getDefault().post(new JsApiEven(false, "", callBackName));
                        ToastUtil2.show(activity, message);
                    }
                });
    }

    public void handleResponse(Context context, String response, String callBackName, boolean isPayCode) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String error = jsonObject.optString("error");
            if ("2006".equals(error)) {
                // Compares class names, so a subclass of MainActivity does not match and is sent
                // to login.
                if (TextUtils.equals(MainActivity.class.getName(), context.getClass().getName())) {
                    return;
                } else {
                    ActivityCollector.startActivity(context, LoginActivity.class);
                    EventBus.getDefault().post(new JsApiEven(false, "", callBackName));
                }
            } else if ("0".equals(error)) {
                // If the reply lacks data or pay_code, the chain below throws and the catch posts
                // a false event instead of the reply.
                if (isPayCode) {
                    CallBackPayBean data = JsonUtils.fromJson(response, CallBackPayBean.class);
                    char[] chars = data.getData().getPay_code().getPay_code().toCharArray();
                    data.getData().getPay_code().setPay_code("");
                    data.getData().getPay_code().setPayCode(chars);
                    response = JsonUtils.toJson(data);
                }
                EventBus.getDefault().post(new JsApiEven(true, response, callBackName));
            } else {
                EventBus.getDefault().post(new JsApiEven(true, response, callBackName));
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new JsApiEven(false, "", callBackName));
        }
    }
}
