package com.dalterel.shop.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.KeyWordsInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.entity.SearchInfo;
import com.dalterel.shop.module.home.entity.ShopGoodsHistory;
import com.dalterel.shop.module.home.presenter.SearchGoodsPresenter;
import com.dalterel.shop.module.home.view.SearchView;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** J6: a search by word asks the backend and hands the view the goods whose names hold the word. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchGoodsTest {
    private StubServer server;

    public static class Host extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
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
    public void searchesGoodsByWord() throws InterruptedException {
        CacheUtils.init(RuntimeEnvironment.getApplication());
        RxAppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        Object[] got = new Object[2];
        SearchGoodsPresenter presenter = new SearchGoodsPresenter(host, new SearchView() {
            @Override
            public void initPageSuccess(HomeDirectOptimizationInfo list, boolean isEnable) {
                got[0] = list;
                got[1] = isEnable;
            }

            @Override
            public void fail(boolean isRefresh) {
                got[0] = "fail";
            }

            @Override
            public void recommendInfo(List<RecommendLikeInfo.RecommendGoodsBean> list) {
            }

            @Override
            public void deleteSuccess() {
            }

            @Override
            public void shopSearchHistory(ShopGoodsHistory history) {
            }

            @Override
            public void setKeyWords(KeyWordsInfo keyWords) {
            }

            @Override
            public void setHotSearch(SearchInfo hotsearch) {
            }
        });

        presenter.searchGoods(1, false, "", "蜂蜜", "", "");
        long end = System.currentTimeMillis() + 5000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        HomeDirectOptimizationInfo result = (HomeDirectOptimizationInfo) got[0];
        assertEquals(false, got[1]);
        List<HomeDirectOptimizationInfo.DataBeanX.DataBean> goods = result.getData().getData();
        assertEquals(1, goods.size());
        assertEquals(102, goods.get(0).getGoods_id());
        assertEquals("蜂蜜", goods.get(0).getGoods_name());
    }
}
