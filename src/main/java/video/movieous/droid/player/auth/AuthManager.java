/*
 * Decides whether the SDK may run, either by posting app id, sign and source to a sign endpoint or
 * by fetching a domain list and matching the current host against it. The result is kept in the
 * singleton's state field. The check time and response body are cached in shared preferences as
 * Base64 text, which init reloads. Network checks run on new threads started by scheduleCheck,
 * which skips them while an Authorized state is younger than the refresh window. authorizeDomain
 * answers at once from the current state, so a network result only affects later calls and the
 * listener.
 */
package video.movieous.droid.player.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.movieous.droid.player.util.DeviceUtils;
import video.movieous.engine.util.HttpRequest;
import video.movieous.engine.util.Logger;

public class AuthManager {

    private String sign;
    private String source;
    private String appId;

    private enum AuthState {
        UnCheck,   // Did't start check
        Authorized,   // Current domain is authorized
        UnAuthorized    // Current domain is unAuthorized
    }

    private Context context;
    private AuthState state = AuthState.UnCheck;
    private long lastCheckTime = 0;
    private String domainList;
    private String host;

    private AuthListener listener;

    private static boolean authEnabled = true;

    public AuthManager() {
    }

    public synchronized static AuthManager getInstance() {
        return Holder.instance;
    }

    /**
     * Only the first call with a non-null context takes effect; later calls keep that application
     * context and the cache read then.
     */
    public void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
            this.state = AuthState.UnCheck;

            SharedPreferences preferences = this.context.getSharedPreferences("movieous", Context.MODE_PRIVATE);
            String ts = preferences.getString("ts", "");
            String domainList = preferences.getString("domainList", "");

            // The timestamp is stored as Base64 of its decimal text and is parsed back into a long
            // here.
            if (!"".equals(ts)) {
                byte[] decode = Base64.decode(ts, Base64.DEFAULT);
                this.lastCheckTime = Long.valueOf(new String(decode));
            }

            if (!TextUtils.isEmpty(domainList)) {
                byte[] decode = Base64.decode(domainList, Base64.DEFAULT);
                // The decoded text is the raw response saved by saveCache, which parseDomainState
                // later reads as JSON.
                this.domainList = new String(decode);
            }
        }
    }

    /**
     * Setting credentials starts a sign check at once; init must have run first, or scheduleCheck
     * returns without checking.
     */
    public void setCredentials(String appId, String sign, String source) {
        this.appId = appId;
        this.sign = sign;
        this.source = source;
        authorize();
    }

    public boolean authorize() {
        return authorizeDomain(null, null);
    }

    /**
     * With an empty host this starts a sign check. Otherwise the host is reduced with
     * DeviceUtils.getDomain, matched against the cached list, the listener is kept, and a domain
     * check is scheduled. The result is false only for UnAuthorized, so UnCheck counts as
     * authorized. For example, with no cache yet the state is UnCheck and the call returns true.
     */
    public boolean authorizeDomain(String host, AuthListener listener) {
        if (!authEnabled) {
            state = AuthState.Authorized;
            return true;
        }

        boolean isAuthorized = true;
        if (TextUtils.isEmpty(host)) {
            scheduleCheck(true);
        } else {
            this.host = DeviceUtils.getDomain(host);
            state = parseDomainState(domainList, this.host);
            this.listener = listener;
            scheduleCheck(false);
        }

        if (state == AuthState.UnAuthorized) {
            isAuthorized = false;
        }
        return isAuthorized;
    }

    private void scheduleCheck(Boolean reAuth) {
        if (context == null) {
            return;
        }

        // an authorized state is trusted for 12 hours before checking again
        long duration = System.currentTimeMillis() - lastCheckTime;
        if (state == AuthState.Authorized && duration < 43200000L) {
            return;
        }

        // reAuth picks the sign request; false picks the domain list request.
        if (reAuth) {
            new Thread(signAuthTask).start();
        } else {
            new Thread(domainCheckTask).start();
        }
    }

    private void checkDomain() {
        String deviceId = getDeviceId();
        // No context means no device id, so no request is made.
        if ("".equals(deviceId)) {
            return;
        }

        String response = "";
        String path = "https://api.vendor.example/api/v1/auth?appid=" + deviceId;
        try {
            URL url = new URL(path);
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            int statusCode = urlConnection.getResponseCode();
            // A 200 reply is parsed, a 401 reply marks the domain unauthorized, and any other
            // status resets to UnCheck. Any state other than Authorized makes the next call check
            // again.
            if (statusCode == 200) {
                response = readStream(urlConnection.getInputStream());
                state = parseDomainState(response, host);
            } else if (statusCode == 401) {
                state = AuthState.UnAuthorized;
            } else {
                state = AuthState.UnCheck;
            }
            urlConnection.disconnect();

            if (state == AuthState.UnAuthorized && listener != null) {
                StringBuilder message = new StringBuilder();
                message.append("Url is invalid => ").append(host);
                listener.onAuthFailed(message.toString());
            }

            // The time and body are saved after every completed request whatever the status. For a
            // non-200 reply the saved body is empty, which parses to UnCheck on a later reload.
            lastCheckTime = System.currentTimeMillis();
            saveCache(lastCheckTime, response);

        } catch (IOException e) {
        }
    }

    private void requestSignAuth() {
        // A missing sign fails without a request and notifies the listener left by an earlier
        // authorizeDomain call, if any.
        if (TextUtils.isEmpty(sign)) {
            Logger.error("AuthManager", "Unauthorized, sign is null!");
            state = AuthState.UnAuthorized;
            if (listener != null) {
                listener.onAuthFailed("Unauthorized, sign is null!");
            }
            return;
        }

        JSONObject bodyObject = new JSONObject();
        try {
            bodyObject.put("appid", appId);
            bodyObject.put("sign", sign);
            bodyObject.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        String response = new HttpRequest("POST", "https://api.vendor.example/api/shortvideo/auth", bodyObject.toString()).send(false);
        // The sign response is cached under the same key as the domain list. A later
        // parseDomainState therefore yields UnCheck unless that text holds a "domains" array.
        lastCheckTime = System.currentTimeMillis();

        saveCache(lastCheckTime, response);

        handleSignResponse(response);
    }

    private String readStream(InputStream input) {
        // The \A delimiter makes the scanner return the whole stream as one token; an empty stream
        // gives "".
        Scanner s = new Scanner(input).useDelimiter("\\A");
        if (s.hasNext()) {
            return s.next();
        } else {
            return "";
        }
    }

    //解析domain列表是否包含当前域名
    private AuthState parseDomainState(final String response, final String host) {
        // Empty input gives UnCheck. JSON with a "domains" array gives Authorized on an exact
        // string match and UnAuthorized otherwise. JSON without that key, or unparsable text,
        // gives UnCheck. Example: host "x" against ["x","y"] is Authorized, and host "z" is
        // UnAuthorized.
        AuthState state = AuthState.UnCheck;
        if (TextUtils.isEmpty(response) || TextUtils.isEmpty(host)) {
            return state;
        }

        try {
            JSONObject object = new JSONObject(response);
            if (object.has("domains")) {
                JSONArray array = object.optJSONArray("domains");
                state = AuthState.UnAuthorized;
                for (int i = 0; i < array.length(); i++) {
                    if (array.optString(i).equals(host)) {
                        return AuthState.Authorized;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return state;
    }

    private void saveCache(long timestamp, String response) {
        SharedPreferences.Editor editor = context.getSharedPreferences("movieous", Context.MODE_PRIVATE).edit();
        editor.putString("ts", Base64.encodeToString(String.valueOf(timestamp).getBytes(), Base64.DEFAULT));
        editor.putString("domainList", Base64.encodeToString(String.valueOf(response).getBytes(), Base64.DEFAULT));
        editor.apply();
    }

    private String getDeviceId() {
        return context != null ? DeviceUtils.getAppId(context) : "";
    }

    private void handleSignResponse(final String response) {
        // An empty response leaves the current state unchanged.
        if (TextUtils.isEmpty(response)) {
            return;
        }

        Logger.info("AuthManager", response);
        try {
            JSONObject object = new JSONObject(response);
            String status = object.optString("status");
            // Only "ok" and "fail" change the state; any other status keeps the previous one.
            if (status.equals("ok")) {
                state = AuthState.Authorized;
            } else if (status.equals("fail")) {
                state = AuthState.UnAuthorized;
            }
            Logger.info("AuthManager", "movieous auth: " + state.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance lazily.
     */
    private static class Holder {
        private static final AuthManager instance = new AuthManager();
    }

    /**
     * Both tasks are bound to this instance, and scheduleCheck runs each on a new Thread.
     */
    private Runnable domainCheckTask = AuthManager.this::runDomainCheck;

    private Runnable signAuthTask = AuthManager.this::runSignAuth;

    private void runSignAuth() {
        requestSignAuth();
    }

    private void runDomainCheck() {
        checkDomain();
    }
}
