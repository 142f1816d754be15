/*
 * Runs the order confirmation screen. It reads a JSON order from the launching intent's "bundle"
 * extra and lists the goods with a header (address, ID number) and a footer (points, cash balance,
 * coupon, red packet, promotion). It keeps the amount due in mTotalMoney in step with points,
 * cash, coupon and red packet deductions, using the shared fields payableAmount, originalAmount,
 * priceDifference, pointsDeduction, cashDeduction, offsetAmount and deductionDiff. On submit it
 * validates the address and ID, checks for goods that cannot be delivered, writes the chosen
 * deductions into submitInfo and hands it to SubmitOrderPresenter, which calls back through the
 * OrderView methods below. initListener uses views found in initData, so initData must run first.
 */
package com.dalterel.shop.module.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.utils.ActivityUtils;
import com.talvefen.mvphelper.utils.ClickUtils;
import com.talvefen.mvphelper.utils.DimenUtils;
import com.talvefen.mvphelper.utils.IdCardUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.MoneyUtils;
import com.talvefen.mvphelper.utils.ScreenUtils;
import com.talvefen.mvphelper.utils.SpannableBuilder;
import com.talvefen.mvphelper.utils.StringUtils;
import com.talvefen.mvphelper.utils.ToastUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.contract.OrderContract;
import com.dalterel.shop.module.home.adapter.SubmitOrderAdapter;
import com.dalterel.shop.module.home.entity.GoodsSubmitInfo;
import com.dalterel.shop.module.home.presenter.SubmitOrderPresenter;
import com.dalterel.shop.module.self.activity.MyAddressActivity;
import com.dalterel.shop.module.self.activity.MyCouponActivity;
import com.dalterel.shop.module.self.entity.MyAddressInfo;
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.widget.dialog.DeductionDialog;
import com.dalterel.shop.widget.dialog.GoodsNoSupportDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Activity that is both the click target for ClickUtils (routed to onClick) and the presenter's
 * view; the presenter drives refresh, identity verification and payment through the overridden
 * callbacks.
 */
public class SubmitOrderActivity extends BaseActivity implements ClickUtils.ClickCallback, OrderContract.OrderView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.bt_account)
    Button mBtAccount;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    /**
     * Shows the points the order earns, as "+N蜜桃", set only when shop_point_total is above zero.
     */
    @BindView(R.id.total_mitao)
    TextView mTotalMiao;
    /**
     * Amount due as shown. The red packet listener parses this text back with Double.parseDouble,
     * so every writer puts a plain decimal string here.
     */
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.goods_sum)
    TextView mGoodsSum;
    @BindView(R.id.rmb)
    TextView mRmb;
    /**
     * Made visible by refreshGoodsCount when some goods have is_support "0".
     */
    @BindView(R.id.submit_shipments_hint)
    TextView mShipmentsHint;

    private TextView siteNameView;
    private TextView siteTelView;
    private TextView siteAddressView;
    private TextView toMoneyView;
    private TextView freightView;
    private TextView couponView;

    private TextView cashAccountView;
    private TextView festivalTitleView;
    private TextView festivalMoneyView;
    private TextView couponCountView;
    private TextView noLogisticsView;
    private TextView symbolView;

    private Switch mitaoSwitch;
    private Switch moneySwitch;

    private EditText identityInput;
    private LinearLayout identityLayout;
    private LinearLayout addressLayout;
    private RelativeLayout moneyLayout;
    private RelativeLayout festivalLayout;
    private RelativeLayout couponLayout;
    private CheckBox redCheckBox;

    /**
     * Raw order JSON from the bundle key "data". The non-null checks in onClick depend on it, and
     * onActivityResult re-serialises submitInfo into it after a coupon result.
     */
    private String orderData;
    /**
     * Mutable order model. The address, coupon, red packet flag, points and cash are written into
     * it before it is sent to the presenter.
     */
    private GoodsSubmitInfo submitInfo;
    private SubmitOrderAdapter adapter;

    /**
     * goodsId, goodsNumber, isSingle and goodsAttrArray are kept from the bundle only so that
     * refreshOrder can be re-issued when a new address is picked.
     */
    private long goodsId;
    private String goodsNumber;
    private int isSingle;
    /**
     * Points to spend. A value of 0 makes submitOrder send min_shop_point_total instead. It is
     * preset when the points switch turns on and overwritten on confirm.
     */
    private int deductedPoints;
    private JSONArray goodsAttrArray;

    private double mitaoBalance;    //用户的蜜桃积分
    private double cashAccount;     //用户现金余额
    private double priceDifference; //商品订单实际金额与支付金额差额
    private double pointsDeduction = 0; // 积分实际抵扣金额
    private double cashDeduction = 0;     // 现金实际抵扣金额
    /**
     * Share of the red packet that the shown total could not absorb. It is subtracted again when
     * the packet is unchecked.
     */
    private double remainder;
    /**
     * Share of the cash deduction that went against priceDifference: all of priceDifference when
     * cash covers it, otherwise the whole cash amount.
     */
    private double offsetAmount;
    /**
     * Goods amount after points, cash and coupon deductions, without priceDifference except where
     * noted in the handlers.
     */
    private double payableAmount;
    /**
     * Goods total rounded to two decimals, reset only in initData and onOrderRefreshed. Every
     * deduction is undone towards this value.
     */
    private double originalAmount;
    /**
     * Set when a coupon result is applied. resetCoupon uses it to decide whether payableAmount
     * must be restored.
     */
    private boolean couponApplied;
    /**
     * Face value of the chosen coupon as text, "0" when none. It is parsed with Double.parseDouble
     * wherever it is compared with amounts.
     */
    private String couponMoney = "0";

    /**
     * A new dialog is built each time its switch is turned on, and the listeners are attached
     * afterwards by showMitaoDialog or showCashDialog.
     */
    private DeductionDialog mitaoDialog;
    private DeductionDialog cashDialog;
    /**
     * cashDeduction minus priceDifference, set only when priceDifference > 0. A negative value
     * means cash covered just part of the difference, leaving |deductionDiff| still due.
     */
    private double deductionDiff;
    /**
     * Quantity of goods whose is_support is "0", summed by refreshGoodsCount.
     */
    private int supportedCount;
    /**
     * Quantity of all goods across every group, summed by refreshGoodsCount.
     */
    private int totalCount;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to a protected factory, which a subclass can override to supply another
        // presenter.
        return createSubmitOrderPresenter();
    }

    protected SubmitOrderPresenter createSubmitOrderPresenter() {
        return new SubmitOrderPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initData() {
        super.initData();

        // Every order input comes from the "bundle" extra. goods_attr_id is optional, and the
        // "number" key defaults to "0".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderData = bundle.getString("data");
        String goodsAttrJson = bundle.getString("goods_attr_id");
        // A parse failure only prints the trace, leaving goodsAttrArray null, and that null is
        // later passed unchanged to refreshOrder.
        if (!TextUtils.isEmpty(goodsAttrJson)) {
            try {
                goodsAttrArray = new JSONArray(goodsAttrJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        isSingle = bundle.getInt("isSingle");
        goodsId = bundle.getLong("goods_id", 0);
        goodsNumber = bundle.getString("number","0");

        // The refresh layout is used only as a container, so both gestures are turned off.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setEnableRefresh(false);

        submitInfo = JsonUtils.fromJson(orderData, GoodsSubmitInfo.class);
        adapter = new SubmitOrderAdapter(this, submitInfo.getData().getGoodsList());

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(adapter);
        // Header and footer are inflated without a parent and attached to the adapter, so all
        // later lookups search inside them rather than the activity layout.
        View header = View.inflate(this, R.layout.item_submit_order_header, null);
        View footer = View.inflate(this, R.layout.item_submit_order_footer, null);
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);

        mTitleBarView.setTitle(getResources().getString(R.string.home_submit_order));
        addressLayout = header.findViewById(R.id.ll);

        identityLayout = header.findViewById(R.id.identity_layout);
        identityInput = header.findViewById(R.id.identity_num);
        siteNameView = header.findViewById(R.id.tv_mysite_name);
        siteTelView = header.findViewById(R.id.tv_mysite_tel);
        siteAddressView = header.findViewById(R.id.tv_mysite_site);
        noLogisticsView = header.findViewById(R.id.tv_no_logistics);
        ImageView rightArrow = header.findViewById(R.id.iv_right);
        ImageView siteImageView = header.findViewById(R.id.imageView);

        mitaoSwitch = footer.findViewById(R.id.switch_mitao);
        toMoneyView = footer.findViewById(R.id.to_money);
        freightView = footer.findViewById(R.id.tv_freight);
        couponView = footer.findViewById(R.id.my_coupon);
        symbolView = footer.findViewById(R.id.symbol);
        couponCountView = footer.findViewById(R.id.tv_coupons);

        moneyLayout = footer.findViewById(R.id.money_layout);
        cashAccountView = footer.findViewById(R.id.cash_account);
        moneySwitch = footer.findViewById(R.id.switch_money);

        View space1 = footer.findViewById(R.id.line1);
        View space2 = footer.findViewById(R.id.line2);
        festivalLayout = footer.findViewById(R.id.festival_layout);
        festivalTitleView = footer.findViewById(R.id.festival_title);
        festivalMoneyView = footer.findViewById(R.id.festival_money);

        // Label reads the coupon string resource followed by the count in brackets, e.g. three
        // coupons give "(3)" after it. The coupon list is assumed to be present here.
        couponCountView.setText(getResources().getString(R.string.coupon) + "(" + submitInfo.getData().getCouponList().size() + ")");

        redCheckBox = footer.findViewById(R.id.red_use);
        couponLayout = footer.findViewById(R.id.rr_coupons);
        redCheckBox.setText(getResources().getString(R.string.renmingbi) + submitInfo.getData().getBuy_money());

        // With no address, only a prompt is shown. onClick then refuses to submit until an address
        // comes back from MyAddressActivity.
        if (submitInfo.getData().getAddress() != null) {
            siteNameView.setText(submitInfo.getData().getAddress().getConsignee());
            siteTelView.setText(submitInfo.getData().getAddress().getMobile());
            siteAddressView.setText(submitInfo.getData().getAddress_detail());
        } else {
            noLogisticsView.setText(getResources().getString(R.string.self_order_choose_address));
        }

        freightView.setText(getResources().getString(R.string.yunFei) + submitInfo.getData().getPostage());
        rightArrow.setVisibility(View.VISIBLE);
        siteImageView.setVisibility(View.INVISIBLE);

        // Goods total rounded half-up to two decimals. With goods 100 and total 105,
        // priceDifference is 5 and the shown amount is 105.
        payableAmount = new BigDecimal(submitInfo.getData().getGoodsTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        originalAmount = payableAmount;
        priceDifference = MoneyUtils.subtract(submitInfo.getData().getTotalPrice(),submitInfo.getData().getGoodsTotalPrice());
        // A zero sum leaves the amount text as the layout has it and hides the currency sign.
        if (MoneyUtils.plus(payableAmount, priceDifference) != 0) {
            mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, priceDifference)));
        } else {
            mRmb.setVisibility(View.INVISIBLE);
        }

        // Balances arrive as strings, so non-numeric text would throw here.
        mitaoBalance = Double.parseDouble(submitInfo.getData().getUser_money());
        cashAccount = Double.parseDouble(submitInfo.getData().getCash_account());

        if (Double.parseDouble(submitInfo.getData().getShop_point_total()) > 0) {
            mTotalMiao.setText("+" + submitInfo.getData().getShop_point_total() + "蜜桃");
        }

        // The points hint depends only on the first item of the first group not being a
        // combination. The balance is truncated for display, so 250.7 shows as 250.
        if (mitaoBalance > 0 && submitInfo.getData().getGoodsList().get(0).getData().get(0).getIs_combination() != 1) {
            toMoneyView.setText("（可用"+(int) mitaoBalance + "个）");
        }

        // The cash row is only switched to visible here, when the balance is positive.
        if (cashAccount > 0) {
            moneyLayout.setVisibility(View.VISIBLE);
            space1.setVisibility(View.VISIBLE);
            cashAccountView.setText("（可用余额" + cashAccount + "元）");
        }

        // Promotion line is "-" followed by the cash part, "和" only when both parts are positive,
        // then the points part. Price 5 and points 20 give "-", the currency string, "5和20蜜桃".
        if (Double.parseDouble(submitInfo.getData().getTotal_point_youhui()) > 0 || Double.parseDouble(submitInfo.getData().getTotal_price_youhui()) > 0) {
            space2.setVisibility(View.VISIBLE);
            festivalLayout.setVisibility(View.VISIBLE);
            festivalTitleView.setText(submitInfo.getData().getYouhui_88_desc());
            SpannableBuilder.create("-")
                    .append(Double.parseDouble(submitInfo.getData().getTotal_price_youhui()) > 0 ? getString(R.string.renmingbi) + submitInfo.getData().getTotal_price_youhui() : "")
                    .append(Double.parseDouble(submitInfo.getData().getTotal_point_youhui()) > 0 && Double.parseDouble(submitInfo.getData().getTotal_price_youhui()) > 0 ? "和" : "")
                    .append(Double.parseDouble(submitInfo.getData().getTotal_point_youhui()) > 0 ? submitInfo.getData().getTotal_point_youhui() + "蜜桃" : "")
                    .into(festivalMoneyView);
        }

        //显示身份证层
        if (submitInfo.getData().getIs_xt() == 1) {
            identityLayout.setVisibility(View.VISIBLE);
        }

        // Sets the goods count, the undeliverable hint and the button colour from the current
        // goods list.
        refreshGoodsCount();

    }

    @Override
    public void initListener() {
        super.initListener();

        mTitleBarView.setClickBack((v) -> {
            ActivityUtils.finishActivity(this);
        });

        // Both views are routed to onClick below.
        ClickUtils.setOnClickListeners(this, mBtAccount, couponLayout);

        mitaoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 8.333… is 100/12, the inverse of the 12-per-100 rate used in the dialog, so this
                // is the points needed to cover all of payableAmount. For payable 10 it is
                // ceil(83.33) = 84.
                deductedPoints =(int) Math.ceil(payableAmount * 8.333333333333334) ;
                mitaoDialog = new DeductionDialog(this, 2, submitInfo.getData().getUser_money(), String.valueOf(submitInfo.getData().getTotalPrice()));
                mitaoDialog.show();
                showMitaoDialog();
            } else {
                // Only a confirmed deduction is undone. Cancelling the dialog unchecks the switch
                // and lands here with pointsDeduction still 0.
                if (pointsDeduction > 0) {
                    // The red packet's buy_money is off the shown total only, so it is given back
                    // before the total is redrawn and taken off again after.
                    boolean red = redCheckBox.isChecked();
                    redCheckBox.setChecked(false);
                    // Points are added back only while something is still deducted. With original
                    // 100 and points 20, payable 80 gives 80+0+0 < 100, so payable returns to 100.
                    if (MoneyUtils.add(payableAmount + offsetAmount, Double.parseDouble(couponMoney)) < originalAmount)
                    payableAmount = MoneyUtils.add(payableAmount, pointsDeduction);
                    // With cash active, the redraw matches the cash confirm: the uncovered part of
                    // priceDifference is added when deductionDiff is negative, and nothing is
                    // added otherwise.
                    if (cashDeduction  > 0 ) {
                        if (deductionDiff < 0) {
                            mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, Math.abs(deductionDiff))));
                        }else {
                            mTotalMoney.setText(String.valueOf(payableAmount));
                        }
                    }else {
                        mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, priceDifference)));
                    }
                    redCheckBox.setChecked(red);
                }
                // Clearing both values makes submitOrder fall back to min_shop_point_total.
                deductedPoints = 0;
                pointsDeduction = 0;
                toMoneyView.setText("（可用"+MoneyUtils.format(mitaoBalance)+"个）");
            }
        });

        moneySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cashDialog = new DeductionDialog(this, 1, submitInfo.getData().getCash_account(), String.valueOf(submitInfo.getData().getTotalPrice()));
                cashDialog.show();
                showCashDialog();
            } else {
                // Cash is restored only after a confirmed cash deduction, and only while payable
                // plus coupon is below the full total.
                if (cashDeduction > 0 ) {
                    boolean red = redCheckBox.isChecked();
                    redCheckBox.setChecked(false);
                    if (MoneyUtils.plus(payableAmount, Double.parseDouble(couponMoney)) < MoneyUtils.plus(originalAmount,priceDifference)) {
                        if (priceDifference > 0) {
                            if (deductionDiff < 0) {
                                mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, priceDifference)));
                            }else {
                                // payableAmount was lowered by deductionDiff at confirm, so
                                // payable plus cashDeduction equals the restored payable plus
                                // priceDifference. With original 100, difference 5 and cash 15,
                                // payable 90 shows 105 and then becomes 100.
                                mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, cashDeduction)));
                                payableAmount = MoneyUtils.add(payableAmount,deductionDiff);
                            }
                        }else {
                            // Without a price difference, the whole cash amount came off
                            // payableAmount, so it is added straight back.
                            payableAmount = MoneyUtils.add(payableAmount,cashDeduction);
                            mTotalMoney.setText(String.valueOf(payableAmount));
                        }
                    }
                    redCheckBox.setChecked(red);
                }
                cashAccountView.setText("（可用余额" + cashAccount + "元）");
                // All three cash fields are cleared together, since the points handlers read
                // offsetAmount and deductionDiff only while cashDeduction is above zero.
                cashDeduction =0;
                deductionDiff = 0;
                offsetAmount = 0;
            }
        });

        redCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Nothing happens when the order has no buy_money.
            if (!StringUtils.isEmpty(submitInfo.getData().getBuy_money())) {
                // The current total is read back from the view, not from the amount fields.
                double money = Double.parseDouble(mTotalMoney.getText().toString());
                double buyMoney = Double.parseDouble(submitInfo.getData().getBuy_money());

                if (isChecked) {
                    double subtract = MoneyUtils.minus(money, buyMoney);

                    if (subtract < 0) {
                        // The part of buyMoney that the total could not absorb is kept in
                        // remainder, and the total shows 0.00. The unchecked branch adds buyMoney
                        // back less remainder.
                        remainder = Math.abs(subtract);
                        mTotalMoney.setText("0.00");
                    } else {
                        remainder = 0;
                        mTotalMoney.setText(String.valueOf(subtract));
                    }
                } else {
                    // With total 3 and packet 5, checking shows 0.00 with remainder 2, and
                    // unchecking gives 0 + 5 − 2 = 3.
                    mTotalMoney.setText(MoneyUtils.subtract(MoneyUtils.add(money, buyMoney), remainder) + "");
                }
            }
        });

        addressLayout.setOnClickListener((v) -> {
            // Request code 1 with extra "callback" = true. The picked address returns with result
            // code 1.
            ActivityUtils.startActivityForResult(this, MyAddressActivity.class, "callback", true, 1);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.bt_account:
                // Checks run in order: missing address, then an empty ID for is_xt orders, then
                // the ID format.
                String identityNum = identityInput.getText().toString();
                if ((orderData != null) && submitInfo.getData().getAddress() == null) {
                    ToastUtils.show(this, getResources().getString(R.string.self_order_address));
                } else if (submitInfo.getData().getIs_xt() == 1 && TextUtils.isEmpty(identityNum)) {
                    ToastUtils.show(this, getResources().getString(R.string.input_identity));
                } else if (submitInfo.getData().getIs_xt() == 1 && identityNum.length() < 18 || identityNum.length() == 18 && !IdCardUtils.isValidIdCard(identityNum)) {
                    ToastUtils.show(this, "请输入正确身份证号");
                } else {
                    if (orderData != null) {
                        submitOrder();
                    }
                }
                break;
            case R.id.rr_coupons:
                String couponNum;
                if (orderData == null || submitInfo.getData().getCouponList() == null) {
                    couponNum = "0";
                } else {
                    couponNum = String.valueOf(submitInfo.getData().getCouponList().size());
                }

                Bundle couponBundle = new Bundle();
                // The presenter builds the coupon payload from submitInfo. The choice returns
                // through onActivityResult with result code 2, although the request code is 1 here
                // too.
                couponBundle.putString("coupon", ((SubmitOrderPresenter) mPresenter).getCouponData(submitInfo));
                couponBundle.putString("promote_type", String.valueOf(submitInfo.getData().getPromote_type()));

                ActivityUtils.startActivityForResult(this, MyCouponActivity.class, couponBundle, 1);
                break;
        }
    }

    private void showMitaoDialog() {
        mitaoDialog.setDeductionListener(new DeductionDialog.DeductionListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();

                // Text that fails isNumeric (digits, an optional dot, more digits) leaves every
                // dialog field as it was.
                if (!isNumeric(num)) {
                    return;
                }

                if (num.length() <= 0) {
                    mitaoDialog.mTextInput.setErrorEnabled(true);
                    mitaoDialog.mTextInput.setError("请输入抵扣的金额");
                    mitaoDialog.deductible_num.setText("0");
                    mitaoDialog.real_amount.setText("0");
                } else {
                    mitaoDialog.mTextInput.setErrorEnabled(false);
                    // Money is turned into whole points and back at 12 per 100, so the real amount
                    // can exceed the input. For 10 yuan that is 84 points and 10.08. If that
                    // exceeds payableAmount, the typed amount is shown instead.
                    mitaoDialog.deductible_num.setText(String.valueOf(moneyToPoints(Float.parseFloat(num))));

                    double amount = MoneyUtils.divide(Double.parseDouble(mitaoDialog.deductible_num.getText().toString()) * 12, 100, 2);
                    if (amount > payableAmount) {
                        mitaoDialog.real_amount.setText(num);
                    }else {
                        mitaoDialog.real_amount.setText(String.valueOf(amount));
                    }
                }

                // These errors are only shown and do not block typing. The confirm handler repeats
                // the limits.
                if (num.length() > 0 && Double.parseDouble(num) > payableAmount) {
                    mitaoDialog.mTextInput.setErrorEnabled(true);
                    mitaoDialog.mTextInput.setError("超出商品金额");
                } else if (num.length() > 0 && Math.ceil(Float.parseFloat(num) * 8.333333333333334) > mitaoBalance) {
                    mitaoDialog.mTextInput.setErrorEnabled(true);
                    mitaoDialog.mTextInput.setError("超出蜜桃积分");
                }
            }

            @Override
            public void onCancel() {
                mitaoDialog.dismiss();
                mitaoSwitch.setChecked(false);
            }
        });

        mitaoDialog.confirm.setOnClickListener((view) -> {
            if (!isNumeric(mitaoDialog.input_mitao_num.getText().toString())) {
                ToastUtils.show(this, getResources().getString(R.string.input_deduction));
                return;
            }

            // The deduction taken is the dialog's computed real amount, not the raw input.
            pointsDeduction = TextUtils.isEmpty(mitaoDialog.real_amount.getText().toString()) ? 0 : Double.parseDouble(mitaoDialog.real_amount.getText().toString());

            // The amount is rejected if the input exceeds the original or current goods amount, or
            // the points needed exceed the balance. pointsDeduction goes back to 0 and the dialog
            // stays open.
            if (TextUtils.isEmpty(mitaoDialog.input_mitao_num.getText().toString()) || Double.parseDouble(mitaoDialog.input_mitao_num.getText().toString()) > originalAmount ||
                    !TextUtils.isEmpty(mitaoDialog.deductible_num.getText().toString()) && Integer.parseInt(mitaoDialog.deductible_num.getText().toString()) > mitaoBalance
                    || Double.parseDouble(mitaoDialog.input_mitao_num.getText().toString()) > payableAmount) {
                ToastUtils.showWarning(this, getResources().getString(R.string.input_deduction));
                pointsDeduction = 0;
            } else {
                if (pointsDeduction > 0) {
                    boolean red = redCheckBox.isChecked();
                    redCheckBox.setChecked(false);
                    deductedPoints = Integer.parseInt(mitaoDialog.deductible_num.getText().toString());
                    payableAmount = MoneyUtils.subtract(payableAmount,pointsDeduction);

                    // When points plus coupon cover the whole goods amount, only priceDifference
                    // remains, less offsetAmount if cash already paid part of it. For example,
                    // original 100, coupon 30 and points 70 leave 5.
                    if (MoneyUtils.plus(pointsDeduction, Double.parseDouble(couponMoney)) >= originalAmount) {
                        toMoneyView.setText("（已用" + deductedPoints + "积分抵用" + pointsDeduction + "元）");
                        if (cashDeduction > 0 ) {
                            mTotalMoney.setText(String.valueOf(MoneyUtils.subtract(priceDifference, offsetAmount)));
                        }else {
                            mTotalMoney.setText(String.valueOf(priceDifference));
                        }
                    }else {
                        toMoneyView.setText("（已用" + deductedPoints + "积分抵用" + pointsDeduction + "元）");
                        if (cashDeduction > 0) {
                            if (deductionDiff < 0) {
                                mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, Math.abs(deductionDiff))));
                            }else {
                                mTotalMoney.setText(String.valueOf(payableAmount));
                            }
                        } else {
                            mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, priceDifference)));
                        }
                    }
                    redCheckBox.setChecked(red);
                } else {
                    // Confirming a zero amount unchecks the switch, and with nothing deducted the
                    // unchecked branch only clears state.
                    mitaoSwitch.setChecked(false);
                }
                mitaoDialog.dismiss();
            }
        });
    }

    private void showCashDialog() {
        cashDialog.setDeductionListener(new DeductionDialog.DeductionListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same input gate as the points dialog, but here the entered amount itself becomes
                // the deduction.
                String num = s.toString();

                if (!isNumeric(num)) {
                    return;
                }

                if (num.length() <= 0) {
                    cashDialog.mTextInput.setErrorEnabled(true);
                    cashDialog.mTextInput.setError("最高可使用" + submitInfo.getData().getCash_account() + getResources().getString(R.string.yuan));
                } else {
                    cashDialog.mTextInput.setErrorEnabled(false);
                }

                // The limits are only shown as errors here. The confirm handler enforces them.
                if (num.length() > 0 && Double.parseDouble(num) > (payableAmount + priceDifference)) {
                    cashDialog.mTextInput.setErrorEnabled(true);
                    cashDialog.mTextInput.setError("超出商品金额");
                } else if (num.length() > 0 && Float.parseFloat(num) > cashAccount) {
                    cashDialog.mTextInput.setErrorEnabled(true);
                    cashDialog.mTextInput.setError("超出可用余额");
                }
            }

            @Override
            public void onCancel() {
                cashDialog.dismiss();
                moneySwitch.setChecked(false);
            }
        });

        cashDialog.confirm.setOnClickListener((view) -> {
            if (!isNumeric(cashDialog.input_mitao_num.getText().toString())) {
                ToastUtils.show(this, getResources().getString(R.string.input_deduction));
                return;
            }

            // Empty input gives 0, which the branch below turns into an unchecked switch.
            cashDeduction = TextUtils.isEmpty(cashDialog.input_mitao_num.getText().toString()) ? 0 : Double.parseDouble(cashDialog.input_mitao_num.getText().toString());

            // The cash amount may not exceed the full order total (goods plus priceDifference),
            // measured both before any deduction and after the current ones, nor the cash
            // balance. A rejected amount resets cashDeduction to 0 and leaves the dialog open.
            if (cashDeduction > MoneyUtils.plus(originalAmount,priceDifference) || cashDeduction > MoneyUtils.plus(payableAmount,priceDifference) || cashDeduction > cashAccount) {
                ToastUtils.showWarning(this, getResources().getString(R.string.input_deduction));
                cashDeduction = 0;
            } else {
                if (cashDeduction > 0) {
                    boolean red = redCheckBox.isChecked();
                    redCheckBox.setChecked(false);
                    if (priceDifference > 0) {
                        // Cash pays priceDifference first. With difference 5 and cash 15,
                        // deductionDiff is 10, offsetAmount is 5 and payable goes from 100 to 90,
                        // shown as 90.
                        deductionDiff =  MoneyUtils.subtract(cashDeduction, priceDifference);
                        if (deductionDiff >= 0) {
                            offsetAmount = priceDifference;
                            payableAmount = MoneyUtils.subtract(payableAmount, deductionDiff);
                            mTotalMoney.setText(String.valueOf(payableAmount));
                            cashAccountView.setText("（余额抵扣" + cashDeduction + "元）");
                        }else {
                            // With cash 3 against difference 5, deductionDiff is −2. payableAmount
                            // is untouched and the shown total is payable + 2.
                            offsetAmount = cashDeduction;
                            mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, Math.abs(deductionDiff))));
                            cashAccountView.setText("（余额抵扣" + cashDeduction + "元）");
                        }
                    }else {
                        payableAmount = MoneyUtils.subtract(payableAmount,cashDeduction);
                        mTotalMoney.setText(String.valueOf(payableAmount));
                        cashAccountView.setText("（余额抵扣" + cashDeduction + "元）");
                    }
                    // The red packet is reapplied to the redrawn total.
                    redCheckBox.setChecked(red);
                } else {
                    moneySwitch.setChecked(false);
                }
                cashDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both child screens are started with request code 1, so the result code alone tells an
        // address (1) from a coupon (2).
        if (data != null && resultCode == 1) {
            // Clearing the ID field makes the user re-enter it for the new consignee.
            identityInput.setText("");
            MyAddressInfo.DataBean address = data.getParcelableExtra("data");
            siteNameView.setText(address.getConsignee());
            siteTelView.setText(address.getMobile());
            siteAddressView.setText(address.getAddress_all());
            // Pay type is taken from the first item only for single-goods orders. Otherwise it is
            // 0.
            int payType = isSingle == 1 ? submitInfo.getData().getGoodsList().get(0).getData().get(0).getPay_type() : 0;
            ((SubmitOrderPresenter) mPresenter).refreshOrder(goodsId, goodsAttrArray, goodsNumber, String.valueOf(address.getAddress_id()), isSingle, payType);
            noLogisticsView.setText("");

            // Keeps a non-null address in submitInfo, so onClick's address check passes and
            // onOrderRefreshed can set its id.
            if (submitInfo.getData().getAddress() != null) {
                submitInfo.getData().getAddress().setAddress_id(address.getAddress_id());
            }else {
                GoodsSubmitInfo.DataBeanX.AddressBean addressBean = new GoodsSubmitInfo.DataBeanX.AddressBean();
                addressBean.setAddress_id(address.getAddress_id());
                addressBean.setConsignee(address.getConsignee());
                addressBean.setMobile(address.getMobile());
                submitInfo.getData().setAddress(addressBean);
            }

        } else if (data != null && resultCode == 2) {

            // A uc_id of 0 means no coupon was chosen, and the coupon state is cleared.
            int id = data.getIntExtra("uc_id", 0);
            if (id != 0) {
                couponMoney = data.getStringExtra("money");
                submitInfo.getData().setUc_id(id);
                submitInfo.getData().setUc_id_money(couponMoney);
                // The previous coupon shown is taken off the new one, so switching coupons changes
                // payable by the difference only. With no previous coupon and a value of 20,
                // payable 100 gives 80.
                double waitDeduction = TextUtils.isEmpty(couponView.getText().toString())? 0 : Double.parseDouble(couponView.getText().toString());
                double amount = MoneyUtils.subtract( Double.parseDouble(couponMoney),waitDeduction);
                double payable = MoneyUtils.subtract( payableAmount, amount);
                symbolView.setVisibility(View.VISIBLE);
                couponView.setHint("");
                couponView.setText(couponMoney);
                // The switches are unchecked before payableAmount is overwritten, so their
                // listeners restore point and cash deductions first. Payable is then rebuilt as
                // original minus coupon, e.g. 100 − 20 = 80, shown as 85 with difference 5.
                if (payable != 0 || payableAmount  == amount ) {
                    mitaoSwitch.setChecked(false);
                    moneySwitch.setChecked(false);
                    payableAmount =MoneyUtils.subtract( originalAmount,Double.parseDouble(couponMoney));
                    mTotalMoney.setText(String.valueOf(payableAmount + priceDifference));
                }
                couponApplied = true;
            }else {
                resetCoupon();
            }


            // Keeps orderData non-null and matching the coupon now stored in submitInfo.
            orderData = JsonUtils.toJson(submitInfo);
        }
    }

    @Override
    public void loadOrderDetail(String orderId) {
        ((SubmitOrderPresenter) mPresenter).loadOrderDetail(orderId);
    }

    @Override
    public void showMessage(String msg) {
        // Messages from the presenter are shown as a short toast.
        ToastUtils.show(this, msg);
    }

    @Override
    public void showRecommenderDialog() {
        // The dialog is 90% of the screen width and centred. An empty recommender ID is refused
        // with a toast before the presenter is called.
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_shopman_id, null);
        final EditText editText = view.findViewById(R.id.editText);
        view.findViewById(R.id.layout_dialog_shopman_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.show(SubmitOrderActivity.this, "请输入推荐人ID");
                    return;
                }

                ((SubmitOrderPresenter) mPresenter).bindRecommender(editText.getText().toString());
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onVerifyPassed(String type) {
        // Runs the whole submit path again, including the check for undeliverable goods.
        submitOrder();
    }

    @Override
    public void onOrderRefreshed(GoodsSubmitInfo orderInfo, String addressId) {
        // New totals, goods and coupons come from the server. An address bean must already exist
        // in submitInfo, because its id is set here.
        submitInfo.getData().setGoodsTotalPrice(orderInfo.getData().getGoodsTotalPrice());
        submitInfo.getData().setTotalPrice(orderInfo.getData().getTotalPrice());
        submitInfo.getData().getAddress().setAddress_id(Integer.parseInt(addressId));
        submitInfo.getData().setGoodsList(orderInfo.getData().getGoodsList());
        submitInfo.getData().setCouponList(orderInfo.getData().getCouponList());
        adapter.setNewData(orderInfo.getData().getGoodsList());
        couponCountView.setText(getResources().getString(R.string.coupon) + "(" + submitInfo.getData().getCouponList().size() + ")");

        // The coupon is cleared first, because its value was computed against the old totals.
        resetCoupon();

        // The amounts are rebuilt the same way as in initData. The switches are unchecked again so
        // that no deduction survives the new totals.
        payableAmount = new BigDecimal(submitInfo.getData().getGoodsTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        originalAmount = payableAmount;
        priceDifference = MoneyUtils.subtract(submitInfo.getData().getTotalPrice(), submitInfo.getData().getGoodsTotalPrice());
        mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, priceDifference)));
        mitaoSwitch.setChecked(false);
        moneySwitch.setChecked(false);

        refreshGoodsCount();

    }

    @Override
    public void onPaySuccess(MyOrderDetailInfo data) {
        ((SubmitOrderPresenter) mPresenter).notifyPaySuccess();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuccess", true);
        bundle.putParcelable("data", data);
        bundle.putString("isH5", "primary");
        ActivityUtils.startActivity(this, PayResultsActivity.class, bundle);
        ActivityUtils.finishActivity(this);
    }

    /**
     * 如果没有抵扣点那传递最低抵扣点
     */
    @SuppressLint("CheckResult")
    private void submitOrder() {
        // supportedGoods collects every item in every group. unsupportedGoods holds those with
        // is_support "0". Both are rebuilt on each call.
        List<GoodsSubmitInfo.DataBeanX.GoodsListBean> goodsList = submitInfo.getData().getGoodsList();
        List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> supportedGoods = new ArrayList<>();
        List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> unsupportedGoods = new ArrayList<>();

        // the whole goods list is emitted as a single item
        io.reactivex.Observable.<List<GoodsSubmitInfo.DataBeanX.GoodsListBean>>fromArray(new List[]{goodsList})
                .map((List<GoodsSubmitInfo.DataBeanX.GoodsListBean> submitInfoList) -> {
                    for (int i = 0; i < submitInfoList.size(); i++) {

                        supportedGoods.addAll(submitInfoList.get(i).getData());
                    }

                    return supportedGoods;

                }).map((List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> submitInfoList) -> {

            for (int i = 0; i < submitInfoList.size(); i++) {
                if (submitInfoList.get(i).getIs_support().equals("0")) {
                    unsupportedGoods.add(submitInfoList.get(i));
                }
            }

            return unsupportedGoods;

        }).subscribe((Consumer<List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>>) orderInfo -> {

            if (orderInfo != null && orderInfo.size() > 0) {

                // Equal sizes mean no item can be delivered, so the order is not sent.
                if (supportedGoods.size() == unsupportedGoods.size()) {
                    ToastUtils.show(this, "此地址没有可支持配送的商品");
                } else {
                    // For a partly deliverable order, the dialog lists the failing items. Only its
                    // confirm button goes on to write the deductions and submit.
                    GoodsNoSupportDialog dialog = new GoodsNoSupportDialog(this, 0.7, orderInfo);
                    dialog.show();
                    dialog.getConfirmView().setOnClickListener((view) -> {
                        submitInfo.getData().setRed(redCheckBox.isChecked());
                        if (deductedPoints == 0) {
                            submitInfo.getData().setUser_money(submitInfo.getData().getMin_shop_point_total());
                        } else {
                            submitInfo.getData().setUser_money(String.valueOf(deductedPoints));
                        }
                        submitInfo.getData().setCash_account(String.valueOf(cashDeduction));
                        if (submitInfo.getData().getIs_xt() == 1) {
                            ((SubmitOrderPresenter) mPresenter).verifyIdentity(identityInput.getText().toString(), siteNameView.getText().toString());
                        } else {
                            ((SubmitOrderPresenter) mPresenter).submitOrder(submitInfo, null);
                        }
                    });
                    dialog.getCancelView().setOnClickListener((view) -> {
                        dialog.dismiss();
                    });
                }

            } else {
                // Points, cash and the red packet flag are written into submitInfo just before
                // sending, so they reflect the current switch state.
                submitInfo.getData().setRed(redCheckBox.isChecked());
                if (deductedPoints == 0) {
                    submitInfo.getData().setUser_money(submitInfo.getData().getMin_shop_point_total());
                } else {
                    submitInfo.getData().setUser_money(String.valueOf(deductedPoints));
                }
                submitInfo.getData().setCash_account(String.valueOf(cashDeduction));

                // Orders with is_xt 1 are verified first with the ID and consignee name. The
                // presenter then calls onVerifyPassed or requestSubmitOrder.
                if (submitInfo.getData().getIs_xt() == 1) {
                    ((SubmitOrderPresenter) mPresenter).verifyIdentity(identityInput.getText().toString(), siteNameView.getText().toString());
                } else {
                    ((SubmitOrderPresenter) mPresenter).submitOrder(submitInfo, null);
                }
            }
        });
    }

    @Override
    public void requestSubmitOrder() {
        ((SubmitOrderPresenter) mPresenter).submitOrder(submitInfo, identityInput.getText().toString());
    }

    @Override
    public void showSureDialog(String hint) {
        // A one-button notice with a centred message, a 140×40 dp yellow "我知道了" button, and no
        // title or cancel.
        ZxxDialogSure mZxxDialogSure = new ZxxDialogSure(this);
        mZxxDialogSure.setContent(hint);
        mZxxDialogSure.setContentSize(15f);
        TextView textView = mZxxDialogSure.getSureView();
        mZxxDialogSure.hideTitle();
        mZxxDialogSure.hideCancel();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(140), DimenUtils.dp2px(40));
        layoutParams.bottomMargin = DimenUtils.dp2px(14);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(R.drawable.shape_fill_radius20_yellow);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText("我知道了");
        mZxxDialogSure.getContentView().setGravity(Gravity.CENTER);
        mZxxDialogSure.setOnSureClickListener(v -> {
            mZxxDialogSure.dismiss();
        });
        mZxxDialogSure.show();
    }

    /*将金额转化为积分*/
    private long moneyToPoints(float money) {
        // Computes money × 100 / 12, rounding up at the product's scale, then rounds up to whole
        // points. 10 gives 1000/12 → 84, and 0.5 gives 50.0/12 → 4.2 → 5.
        return (long)Math.ceil((new BigDecimal(money).multiply(new BigDecimal(100))).divide(new BigDecimal(12), RoundingMode.CEILING).floatValue());
    }

    private void refreshGoodsCount() {
        // Both counters are zeroed because this runs again from onOrderRefreshed.
        supportedCount = 0;
        totalCount = 0;

        io.reactivex.Observable.fromIterable(submitInfo.getData().getGoodsList())
                .flatMap((GoodsSubmitInfo.DataBeanX.GoodsListBean bean) -> {
                    return io.reactivex.Observable.fromIterable(bean.getData());
                })
                .filter((Predicate<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>) bean -> {
                    // totalCount is summed for every item inside the filter, before the is_support
                    // test, while only is_support "0" items pass on.
                    totalCount += bean.getGoods_number();

                    if (bean.getIs_support().equals("0")) {
                        return true;
                    } else {
                        return false;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object value) {
                        countGoods((GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (supportedCount > 0) {
                            // When some goods cannot be delivered, the count shows only the
                            // deliverable quantity.
                            mGoodsSum.setText(String.valueOf(totalCount - supportedCount));
                            mShipmentsHint.setVisibility(View.VISIBLE);
                            // When nothing is deliverable, the total is forced to "0.0" and the
                            // button is greyed. The red packet listener can still parse that text.
                            if (totalCount == supportedCount) {
                                mTotalMoney.setText("0.0");
                                mBtAccount.setBackgroundColor(getResources().getColor(R.color.gray_bb));
                            } else {
                                mBtAccount.setBackgroundColor(getResources().getColor(R.color.main_yellow));
                            }
                        } else {
                            mGoodsSum.setText(String.valueOf(totalCount));
                            mShipmentsHint.setVisibility(View.GONE);
                            mBtAccount.setBackgroundColor(getResources().getColor(R.color.main_yellow));
                        }
                    }

                    public void countGoods(GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean bean) {
                        supportedCount += bean.getGoods_number();
                    }
                });
    }

    private void resetCoupon() {
        // Clears the coupon in the model and the view. Unchecking both switches lets their
        // listeners undo any point or cash deduction.
        submitInfo.getData().setUc_id(0);
        submitInfo.getData().setUc_id_money("0");
        symbolView.setVisibility(View.GONE);
        couponView.setText("");
        couponView.setHint(getResources().getString(R.string.self_unuse_coupons));
        mitaoSwitch.setChecked(false);
        moneySwitch.setChecked(false);

        // Only an applied coupon was taken off payableAmount, so only then is it restored to
        // originalAmount.
        if (couponApplied) {
            couponApplied = false;
            couponMoney = "0";
            payableAmount = originalAmount;
            mTotalMoney.setText(String.valueOf(payableAmount + priceDifference));
        }

        mTotalMoney.setText(String.valueOf(MoneyUtils.plus(payableAmount, priceDifference)));
    }

    public static boolean isNumeric(String str){
        // Matches one or more digits, an optional dot and more digits. There is no sign and no
        // leading dot, and empty text fails. "12." passes, and Java parses it as 12.0.
        Pattern pattern = Pattern.compile("[0-9]+\\.?[0-9]*");
        Matcher isNum = pattern.matcher(str);

        if (!isNum.matches()) {
            return false;
        }

        return true;
    }

}
