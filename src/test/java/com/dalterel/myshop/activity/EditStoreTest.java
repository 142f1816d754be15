/*
 * Checks against a stub backend that editing a store's name and logo on the edit screen changes
 * the backend's stores row, and that the store tab shows the new name. The helpers read the
 * logged-in user's store row straight from backend state, so checks rest on stored data where they
 * can. The rename test drives the name dialog and hands the edit screen's result to the main
 * activity. The logo test answers the album and crop requests in the order the screen starts them.
 */
package com.dalterel.myshop.activity;

import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.myshop.fragment.StoreTabTest.openStoreGoods;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.PhotoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The store's name and logo, changed on its edit screen, are kept by the backend; the store tab shows the name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * The store's title field, null until the row exists.
     */
    private Object title() {
        return store("title");
    }

    /** A field of the user's store as the backend keeps it (none before the store is first asked for). */
    private Object store(String field) {
        // Looks up the store row by the seeded account's user id; it is null until the backend has
        // made the row.
        java.util.Map<String, Object> row = server.state.find("stores", "user_id", server.user("13900000002").get("user_id"));
        return row == null ? null : row.get(field);
    }

    @Test
    public void renamedStoreShowsOnTheStoreTab() {
        logIn(server, "13900000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = openStoreGoods(main);
        TextView name = store.findViewById(R.id.my_name);
        // The title starts equal to the user's nick name. The wait also proves the row exists
        // before editing starts.
        waitFor(() -> server.user("13900000002").get("nick_name").equals(title()));

        Phone.press(store.findViewById(R.id.edit));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        EditStoreActivity edit = Robolectric.buildActivity(EditStoreActivity.class, asked.intent).setup().get();
        Phone.press(edit.findViewById(R.id.store_name));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText)).setText("山间 小铺");
        input.findViewById(R.id.tv_sure).performClick();
        // the loading dialog closes when the screen has the backend's answer
        waitFor(() -> "山间小铺".equals(title()) && !ShadowDialog.getLatestDialog().isShowing());

        edit.findViewById(R.id.iv_back).performClick();
        // Robolectric does not deliver results by itself; the main activity gets this result only
        // through this call.
        shadowOf(main).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The tab shows the title with 的店铺 appended, so 山间小铺 becomes 山间小铺的店铺.
        waitFor(() -> "山间小铺的店铺".equals(name.getText().toString()));
        assertEquals(true, edit.isFinishing());
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheLogo() throws IOException {
        logIn(server, "13900000002");
        // Built without an intent from the main activity, since this test checks only the backend
        // and this screen.
        EditStoreActivity edit = Robolectric.buildActivity(EditStoreActivity.class).setup().get();
        Phone.press(edit.findViewById(R.id.user_pic));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        // The album request is answered with the URI of a real PNG file so the screen has a
        // picture to crop.
        ShadowActivity.IntentForResult album = shadowOf(edit).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        write(picture);
        shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the crop screen writes its picture where the app asked
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        // The crop result carries no data, so a PNG is first written to the path in
        // PhotoUtils.cropUri for the screen to read.
        write(new File(PhotoUtils.cropUri.getPath()));
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The logo counts as uploaded once the stored logo_pic starts with the stub server's own
        // address.
        waitFor(() -> String.valueOf(store("logo_pic")).startsWith(server.url));
        // the logo leaves the introduction on the screen
        Phone.press(edit.findViewById(R.id.store_src));
        // After the logo flow, the introduction row still opens its own dialog titled 简介.
        assertEquals("简介", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Writes a 40x40 ARGB PNG at quality 100, making parent directories first so the cache or crop
     * path exists.
     */
    private static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
