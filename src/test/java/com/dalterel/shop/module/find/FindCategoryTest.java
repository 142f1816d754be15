package com.dalterel.shop.module.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dalterel.shop.module.find.bean.FindListModel;
import com.dalterel.shop.module.find.mvp.FindCategoryPresenter;
import com.dalterel.shop.module.find.mvp.view.FindCategoryView;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** A find tab asks the backend for its category's materials, one page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FindCategoryTest {
    private StubServer server;

    public static class Tab extends RxFragment {
    }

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
    public void loadsTheMaterialsOfItsCategory() throws InterruptedException {
        CacheUtils.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RxFragment tab = new Tab();
        host.getSupportFragmentManager().beginTransaction().add(tab, "tab").commitNow();
        Object[] got = new Object[2];
        FindCategoryPresenter presenter = new FindCategoryPresenter(tab, new FindCategoryView() {
            @Override
            public void getFindList(List<FindListModel.DataBean> data, boolean isMore) {
                got[0] = data;
                got[1] = isMore;
            }

            @Override
            public void onFail(String errorMsg, boolean isMore) {
                got[0] = errorMsg;
            }
        });

        presenter.requestFindCategory(1, 1, true);
        long end = System.currentTimeMillis() + 5000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        @SuppressWarnings("unchecked")
        List<FindListModel.DataBean> materials = (List<FindListModel.DataBean>) got[0];
        assertEquals(true, got[1]);
        assertEquals(2, materials.size());
        assertEquals("坚果礼盒，送礼自吃两相宜！", materials.get(0).getText());
        assertEquals(101, materials.get(0).getGoods_id());
        assertEquals(1, materials.get(0).getPic().size());
    }
}
