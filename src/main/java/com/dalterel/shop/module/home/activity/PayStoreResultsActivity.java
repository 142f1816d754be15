/*
 * Shows the outcome of a store payment, chosen by the boolean isSuccess intent extra. On failure
 * it offers a retry that opens QrCodeActivity to scan a code. The scan comes back through
 * onActivityResult under request code 111, the same code onClick passes. Only an http or https
 * link on the store.example domain opens the in-app browser. Views are bound in onCreate before
 * initData reads them and released in onDestroy.
 */
package com.dalterel.shop.module.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.sobot.chat.utils.ToastUtil;

public class PayStoreResultsActivity extends AppCompatActivity {


    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;
    @BindView(R.id.to_main)
    TextView mToMain;
    @BindView(R.id.tv_again_buy)
    TextView mTvAgainBuy;
    private Unbinder unbinder;
    @BindView(R.id.titleBarView)
    TitleBarView mTitleBarView;


    private void initData() {
        mTitleBarView.setTitle("支付结果");

        // A missing extra reads as false, so the failure layout is the default.
        if (!getIntent().getBooleanExtra("isSuccess", false)) {
            Drawable drawable = getResources().getDrawable(R.drawable.payresut_icon_error6);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvPayState.setCompoundDrawables(null, drawable, null, null);
            mTvPayState.setText("支付失败！");
        } else {
            mTvPayState.setText("支付成功！");
            mToMain.setBackgroundResource(R.drawable.bg_red_btn);
            mToMain.setTextColor(getResources().getColor(com.tencent.liteav.demo.beauty.R.color.white));
            // INVISIBLE keeps the button's space in the layout. With it hidden, the scan-again
            // path is only reachable after a failure.
            mTvAgainBuy.setVisibility(View.INVISIBLE);
        }

        mTitleBarView.setClickBack(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {  //处理扫描结果
            if (data != null) {

                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                try {
                    // QrCodeActivity sends type 1 with the scanned text, 2 on a failed scan and 3
                    // when the user backs out. Type 3, or a missing key read as 0, falls through
                    // with no message.
                    if (bundle.getInt("result_type") == 1) {
                        String url = bundle.getString("result_string");
                        if (!TextUtils.isEmpty(url) && isStoreUrl(url)) {
                            Intent intent = new Intent(this, DalteRelBrowserActivity.class).putExtra("url", url);
                            startActivity(intent);
                            // Finishing here means this result screen is not left underneath the
                            // browser.
                            finish();
                        } else {
                            ToastUtil.showToast(this, "不支持该类型的二维码");
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtil.showToast(this, "不支持该类型的二维码");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean isStoreUrl(String url) {
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        return host.equals("store.example") || host.endsWith(".store.example");
    }

    @OnClick({R.id.tv_again_buy, R.id.to_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_again_buy:
                ActivityCollector.startActivityForResult(this, QrCodeActivity.class, 111);
                break;
            case R.id.to_main:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_store_results);
        StatusBarUtils.initStatusBar(this);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


}
