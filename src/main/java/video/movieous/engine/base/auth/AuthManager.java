/*
 * Decides whether the SDK may run, either from a signed credential checked locally or from a
 * remote auth service whose last answer is cached in SharedPreferences. init loads the cached
 * response and the time of the last check, and setCredentials then checks the sign and chooses
 * local mode or online mode. In online mode, authorize and isAuthorized answer at once from the
 * cached response. When the check interval has passed, they also start a background thread that
 * posts either the sign or the app id and rewrites authState, the cache and lastCheckTime. The
 * callback hears only of failures.
 */
package video.movieous.engine.base.auth;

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

import video.movieous.engine.util.AuthUtil;
import video.movieous.engine.util.HttpRequest;
import video.movieous.engine.util.Logger;

public class AuthManager {
  private String appId;
  private String sign;
  private String source;
  private boolean localMode;
  /**
   * Checked first by authorize; while it is true the normal checks run, and while it is false
   * every authorize call reports authorized.
   */
  private static boolean authEnabled = true;
  /**
   * Written both by calling threads and by the check threads, so a value read right after
   * authorize reflects the cached response rather than the network answer still in flight.
   */
  private AuthState authState = AuthState.UnCheck;
  private String domain;
  /**
   * Raw body of the last auth response, Base64-decoded from preferences by init; authorize parses
   * it again on every call.
   */
  private String cachedDomains;
  private AuthCallback callback;
  private Context context;
  private long lastCheckTime = 0;
  /**
   * Zero until isCheckDue first runs, which then fixes it from the authState of that moment;
   * nothing here resets it afterwards.
   */
  private long checkInterval;
  private Runnable signCheckTask = this::runSignAuth;
  private Runnable onlineCheckTask = this::runOnlineCheck;

  /**
   * Holder class: the single instance is built on the first getInstance call, and class loading
   * makes that happen once.
   */
  private static class InstanceHolder {
    private static final AuthManager INSTANCE = new AuthManager();
  }

  public static synchronized AuthManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The \A delimiter makes Scanner return the whole stream as one token; an empty stream gives an
   * empty string.
   */
  private String readStream(InputStream is) {
    Scanner s = new Scanner(is).useDelimiter("\\A");
    return s.hasNext() ? s.next() : "";
  }

  /**
   * An empty domain means sign mode, so the result is read as a status reply. Otherwise the result
   * is Authorized only if the domains array holds an exact match, UnAuthorized if the array is
   * present without one, and UnCheck for empty, unparsable or domain-less replies. Example: domain
   * X with domains [Y, X] gives Authorized.
   */
  private AuthState parseOnlineResult(String result, String domain) {
    AuthState state = AuthState.UnCheck;
    if (TextUtils.isEmpty(domain)) { // 上传 sign 模式
      state = parseSignResult(result);
    } else {
      if (TextUtils.isEmpty(result)) {
        return state;
      }
      try {
        JSONObject obj = new JSONObject(result);
        if (obj.has("domains")) {
          JSONArray arr = obj.optJSONArray("domains");
          state = AuthState.UnAuthorized;
          for (int i = 0; i < arr.length(); i++) {
            String cachedDomain = arr.optString(i);
            if (cachedDomain.equals(domain)) {
              state = AuthState.Authorized;
              break;
            }
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      Logger.info("AuthManager", "vendorsdk auth: " + state);
    }
    return state;
  }

  /**
   * Both values are stored Base64-encoded under fixed keys so init can restore them, and apply
   * writes them asynchronously. A null res is stored as the text null by String.valueOf.
   */
  private void saveCache(long lastCheckTime, String res) {
    SharedPreferences preferences = context.getSharedPreferences("movieous", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    String base642 = Base64.encodeToString(String.valueOf(lastCheckTime).getBytes(), Base64.DEFAULT);
    editor.putString("ts", base642);
    String base64 = Base64.encodeToString(String.valueOf(res).getBytes(), Base64.DEFAULT);
    editor.putString("domainList", base64);
    editor.apply();
  }

  /**
   * A status of ok maps to Authorized and fail to UnAuthorized; any other status, empty input or
   * bad JSON leaves UnCheck.
   */
  private AuthState parseSignResult(String result) {
    AuthState state = AuthState.UnCheck;
    if (TextUtils.isEmpty(result)) {
      return state;
    }
    try {
      JSONObject object = new JSONObject(result);
      String resStatus = object.optString("status");
      if (resStatus.equals("ok")) {
        state = AuthState.Authorized;
      } else if (resStatus.equals("fail")) {
        state = AuthState.UnAuthorized;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    Logger.info("AuthManager", "vendorsdk auth: " + state);
    return state;
  }

  /**
   * Authorized states are rechecked after one day plus a random number of minutes up to a day, and
   * others after one hour plus up to half an hour of random seconds. Example: Authorized with
   * randomInt 120 gives 86,400,000 + 7,200,000 = 93,600,000 ms.
   */
  private long getCheckInterval(AuthState state) {
    if (state == AuthState.Authorized) {
      return (24 * 60 * 60 * 1000) + (AuthUtil.randomInt(0, (60 * 24)) * 60 * 1000);
    }
    return ((60 * 60) + AuthUtil.randomInt(0, 30 * 60)) * 1000;
  }

  /**
   * Runs on a worker thread. A 200 reply is matched against the current domain, 401 means
   * UnAuthorized, any other code means UnCheck, and the callback fires only for UnAuthorized. The
   * time and body are saved after every completed request, with an empty body for non-200 replies.
   * An IOException skips the save, so lastCheckTime stays old and the next due authorize call
   * tries again.
   */
  private void checkOnline() {
    String appId = getAppId();
    // Without a context or app id there is nothing to send, and lastCheckTime is left unchanged.
    if ("".equals(appId)) {
      return;
    }
    String urlPath = "https://auth.vendorsdk.example/api/shortvideo/auth?appid=" + appId;
    try {
      URL url = new URL(urlPath);
      HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
      urlConnection.setRequestMethod("POST");
      int responseCode = urlConnection.getResponseCode();
      String res = "";
      if (responseCode == 200) {
        InputStream stream = urlConnection.getInputStream();
        res = readStream(stream);
        authState = parseOnlineResult(res, domain);
      } else if (responseCode == 401) {
        authState = AuthState.UnAuthorized;
      } else {
        authState = AuthState.UnCheck;
      }
      urlConnection.disconnect();
      if (authState == AuthState.UnAuthorized) {
        if (this.callback != null) {
          String errorMsg = "Url is invalid => " + domain;
          this.callback.onError(errorMsg);
        }
      }
      lastCheckTime = System.currentTimeMillis();
      saveCache(lastCheckTime, res);
    } catch (IOException ignored) {
    }
  }

  /**
   * Only the first call with a non-null context takes effect; later calls keep the first
   * application context and the state read from preferences. Checks cannot be scheduled before
   * this runs, because scheduleCheck and getAppId need the context.
   */
  public void init(Context context) {
    if (this.context != null || context == null) {
      return;
    }
    this.context = context.getApplicationContext();
    this.authState = AuthState.UnCheck;
    final SharedPreferences preferences = this.context.getSharedPreferences("movieous", Context.MODE_PRIVATE);
    final String ts = preferences.getString("ts", "");
    final String domainList = preferences.getString("domainList", "");
    if (!"".equals(ts)) {
      byte[] b = Base64.decode(ts, Base64.DEFAULT);
      lastCheckTime = Long.valueOf(new String(b));
    }
    if (!TextUtils.isEmpty(domainList)) {
      byte[] b = Base64.decode(domainList, Base64.DEFAULT);
      cachedDomains = new String(b);
    }
  }

  private String getAppId() {
    if (context != null) {
      return AuthUtil.readAppId(context);
    }
    return "";
  }

  /**
   * Returns true only when the sign has three dot-separated parts, its middle part decodes to JSON
   * whose appid equals the appId field, and localauth is false; that is the one case that selects
   * online mode. Every false return also sets authState, and localauth true gives Authorized.
   */
  private boolean verifySign(String sign) {
    String[] signSegments = sign.split("\\.");
    if (signSegments.length != 3) {
      Logger.error("AuthManager", "error: sign does not match the rules that have been agreed!");
      authState = AuthState.UnAuthorized;
      return false;
    }
    String signBody = signSegments[1];
    String decodePayload = AuthUtil.decodePayload(signBody);
    try {
      JSONObject json = new JSONObject(decodePayload);
      String appid = json.optString("appid");
      boolean localAuth = json.optBoolean("localauth");
      if (!appid.equals(appId)) {
        Logger.error("AuthManager", "sign error: appid does not match the rules that have been agreed!");
        authState = AuthState.UnAuthorized;
        return false;
      }
      if (localAuth) {
        Logger.info("AuthManager", "Auth success!");
        authState = AuthState.Authorized;
        return false;
      }
    } catch (JSONException e) {
      Logger.error("AuthManager", "sign error: " + e.getMessage());
      authState = AuthState.UnAuthorized;
      return false;
    }
    return true;
  }

  /**
   * appId is assigned before verifySign because the payload's appid is compared with this field.
   */
  public void setCredentials(String appId, String sign, String source) {
    this.appId = appId;
    this.sign = sign;
    this.source = source;
    localMode = !verifySign(this.sign);
  }

  /**
   * Local mode answers from the state set by verifySign without a request; online mode goes
   * through authorize in sign mode, given the null url.
   */
  public boolean isAuthorized() {
    if (localMode) {
      return authState == AuthState.Authorized;
    }
    return authorize((String) null, (AuthCallback) null);
  }

  /**
   * The domain is taken from the url and the cached response is parsed against it at once, so the
   * return value reflects the cache, and UnCheck also returns true. An empty url selects the sign
   * request; any other url selects the domain check and keeps the callback.
   */
  public boolean authorize(String url, AuthCallback callback) {
    if (!authEnabled) {
      authState = AuthState.Authorized;
      return true;
    }
    domain = AuthUtil.extractDomain(url);
    authState = parseOnlineResult(this.cachedDomains, this.domain);
    if (TextUtils.isEmpty(url)) {
      this.scheduleCheck(true);
    } else {
      this.callback = callback;
      this.scheduleCheck(false);
    }
    return authState != AuthState.UnAuthorized;
  }

  /**
   * Starts at most one thread per call, and only once the interval since lastCheckTime has passed.
   * With lastCheckTime still zero and nothing cached, the first call is due.
   */
  private void scheduleCheck(Boolean isSignMode) {
    if (context != null && isCheckDue()) {
      if (isSignMode) {
        new Thread(this.signCheckTask).start();
      } else {
        new Thread(this.onlineCheckTask).start();
      }
    }
  }

  private void runSignAuth() {
    requestSignAuth();
  }

  private void runOnlineCheck() {
    checkOnline();
  }

  private boolean isCheckDue() {
    long nowTime = System.currentTimeMillis();
    long timeDelta = nowTime - this.lastCheckTime;
    if (this.checkInterval == 0) {
      checkInterval = getCheckInterval(authState);
    }
    return timeDelta > checkInterval;
  }

  /**
   * A missing sign fails at once without a request. Otherwise appid, sign and source are posted as
   * JSON. The time and response are cached before the response is parsed, so a failed or empty
   * response still delays the next try by the interval.
   */
  private void requestSignAuth() {
    if (TextUtils.isEmpty(sign)) {
      Logger.error("AuthManager", "Unauthorized, sign is null!");
      authState = AuthState.UnAuthorized;
      if (this.callback != null) {
        this.callback.onError("Unauthorized, sign is null!");
      }
    } else {
      JSONObject obj = new JSONObject();
      try {
        obj.put("appid", appId);
        obj.put("sign", sign);
        obj.put("source", source);
      } catch (JSONException e) {
        e.printStackTrace();
        return;
      }

      String jsonBody = obj.toString();

      String res = new HttpRequest("POST", "https://auth.vendorsdk.example/api/shortvideo/auth", jsonBody).send(false);
      lastCheckTime = System.currentTimeMillis();
      saveCache(lastCheckTime, res);
      authState = parseSignResult(res);
    }
  }

  /**
   * UnCheck means no usable answer yet, and authorize treats it as allowed.
   */
  private enum AuthState {
    UnCheck,
    Authorized,
    UnAuthorized
  }
}
