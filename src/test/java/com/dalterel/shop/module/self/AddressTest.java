/*
 * Runs the whole address flow against StubServer in one test, as a logged-in session. It fills
 * AddNewAddressActivity field by field, checking the toast each missing field gives, picks an area
 * through AreaDialogFragment level by level, and saves. It then checks that MyAddressActivity
 * lists the address and the server holds it, edits the detail, and deletes it with a long press
 * and a confirm. Server-side checks read the rows returned by server.state.t("addresses").
 */
package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.AddNewAddressActivity;
import com.dalterel.shop.module.self.activity.MyAddressActivity;
import com.dalterel.shop.module.self.adapter.AreaDialogAdapter;
import com.dalterel.shop.module.self.adapter.MyAddressAdapter;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** A new address is checked field by field, its area picked from all the backend's regions of each level, saved, shown in my addresses, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressTest {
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

    @Test
    public void savesAnAddressThatMyAddressesShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the plain Application configured, CacheUtils is initialised here by hand, before
        // Backend.session runs.
        CacheUtils.init(app);
        com.dalterel.stubs.Backend.session(server, "13800000001");

        AddNewAddressActivity add = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        // the form reads in the order it is filled, 设为默认地址 and 保存 last
        int[] form = {R.id.user_name, R.id.user_phone, R.id.tv_add_selector, R.id.user_detail_address, R.id.check_box, R.id.save_address};
        // Starting at 1 compares each field with the one before. Each bottom must be at or above
        // the next top, so the fields stack in the array's order.
        for (int i = 1; i < form.length; i++) {
            assertTrue(add.findViewById(form[i - 1]).getBottom() <= add.findViewById(form[i]).getTop());
        }
        ((EditText) add.findViewById(R.id.user_name)).setText("张三");
        // With only the name filled, saving stops at the phone check and shows its toast.
        add.findViewById(R.id.save_address).performClick();
        assertEquals(app.getString(R.string.please_input_phone_number), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.user_phone)).setText("13800000001");
        add.findViewById(R.id.save_address).performClick();
        // Once a phone is filled, the next missing piece is the area, and its toast is checked the
        // same way.
        assertEquals(app.getString(R.string.please_select_your_area), ShadowToast.getTextOfLatestToast());
        // the area picker walks the backend's regions: province, city, district
        add.findViewById(R.id.tv_add_selector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by the tag it was shown with, after idle has let the fragment
        // transaction run.
        AreaDialogFragment picker = (AreaDialogFragment) add.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView areas = picker.getDialog().findViewById(R.id.rv_centent);
        // Each name is the first entry expected at its level. Waiting for it shows that the
        // previous touch loaded the next level: province, then city, then district.
        for (String name : new String[]{"北京", "北京市", "东城区"}) {
            try {
                waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getItemCount() > 0
                        && name.equals(((AreaDialogAdapter) areas.getAdapter()).getData().get(0).getValue()));
            } catch (AssertionError e) {
                // The rethrown error carries the awaited name, the adapter and its first value, so
                // a timeout shows which level stalled.
                throw new AssertionError(name + " " + areas.getAdapter() + " " + (areas.getAdapter() == null ? "" : ((AreaDialogAdapter) areas.getAdapter()).getData().get(0).getValue()));
            }
            View window = picker.getDialog().getWindow().getDecorView();
            // An exact 480 by 800 pass makes the list create child views for its items.
            window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 480, 800);
            // Moves both the looper's clock and real time by 600 ms before the rows are counted.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            Thread.sleep(600);
            // every region of the level shows
            assertEquals(areas.getAdapter().getItemCount(), areas.getChildCount());
            // Touches the first row, the name just awaited, which selects it and moves to the next
            // level.
            com.dalterel.stubs.phone.Phone.touch(areas, areas.getChildAt(0), false);
        }
        // The three picks join with hyphens into the selector's text.
        assertEquals("北京-北京市-东城区", ((TextView) add.findViewById(R.id.tv_add_selector)).getText().toString());
        ((EditText) add.findViewById(R.id.user_detail_address)).setText("长安街1号");
        add.findViewById(R.id.save_address).performClick();
        // A valid save finishes the activity, so the test waits for that.
        waitFor(add::isFinishing);

        MyAddressActivity mine = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_myaddress_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        MyAddressAdapter adapter = (MyAddressAdapter) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("张三", adapter.getData().get(0).getConsignee());
        assertEquals("长安街1号", adapter.getData().get(0).getAddress());
        // The server stored the district chosen in the picker by its name.
        assertEquals("东城区", server.state.t("addresses").get(0).get("district_name"));
        // the row reads 张三, the phone and 默认 on one line, the address under them, then 选择 and 编辑 in one row
        int[][] at = new int[6][2];
        int[] parts = {R.id.item_my_address_user, R.id.item_my_address_phone, R.id.item_my_address_real_name, R.id.item_my_address_address, R.id.item_my_address_default, R.id.item_my_address_edit};
        for (int p = 0; p < parts.length; p++) list.getChildAt(0).findViewById(parts[p]).getLocationInWindow(at[p]);
        // Same y for 0, 1 and 2, with x rising, puts name, phone and label on one line from left
        // to right.
        assertTrue(at[0][1] == at[1][1] && at[1][1] == at[2][1] && at[0][0] < at[1][0] && at[1][0] < at[2][0]);
        // The name's bottom is at or above the address's top, so the address comes under them.
        assertTrue(at[0][1] + list.getChildAt(0).findViewById(parts[0]).getHeight() <= at[3][1]);
        // The address ends above select, which shares its y with edit and sits to its left.
        assertTrue(at[3][1] + list.getChildAt(0).findViewById(parts[3]).getHeight() <= at[4][1] && at[4][1] == at[5][1] && at[4][0] < at[5][0]);

        // edit: a new detail; then delete with a long press
        com.dalterel.stubs.phone.Phone.touch(list, list.getChildAt(0).findViewById(R.id.item_my_address_edit), false);
        // The edit screen is built from the intent the tap started, so it opens on this address.
        AddNewAddressActivity edit = Robolectric.buildActivity(AddNewAddressActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.user_detail_address)).setText("长安街2号");
        edit.findViewById(R.id.save_address).performClick();
        waitFor(edit::isFinishing);
        // The edit changes the stored row's address. A single delete later leaves zero rows, so
        // the edit added no second row.
        assertEquals("长安街2号", server.state.t("addresses").get(0).get("address"));

        // Passing true makes the touch a long press, which brings up the confirm dialog.
        com.dalterel.stubs.phone.Phone.touch(list, list.getChildAt(0).findViewById(R.id.item_my_address_layout), true);
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // adapter is the one captured before the edit, so the list must empty that same adapter.
        waitFor(() -> adapter.getData().isEmpty());
        assertEquals(0, server.state.t("addresses").size());
    }

}
