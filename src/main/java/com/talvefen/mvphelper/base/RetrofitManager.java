/*
 * Lazily built singleton that owns one Retrofit instance; the private constructor configures the
 * OkHttp client, converters, call adapter and base URL once. Each request passes a logging
 * interceptor and then a second interceptor. That interceptor adds User-Agent, Accept and uuid
 * headers and, for four API paths, appends an MD5 sign computed from a sorted parameter map.
 * Cookies persist through an in-memory cache plus a SharedPreferences store, both kept in static
 * fields so clearCookies can wipe them.
 */
package com.talvefen.mvphelper.base;

import android.os.Build;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.ContextHolder;
import com.talvefen.mvphelper.utils.Md5Utils;
import com.talvefen.mvphelper.utils.ParamSignUtils;

import com.talvefen.mvphelper.utils.AppLog;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 描述 获取retrofit实例
 *
 */
public class RetrofitManager {

    private final Retrofit retrofit;
    private static RetrofitManager instance;
    private static SetCookieCache cookieCache;
    private static SharedPrefsCookiePersistor cookiePersistor;


    private final static Charset UTF8 = Charset.forName("UTF-8");

    private RetrofitManager() {

        //打印拦截器
        HttpLoggingInterceptor logInterceptor
                = new HttpLoggingInterceptor(message -> {
        });
        //日志级别
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        cookiePersistor = new SharedPrefsCookiePersistor(ContextHolder.getContext());
        cookieCache = new SetCookieCache();
        PersistentCookieJar cookieJar = new PersistentCookieJar(cookieCache, cookiePersistor);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 20 s connect timeout, and OkHttp retries failed connections. The logging interceptor is
        // added first, so it sees each request before the headers and sign below exist.
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(logInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Works on a copy of the request. User-Agent joins device brand, device model
                    // and the Android release with hyphens, and uuid comes from ClipboardUtil.
                    Request.Builder requestBuilder = request.newBuilder();
                    //添加header
                    requestBuilder.addHeader("User-Agent", ClipboardUtil.getDeviceBrand() + "-" + ClipboardUtil.getDeviceModel() + "-" + Build.VERSION.RELEASE)
                            .addHeader("Accept", "application/json,text/javascript,*/*;q=0.01")
                            .addHeader("uuid", ClipboardUtil.getUuid(ContextHolder.getContext()));
                    //需要添加sign参数的接口
                    if ("/app/goods/getList".equals(request.url().url().getPath())
                            || "/app/user/sendSmsCode".equals(request.url().url().getPath())
                            || "/app/goods/info".equals(request.url().url().getPath())
                            || "/app/user/info".equals(request.url().url().getPath())) {
                        // Only the four listed paths reach this point. On POST the body must be a
                        // FormBody, because it is cast to one below.
                        if ("POST".equals(request.method())) {
                            //重建请求体
                            FormBody.Builder newFormBodyBuilder = new FormBody.Builder();
                            FormBody oldFormBody = (FormBody) request.body();
                            //用于计算sign值
                            Map<String, String> oldParamMap = newParamMap();
                            // Each original field is copied, with name and value still encoded,
                            // into the new body and into the map used for signing.
                            for (int i = 0; i < oldFormBody.size(); i++) {
                                oldParamMap.put(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                                newFormBodyBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                            }
                            // The signed values depend on the path and can differ from the fields
                            // actually sent. The home list signs fixed values, sendSmsCode signs
                            // only phone and type, and goods/info and user/info sign every
                            // original field.
                            Map<String, String> paramMap = newParamMap();
                            if ("/app/goods/getList".equals(request.url().url().getPath())) {
                                //获取首页商品不使用请求参数，使用固定参数
                                paramMap.put("page", "1");
                                paramMap.put("pageSize", "10");
                                paramMap.put("catId", "0");
                                paramMap.put("is_new", "1");
                                paramMap.put("is_best", "1");
                                paramMap.put("is_hot", "1");
                                paramMap.put("is_recommend", "1");
                                paramMap.put("country_id", "1");
                                paramMap.put("suppliers_id", "1");
                                paramMap.put("is_baokuan", "1");
                                paramMap.put("is_fresh", "1");
                            } else if ("/app/user/sendSmsCode".equals(request.url().url().getPath())) {
                                //发送验证码只取phone和type参数
                                if (oldParamMap.containsKey("phone")) {
                                    // Each of phone and type is signed only if the form contains
                                    // it.
                                    paramMap.put("phone", oldParamMap.get("phone"));
                                }
                                if (oldParamMap.containsKey("type")) {
                                    paramMap.put("type", oldParamMap.get("type"));
                                }
                            } else {
                                //原参数
                                paramMap.putAll(oldParamMap);
                            }
                            //添加sign
                            newFormBodyBuilder.addEncoded("sign", Md5Utils.md5String(ParamSignUtils.joinParams(paramMap)));
                            //输出log以供调试
                            AppLog.print(oldParamMap);
                            // The rebuilt body replaces the original: the same fields in the same
                            // order, plus sign appended last.
                            requestBuilder.post(newFormBodyBuilder.build());
                        } else {
                            //GET
                            HttpUrl.Builder urlBuilder = request.url().newBuilder();
                            // On GET, /app/goods/getList signs the same fixed values as on POST,
                            // and /app/user/info signs a fixed user_no of 0 whatever the query
                            // holds.
                            Map<String, String> paramMap = newParamMap();
                            if ("/app/goods/getList".equals(request.url().url().getPath())) {
                                //获取首页商品不使用请求参数，使用固定参数
                                paramMap.put("page", "1");
                                paramMap.put("pageSize", "10");
                                paramMap.put("catId", "0");
                                paramMap.put("is_new", "1");
                                paramMap.put("is_best", "1");
                                paramMap.put("is_hot", "1");
                                paramMap.put("is_recommend", "1");
                                paramMap.put("country_id", "1");
                                paramMap.put("suppliers_id", "1");
                                paramMap.put("is_baokuan", "1");
                                paramMap.put("is_fresh", "1");
                            } else if ("/app/user/info".equals(request.url().url().getPath())) {
                                //固定user_no参数
                                paramMap.put("user_no", "0");
                            } else if ("/app/user/sendSmsCode".equals(request.url().url().getPath())) {
                                // Values come from the query of the built URL; a missing parameter
                                // is stored as null, which TreeMap accepts as a value.
                                HttpUrl url = urlBuilder.build();
                                paramMap.put("phone", url.queryParameter("phone"));
                                paramMap.put("type", url.queryParameter("type"));
                            } else {
                                // Only /app/goods/info can reach this branch, so it signs goods_id
                                // and is_login from the query.
                                HttpUrl url = urlBuilder.build();
                                paramMap.put("goods_id", url.queryParameter("goods_id"));
                                paramMap.put("is_login", url.queryParameter("is_login"));
                            }
                            //添加sign参数
                            urlBuilder.addEncodedQueryParameter("sign", Md5Utils.md5String(ParamSignUtils.joinParams(paramMap)));
                            // The URL with the sign parameter replaces the original URL.
                            requestBuilder.url(urlBuilder.build());
                        }
                    }
                    // Every request proceeds from the builder, so requests to paths outside the
                    // four still get the three headers.
                    return chain.proceed(requestBuilder.build());
                })
                .cookieJar(cookieJar);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(builder.build());
        // Scalars is registered before Gson, so String and primitive bodies are read as raw text
        // and other types go to Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The base URL is read from the server_url string resource through ContextHolder's
        // context.
        retrofitBuilder.baseUrl(ContextHolder.getContext().getString(R.string.server_url));
        retrofit = retrofitBuilder.build();
    }

    /**
     * Needs getInstance to have run once, since both stores are static fields set by the
     * constructor; clears the stored cookies and the in-memory ones.
     */
    public static void clearCookies() {
        cookiePersistor.clear();
        cookieCache.clear();
    }

    /**
     * TreeMap keeps keys in natural string order, so the map passed to joinParams iterates by name
     * whatever order values were put in.
     */
    public static Map<String, String> newParamMap() {
        return new TreeMap<>();
    }

    /**
     * Builds the manager on the first call and returns the same one afterward.
     */
    public static RetrofitManager getInstance() {
        if (null == instance) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
