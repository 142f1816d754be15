package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.AddNewAddressActivity;
import com.dalterel.shop.module.self.activity.MyAddressActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;

/** J13: a new address is checked field by field, saved to the backend and shown in my addresses. */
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
    public void savesAnAddressThatMyAddressesShow() {
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils.init(app);
        logIn("13800000001");

        AddNewAddressActivity add = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.user_name)).setText("张三");
        add.findViewById(R.id.save_address).performClick();
        assertEquals(app.getString(R.string.please_input_phone_number), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.user_phone)).setText("13800000001");
        ((TextView) add.findViewById(R.id.tv_add_selector)).setText("北京-北京市-东城区");
        ((EditText) add.findViewById(R.id.user_detail_address)).setText("长安街1号");
        add.findViewById(R.id.save_address).performClick();
        waitFor(add::isFinishing);

        MyAddressActivity mine = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_myaddress_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        MyAddressAdapter adapter = (MyAddressAdapter) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("张三", adapter.getData().get(0).getConsignee());
        assertEquals("长安街1号", adapter.getData().get(0).getAddress());
    }

    private void logIn(String phone) {
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        ShopApiHolder.getInstance().sendSmsCode(params).blockingFirst();
        params.put("sms", server.smsCode(phone));
        ShopApiHolder.getInstance().loginBySms(params).blockingFirst();
    }

}
