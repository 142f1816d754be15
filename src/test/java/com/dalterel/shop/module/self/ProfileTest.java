package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.SelfInfoActivity;
import com.dalterel.shop.module.self.activity.SettingsActivity;
import com.dalterel.shop.module.self.activity.TeamWxImageActivity;
import com.dalterel.shop.widget.dialog.SignInDialog;
import com.dalterel.shop.widget.dialog.SuperiorInfoDialog;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The me tab shows the user from the backend; the profile screen shows its rows (label and value), renames them there and takes a head picture and a team QR code from the album. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PHONE = "13800000016", INVITEE = "13800000017";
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
    public void meTabShowsTheUserAndTheProfileScreenRenamesThem() throws IOException {
        // the me tab is made signed out; the user signs in elsewhere (the store tab's login screen comes and goes) before opening it
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shown.get();
        // signed out, no mentor's button (选择导师/绑定导师)
        assertEquals(View.GONE, main.findViewById(R.id.select_teacher).getVisibility());
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        server.user(PHONE).put("nick_name", "小明");
        server.user(PHONE).put("sex", 1);
        server.user(PHONE).put("birthday", "2000-01-01");
        server.user(PHONE).put("level", 1);
        shown.pause().resume();
        main.findViewById(R.id.rb_self).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        waitFor(() -> "小明".equals(name.getText().toString()));
        TextView id = main.findViewById(R.id.user_id);
        assertEquals("ID:" + server.user(PHONE).get("user_no"), id.getText().toString());
        // a 店主服务商 with no growth: all of the next level's (区域服务商) still missing
        TextView growth = main.findViewById(R.id.group_level);
        waitFor(() -> "距离下一级别还差3000成长值".equals(growth.getText().toString()));
        // signed in elsewhere, the me tab shows its live rows and level row too
        assertTrue(main.findViewById(R.id.live_course).isShown() && main.findViewById(R.id.user_level_layout).isShown());
        // no mentor: 选择导师, and none of the mentor's buttons
        assertTrue(main.findViewById(R.id.select_teacher).isShown());
        assertEquals("选择导师", ((TextView) main.findViewById(R.id.select_teacher)).getText().toString());
        assertFalse(main.findViewById(R.id.teacher_wx_qr).isShown());
        assertFalse(main.findViewById(R.id.my_teacher_wx_copy).isShown());
        // the head picture lies below the status bar, where a finger reaches it
        int[] at = new int[2];
        main.findViewById(R.id.iv_pic).getLocationInWindow(at);
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(main));

        main.findViewById(R.id.iv_pic).performClick();
        SelfInfoActivity info = Robolectric.buildActivity(SelfInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // each row shows its label and the value the screen sets, and has a finger's size
        String[] labels = {info.getString(R.string.video_avatar), info.getString(R.string.self_nickname), "性别", "生日"};
        int[] rows = {R.id.rl_photo, R.id.rl_name, R.id.rl_sex, R.id.rl_time};
        int[] values = {R.id.user_pic, R.id.user_name, R.id.user_sex, R.id.user_birthday};
        String[] expected = {null, "小明", "男", "2000-01-01"};
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = info.findViewById(rows[i]);
            assertEquals(labels[i], ((TextView) row.getChildAt(0)).getText().toString());
            assertSame(row, info.findViewById(values[i]).getParent());
            assertTrue(row.getHeight() > 0);
            if (expected[i] != null) assertEquals(expected[i], ((TextView) info.findViewById(values[i])).getText().toString());
        }
        info.findViewById(R.id.rl_name).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editText)).setText("小 红");
        edit.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "小红".equals(server.user(PHONE).get("nick_name")));
        assertEquals("小红", ((TextView) info.findViewById(R.id.user_name)).getText().toString());

        // a head picture from the album, cropped, goes to the backend and shows on the me tab
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.rl_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        pickFromAlbum(info);
        waitFor(() -> String.valueOf(server.user(PHONE).get("user_picture")).startsWith(server.url + "/files/"));
        // the me tab, shown again, loads the user's picture from the backend: the uploaded one
        shown.pause().resume();
        waitFor(() -> server.user(PHONE).get("user_picture").equals(UserInfoManager.getInstance().getUserPicture()));
    }

    @Test
    public void teamQrCodeIsKeptAndShownToTheInvitees() throws IOException {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        TeamWxImageActivity team = teamQr();
        Phone.press(team.findViewById(R.id.again_up));
        ShadowDialog.getLatestDialog().findViewById(R.id.item_photo).performClick();
        pickFromAlbum(team);
        waitFor(() -> String.valueOf(server.user(PHONE).get("code_img")).startsWith(server.url + "/files/"));
        // opened again from the profile: the code with its upload time
        TextView time = teamQr().findViewById(R.id.upTime);
        assertEquals("上传时间：" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()), time.getText().toString());

        // the invitee's 我的导师 offers the mentor's code
        com.dalterel.stubs.Backend.logIn(server, INVITEE);
        server.user(INVITEE).put("referrer_user_no", String.valueOf(server.user(PHONE).get("user_no")));
        com.dalterel.stubs.Backend.freshEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_self).performClick();
        TextView mentor = main.findViewById(R.id.my_teacher_id);
        waitFor(() -> mentor.getText().toString().equals("ID:" + server.user(PHONE).get("user_no")));
        Phone.press(main.findViewById(R.id.teacher_wx_qr));
        assertEquals(server.user(PHONE).get("code_img"), shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getString("code_img"));
        // and so does the mentor's dialog, though the mentor has no WeChat number
        Phone.press(main.findViewById(R.id.select_teacher));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuperiorInfoDialog);
        View qr = ShadowDialog.getLatestDialog().findViewById(R.id.wx_qr);
        assertTrue(qr.isShown());
        Phone.press(qr);
        assertEquals(server.user(PHONE).get("code_img"), shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getString("code_img"));
    }

    @Test
    public void liveAnchorIsOfferedHerRoomNotASecond() {
        // user 1 is live: after 签到 in the day's card the user info lands again, and still only 回到直播 shows
        com.dalterel.stubs.Backend.logIn(server, "13900000001");
        com.dalterel.stubs.Backend.freshEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_self).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        waitFor(() -> main.findViewById(R.id.live_back).isShown() && "小美主播".contentEquals(name.getText())
                && ShadowDialog.getLatestDialog() instanceof SignInDialog);
        server.user("13900000001").put("nick_name", "小美");
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.sing_in));
        waitFor(() -> "小美".contentEquals(name.getText()));
        assertTrue(main.findViewById(R.id.live_back).isShown());
        assertFalse(main.findViewById(R.id.live_create).isShown());

        // she signs out; a user without live authority signs in: 开直播 shows and opens the live page
        Phone.press(Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.tv_exit));
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        EventBus.getDefault().post(new MessageEvent(2, ""));
        waitFor(() -> "用户0016".contentEquals(name.getText()));
        Phone.press(main.findViewById(R.id.live_create));
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("/#/mitaoLiveBroadcast?weChatSharing=15&goods_id=55762"));
    }

    /** The profile's 团队微信, tapped once the profile has the user's team code (or none): the team QR screen. */
    private static TeamWxImageActivity teamQr() {
        SelfInfoActivity info = Robolectric.buildActivity(SelfInfoActivity.class).setup().get();
        waitFor(() -> {
            info.findViewById(R.id.team_wx_num_layout).performClick();
            return shadowOf(info).peekNextStartedActivityForResult() != null;
        });
        return Robolectric.buildActivity(TeamWxImageActivity.class, shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The album's answer to the screen that asked for a picture, then the crop screen's. */
    private static void pickFromAlbum(Activity screen) throws IOException {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        File picture = new File(screen.getCacheDir(), "picture.png");
        write(picture);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        write(new File(PhotoUtils.cropUri.getPath()));
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }

    private static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
