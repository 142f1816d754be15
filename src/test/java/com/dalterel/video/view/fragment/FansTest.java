/*
 * Runs an end-to-end check against a stub backend: two accounts sign in through the app's shared
 * Retrofit client, the second follows the first, and FansActivity opened for the first account
 * must list the follower by nickname. A new stub server is started and reset before each test and
 * stopped after it, and CacheUtils is initialised before any Retrofit use. Because both logins
 * share one call factory, the follow is sent as the second account, whose login came last.
 */
package com.dalterel.video.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.MyApplication;
import com.dalterel.video.R;
import com.dalterel.video.api.FollowFansService;
import com.dalterel.video.view.activity.FansActivity;
import com.talvefen.mvphelper.base.RetrofitManager;
import com.talvefen.mvphelper.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Retrofit;

/** A user who follows another shows on that user's fans tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FansTest {
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        CacheUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Signs in by SMS through the app's own client, so its cookie jar keeps the session. */
    private String login(Retrofit retrofit, String phone) throws Exception {
        Call.Factory client = retrofit.callFactory();
        String base = retrofit.baseUrl().toString();
        // The first POST asks the stub for an SMS code. The second reads that code straight back
        // from the server and logs in with it. Parameters travel in the query string, so the form
        // bodies are empty.
        client.newCall(new Request.Builder().url(base + "app/user/sendSmsCode?phone=" + phone)
                .post(new FormBody.Builder().build()).build()).execute().close();
        client.newCall(new Request.Builder().url(base + "app/login/sms?phone=" + phone + "&sms=" + server.smsCode(phone))
                .post(new FormBody.Builder().build()).build()).execute().close();
        // Turned into a string so a numeric id can be used as the follow target and as the
        // activity's "id" extra.
        return String.valueOf(server.user(phone).get("user_id"));
    }

    @Test
    public void aFollowShowsOnTheFansTab() throws Exception {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        String star = login(retrofit, "13800000001");
        login(retrofit, "13800000002");
        // The nickname is set on the server's record after login, so the name checked at the end
        // must come from the backend's fans response.
        server.user("13800000002").put("nick_name", "小王");
        // An error of "0" is the success value in the response envelope.
        assertEquals("0", retrofit.create(FollowFansService.class).followUser(star).blockingFirst().getError());

        FansActivity screen = Robolectric.buildActivity(FansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FansActivity.class).putExtra("id", star)).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Page 1 is the fans tab; the loop below picks the FansFragment whose "type" argument is
        // "2".
        pager.setCurrentItem(1);
        RecyclerView fans = null;
        // The list loads asynchronously, so this polls for up to 5 seconds. Each pass idles the
        // main looper so posted results reach the adapter, then sleeps 10 ms.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
                if (tab instanceof FansFragment && "2".equals(tab.getArguments().getString("type"))) {
                    fans = tab.getView().findViewById(R.id.recycler);
                }
            }
            if (fans != null && fans.getAdapter().getItemCount() > 0) break;
            Thread.sleep(10);
        }
        // Exactly one row is expected, since only the second account followed.
        assertEquals(1, fans.getAdapter().getItemCount());
        // Measuring and laying out in a 480 by 800 box makes the RecyclerView bind its rows as
        // child views, so getChildAt(0) is the first fan.
        fans.measure(0, 0);
        fans.layout(0, 0, 480, 800);
        assertEquals("小王", ((TextView) fans.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
