/*
 * Runs the app's main screen under Robolectric against a stub backend that is started and reset
 * before each test and stopped after it, then checks the first material on the 爆款素材 page.
 * hotMaterials opens that page by polling Backend.waitFor until each view it needs exists, because
 * backend data arrives asynchronously. It also stores the activity in main, which the tests later
 * use to read started activities and system services. withText finds tab titles anywhere in a view
 * tree.
 */
package com.dalterel.shop.module.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.Backend;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The find tab's material pages list the backend's materials of their category, and share one. */
@RunWith(RobolectricTestRunner.class)
public class FindCategoryTest {
    private StubServer server;
    /**
     * Set only by hotMaterials, so each test calls hotMaterials before touching main.
     */
    private MainActivity main;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        server = StubServer.start();
        // Resetting the server gives each test only the seeded data, whatever an earlier test
        // wrote.
        server.reset();
        // the share buttons' debounce is one static time, which the other test's tap may have just set
        java.lang.reflect.Field last = FindCategoryFragment.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A null receiver works because the field is static. Setting it to zero keeps this test's
        // first share tap from being taken as a repeat.
        last.setLong(null, 0);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The main screen's find tab, on its "爆款素材" page, once the backend's materials are listed. */
    private RecyclerView hotMaterials() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_find).performClick();
        // The tab titles come from the backend, so clicking before the title appears would find
        // nothing.
        Backend.waitFor(() -> withText(main.findViewById(R.id.mMagicIndicator), "爆款素材") != null);
        withText(main.findViewById(R.id.mMagicIndicator), "爆款素材").performClick();
        // A one-element array lets the lambda hand back the list, since the locals a lambda
        // captures must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        Backend.waitFor(() -> {
            // The fragments are reread on every poll because the page may not exist yet. Indexes 1
            // and 2 follow the order in which the app adds its fragments, so reordering the tabs
            // breaks this lookup.
            FindCategoryFragment page = (FindCategoryFragment) main.getSupportFragmentManager().getFragments().get(1)
                    .getChildFragmentManager().getFragments().get(2);
            list[0] = page.getView().findViewById(R.id.mRecyclerView);
            // A child count above zero means rows are laid out, not just that the adapter holds
            // data.
            return list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void theHotPageListsItsCategorysMaterials() {
        RecyclerView list = hotMaterials();

        // The stub backend seeds two materials in this category.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("官方素材", ((TextView) first.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("坚果礼盒，送礼自吃两相宜！ 查看详情", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2023-11-14 10:00:00", ((TextView) first.findViewById(R.id.tv_goods_contnet)).getText().toString()); // its seeded time

        // without WeChat, sharing to moments says why
        first.findViewById(R.id.tv_share_wxcircle).performClick();
        // No WeChat package is installed in this test, so the app shows a dialog instead of
        // sharing.
        assertEquals("未检测到微信，无法进行微信朋友圈分享", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // Dismissing the dialog keeps later getLatestDialog calls from returning it.
        ShadowDialog.getLatestDialog().dismiss();

        // the goods' page lists its materials' texts
        TextView content = first.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        // Building the activity from the intent the span started gives it that goods' extras.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> {
            RecyclerView materials = detail.findViewById(R.id.id_image_list);
            return materials != null && materials.getChildCount() > 0
                    && "坚果礼盒，送礼自吃两相宜！".contentEquals(((TextView) materials.getChildAt(0).findViewById(R.id.text)).getText());
        });
    }

    @Test
    public void sharingToMomentsSavesTheImageAndCopiesTheText() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        // Installing a package under this name lets the app's WeChat check pass, so the share goes
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        RecyclerView list = hotMaterials();

        list.getChildAt(0).findViewById(R.id.tv_share_wxcircle).performClick();
        // The share finishes asynchronously, and this toast marks its end.
        Backend.waitFor(() -> "分享内容已复制到粘贴板".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text of material 101 is followed by that goods' description link on the stub server.
        assertEquals("坚果礼盒，送礼自吃两相宜！" + server.url + "/app/goods/desc?goods_id=101",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        File saved = new File(Environment.getExternalStorageDirectory(), "qingchengDownload");
        // One saved image for the one material shared.
        assertEquals(1, saved.list().length);
    }

    /**
     * Searches depth-first and returns the first match in child order, or null if there is none.
     * contentEquals compares characters only, so spans in the text don't matter.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
