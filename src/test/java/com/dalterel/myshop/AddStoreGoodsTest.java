package com.dalterel.myshop;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.myshop.activity.AddStoreGoodsActivity;
import com.dalterel.myshop.api.StoreApiHolder;
import com.dalterel.myshop.bean.AddStoreGoodsInfo;
import com.dalterel.myshop.bean.MyStoreGoodInfo;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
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

import java.util.Map;
import java.util.TreeMap;

/** J26: a goods of the recommendations added from the add-goods screen becomes one of the store's goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddStoreGoodsTest {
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
    public void addedGoodsShowInTheStore() {
        CacheUtils.init(RuntimeEnvironment.getApplication());
        logIn("13800000002");

        AddStoreGoodsActivity add = Robolectric.buildActivity(AddStoreGoodsActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.goodsList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AddStoreGoodsInfo.Data.DataInfo first = add.mAdapter.getData().get(0);
        assertEquals(Integer.valueOf(0), first.is_check());

        list.getChildAt(0).findViewById(R.id.add_store).performClick();
        waitFor(() -> Integer.valueOf(1).equals(add.mAdapter.getData().get(0).is_check()));

        Map<String, String> params = StoreApiHolder.newQueryParams();
        MyStoreGoodInfo store = StoreApiHolder.getInstance().getMyGoodsList(params).blockingFirst();
        assertEquals(first.getGoods_id(), String.valueOf(store.getData().get(0).getGoods_id()));
    }

    private void logIn(String phone) {
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        ShopApiHolder.getInstance().sendSmsCode(params).blockingFirst();
        params.put("sms", server.smsCode(phone));
        ShopApiHolder.getInstance().loginBySms(params).blockingFirst();
    }

}
