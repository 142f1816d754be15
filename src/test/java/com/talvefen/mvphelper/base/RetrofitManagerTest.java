/*
 * Checks that the shared Retrofit's base URL is server_url with a slash added. A goods getList
 * request must carry a sign equal to the MD5 of a fixed parameter string. A cart getList request
 * must carry no sign but the same uuid header. The test adds an interceptor to a copy of the
 * client; OkHttp runs it after the existing ones, so it records the final request and answers with
 * canned JSON without touching the network.
 */
package com.talvefen.mvphelper.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Requests go to the server_url setting; the signed endpoints carry the sign of their fixed parameters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitManagerTest {

    @Test
    public void signsTheGoodsListWithItsFixedParameters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CacheUtils.init(context);
        HttpUrl base = RetrofitManager.getInstance().getRetrofit().baseUrl();
        // A trailing slash is appended because Retrofit base URLs must end in "/".
        assertEquals(HttpUrl.get(context.getString(R.string.server_url) + "/"), base);

        // A one-element array lets the lambda store the last request, since captured locals must
        // be effectively final.
        Request[] seen = new Request[1];
        OkHttpClient client = ((OkHttpClient) RetrofitManager.getInstance().getRetrofit().callFactory())
                .newBuilder().addInterceptor(chain -> {
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(MediaType.get("application/json"), "{\"error\":0}")).build();
                }).build();

        // A leading slash makes resolve replace the base path. The request asks for page=3, yet
        // the fixed string has page=1, so the sign must come from fixed values rather than from
        // the request's own query.
        client.newCall(new Request.Builder().url(base.resolve("/app/goods/getList?page=3")).build()).execute();
        // Keys are listed in alphabetical order.
        String fixed = "catId=0&country_id=1&is_baokuan=1&is_best=1&is_fresh=1&is_hot=1&is_new=1"
                + "&is_recommend=1&page=1&pageSize=10&suppliers_id=1";
        assertEquals(Md5Utils.md5String(fixed), seen[0].url().queryParameter("sign"));
        // The uuid is kept to show that the next request reuses the same value.
        String uuid = seen[0].header("uuid");

        client.newCall(new Request.Builder().url(base.resolve("/app/cart/getList")).build()).execute();
        // The second call overwrote seen[0], so this inspects the cart request.
        assertNull(seen[0].url().queryParameter("sign"));
        assertEquals(uuid, seen[0].header("uuid"));
    }
}
