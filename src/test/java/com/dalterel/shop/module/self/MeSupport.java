package com.dalterel.shop.module.self;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.shop.R;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ContextHolder;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;


/** What the me-tab tests share: the backend, and a user logged in as the login screen keeps them. */
public final class MeSupport {
    private MeSupport() {
    }

    public static StubServer start(Application app) {
        StubServer server = StubServer.start();
        server.reset();
        CacheUtils.init(app);
        ContextHolder.init(app);
        UserInfoManager.getInstance().initContext(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // ButterKnife's click debouncer is one static flag, re-enabled on the main looper of the test that set it
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** A form's ImageAddAdapter grid: its add tile opens the picker, 删除 takes the picked picture off again. */
    public static void picksAndDeletesAPicture(Activity form, RecyclerView pics) {
        picks(form, pics, new File("/sdcard/a.png"));
        assertEquals(2, pics.getAdapter().getItemCount());
        Phone.touch(pics, pics.getChildAt(0).findViewById(R.id.iv_del), false);
        assertEquals(1, pics.getAdapter().getItemCount());
    }

    /** The grid's add tile opens the picker, which hands back the picture. */
    public static void picks(Activity form, RecyclerView pics, File picture) {
        Phone.touch(pics, pics.getChildAt(0).findViewById(R.id.item_image), false);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(picture)))));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
