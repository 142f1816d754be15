package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.SelfInfoActivity;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J16: the me tab shows the user from the backend; the profile screen renames them there. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PHONE = "13800000016";
    private StubServer server;

    @Before
    public void startBackend() {
        server = MeSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void meTabShowsTheUserAndTheProfileScreenRenamesThem() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        server.user(PHONE).put("nick_name", "小明");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_self).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        waitFor(() -> "小明".equals(name.getText().toString()));
        TextView id = main.findViewById(R.id.user_id);
        assertEquals("ID:" + server.user(PHONE).get("user_no"), id.getText().toString());

        main.findViewById(R.id.iv_pic).performClick();
        SelfInfoActivity info = Robolectric.buildActivity(SelfInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.rl_name).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editText)).setText("小 红");
        edit.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "小红".equals(server.user(PHONE).get("nick_name")));
        assertEquals("小红", ((TextView) info.findViewById(R.id.user_name)).getText().toString());
    }
}
