/*
 * Shows the outcome of a payment for one order. onCreate inflates the layout and binds the views
 * through ButterKnife, then bindPayResult reads the launch bundle and fills in the receiver
 * details, the order amount and either a failure or a success state. The bundle's "isSuccess",
 * "isH5" and "data" entries decide what is shown. The stored order and H5 flag are reused by
 * onClick to reopen the payment screen. The Unbinder taken in onCreate is released in onDestroy.
 */
package com.dalterel.shop.module.home.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.ActivityHelper;
import com.talvefen.mvphelper.utils.IntentHelper;
import com.talvefen.mvphelper.utils.SpannableBuilder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo;
import com.dalterel.shop.widget.TitleBarView;

/**
 * 说明：支付结果
 */
public class PayResultsActivity extends AppCompatActivity {
    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, and that may happen
     * only once.
     */
    private Unbinder unbinder;
    /**
     * Read from the bundle's "isH5" entry; the value "h5" hides the view-order button, and the
     * flag is passed on as "primary" when paying again.
     */
    private String h5Flag;
    /**
     * Order read from the bundle's "data" entry; shown here and handed back to PayOrderActivity on
     * the again-buy path.
     */
    private MyOrderDetailInfo orderInfo;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;
    @BindView(R.id.tv_warning)
    TextView mTvWarning;
    @BindView(R.id.tv_view_order)
    TextView mTvViewOrder;
    @BindView(R.id.tv_again_buy)
    TextView mTvAgainBuy;
    @BindView(R.id.ll_fail)
    LinearLayout mLlFail;
    @BindView(R.id.real_pay)
    TextView mRealPay;
    @BindView(R.id.receive_name)
    TextView mReceiveName;
    @BindView(R.id.receive_address)
    TextView mReceiveAddress;
    @BindView(R.id.receiver_phone)
    TextView mPhone;
    @BindView(R.id.order_amount)
    TextView mOrderAmount;
    @BindView(R.id.tv_to_main)
    TextView mToMain;
    @BindView(R.id.integer_exchange_layout)
    LinearLayout integer_exchange_layout;
    @BindView(R.id.mitao_pay_result)
    TextView mitao_pay_result;
    @BindView(R.id.mitao_pay_hint)
    TextView mitao_pay_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_results);
        ActivityHelper.init(this);
        // Must follow setContentView so the ids can be found, and must precede bindPayResult,
        // which writes to the bound fields.
        unbinder = ButterKnife.bind(this);
        bindPayResult();
    }

    private void bindPayResult() {
        // Expects the extras under the key "bundle", and "data" must hold an order whose getData()
        // is non-null, because the receiver fields read from it directly.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        boolean isSuccess = bundle.getBoolean("isSuccess", false);
        h5Flag = bundle.getString("isH5");
        orderInfo = bundle.getParcelable("data");
        mTitleBarView.setTitle(getResources().getString(R.string.self_pay_result));
        mReceiveName.setText(orderInfo.getData().getConsignee());
        mPhone.setText(orderInfo.getData().getMobile());
        mReceiveAddress.setText(orderInfo.getData().getAddress_detail());
        // The text is the renmingbi string followed by the total price, so a total of 12.50 is
        // shown as that string plus "12.50".
        mOrderAmount.setText(getResources().getString(R.string.renmingbi) + orderInfo.getData
                ().getTotal_price());
        // TextUtils.equals accepts null, so a missing "isH5" entry leaves the view-order button
        // visible.
        if (TextUtils.equals(h5Flag, "h5")) {
            mTvViewOrder.setVisibility(View.GONE);
        }
        // On failure the again-buy button stays visible, and the warning reads header text, then
        // "30" in main_yellow, then footer text.
        if (!isSuccess) {
            Drawable drawable = getResources().getDrawable(R.drawable.shop_icon_f);
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvPayState.setCompoundDrawables(drawable, null, null, null);
            mTvPayState.setText(getResources().getString(R.string.self_pay_fail));
            mTvPayState.setTextColor(getResources().getColor(R.color.pay_fail));
            SpannableBuilder.create(getResources().getString(R.string.self_pay_warning_header))
                    .append("30").setForegroundColor(getResources().getColor(R.color.main_yellow))
                    .append(getResources().getString(R.string.self_pay_warning_footer)).into(mTvWarning);
        } else {
            // On success the again-buy button is hidden, and the main-page button and the real-pay
            // line are shown instead.
            mTvAgainBuy.setVisibility(View.GONE);
            mToMain.setVisibility(View.VISIBLE);
            mRealPay.setVisibility(View.VISIBLE);
            // The real-pay line is the real_pay label followed by the renmingbi string and
            // getReal_pay(), with main_yellow set after the amount is appended.
            SpannableBuilder.create(getResources().getString(R.string.real_pay))
                    .append(getString(R.string.renmingbi) + orderInfo.getData().getReal_pay())
                    .setForegroundColor(getResources().getColor(R.color.main_yellow)).into(mRealPay);
        }
        // The title bar's back action only closes this screen.
        mTitleBarView.setClickBack(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * One handler for the three clickable views; the binding class routes their debounced taps
     * here.
     */
    @OnClick({R.id.tv_view_order, R.id.tv_again_buy, R.id.tv_to_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_view_order:
                Bundle bundle = new Bundle();
                // Opens the order list with way = 1 and leaves this screen on the stack.
                bundle.putInt("way", 1);
                IntentHelper.startActivity(this, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_again_buy:
                // Reuses the bundle variable declared in the first case, since all cases share one
                // switch scope.
                bundle = new Bundle();
                bundle.putParcelable("data", orderInfo);
                bundle.putString("primary", h5Flag);
                IntentHelper.startActivity(this, PayOrderActivity.class, bundle);
                // Closes the result screen so that going back from the new payment attempt skips
                // it.
                finish();
                break;
            case R.id.tv_to_main:
                // Jumps to the main screen and then closes this one.
                IntentHelper.jumpActivity(this, MainActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every bound field and listener; calling it a second time would throw
        // IllegalStateException.
        unbinder.unbind();
    }
}
