/*
 * Builds "javascript:" URLs that hand a JSON reply to the page's window.mitaoApi.callback, and
 * keeps a ready flag on one shared instance. buildApiResponse puts status, a timestamp in seconds,
 * apiName and the parsed data into one object. It then passes that object's text to
 * buildCallbackScript, which wraps it in the guarded call.
 */
package com.dalterel.shop.web.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsCallback {
    /**
     * Only set and read through setReady and isReady; this class never checks it itself.
     */
    private boolean ready = false;

    private JsCallback() {
    }

    /**
     * The instance is created once, when the first getInstance call loads InstanceHolder.
     */
    public static JsCallback getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final JsCallback INSTANCE = new JsCallback();
    }

    public String buildCallbackScript(String callbackScript) {
        // The page code runs only if window.mitaoApi exists, and errors thrown by the callback are
        // logged to the console instead of escaping. The argument is pasted in as it is, so it
        // must already be a valid JS expression such as JSON text.
        return "javascript:if(window.mitaoApi!=undefined){try{window.mitaoApi.callback(" +
                callbackScript +
                ");}catch(e){console.error(e);}}";
    }

    /**
     * 构造网页接口规定的标准返回结构
     */
    public String buildApiResponse(String status, String apiName, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            // Milliseconds divided down to whole seconds, e.g. 12345 ms becomes 12.
            json.put("time", (System.currentTimeMillis() / 1000));
            json.put("apiName", apiName);
            json.put("data", parseData(data));
        } catch (JSONException e) {
            // On a put failure the object is still sent with whatever keys were already added.
            e.printStackTrace();
        }
        return buildCallbackScript(json.toString());
    }

    /**
     * Null or empty input gives "". Otherwise object text becomes a JSONObject, array text a
     * JSONArray, and anything else stays a string. For example "[1]" is sent as an array, while
     * "ok" is sent as the string "ok".
     */
    private Object parseData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            return new JSONObject(data);
        } catch (JSONException ignored) {
        }
        try {
            return new JSONArray(data);
        } catch (JSONException ignored) {
        }
        return data;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
