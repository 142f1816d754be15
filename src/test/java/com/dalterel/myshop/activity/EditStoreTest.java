package com.dalterel.myshop.activity;

import static com.dalterel.myshop.fragment.StoreTabTest.logIn;
import static com.dalterel.myshop.fragment.StoreTabTest.openStoreGoods;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J26: the store's name, renamed on its edit screen, is kept by the backend and shown on the store tab. */
@RunWith(RobolectricTestRunner.class)
public class EditStoreTest {
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private Object title() {
        return server.state.find("stores", "user_id", server.user("13900000002").get("user_id")).get("title");
    }

    @Test
    public void renamedStoreShowsOnTheStoreTab() {
        logIn(server, "13900000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = openStoreGoods(main);
        TextView name = store.findViewById(R.id.my_name);
        waitFor(() -> server.user("13900000002").get("nick_name").equals(title()));

        store.findViewById(R.id.edit).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        EditStoreActivity edit = Robolectric.buildActivity(EditStoreActivity.class, asked.intent).setup().get();
        edit.findViewById(R.id.store_name).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText)).setText("山间 小铺");
        input.findViewById(R.id.tv_sure).performClick();
        // the loading dialog closes when the screen has the backend's answer
        waitFor(() -> "山间小铺".equals(title()) && !ShadowDialog.getLatestDialog().isShowing());

        edit.findViewById(R.id.iv_back).performClick();
        shadowOf(main).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> "山间小铺的店铺".equals(name.getText().toString()));
        assertEquals(true, edit.isFinishing());
    }
}
