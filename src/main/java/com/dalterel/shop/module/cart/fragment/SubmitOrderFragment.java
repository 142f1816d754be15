/*
 * Builds an order confirmation screen from a JSON string passed in the fragment arguments. It
 * parses the string into GoodsSubmitInfo, with a custom coupon deserializer, and lists the goods
 * between an address header and a footer that holds the coupon, 蜜桃, red packet and buy_money
 * controls. The payable amount is kept in payMoney, mostly without freight. Each deduction handler
 * (balance, red packet, 蜜桃, coupons, buy_money) shifts payMoney and then redraws totalMoney;
 * cashReset and redReset give back an earlier choice before a new one is taken. Submitting runs
 * onClick, then getGoodsInfo, then either submitOrder directly or checkIdentity followed by
 * identitySuccess; picking a new address leads through onActivityResult to updateData, which
 * resets the deductions and recomputes the totals.
 */
package com.dalterel.shop.module.cart.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.talvefen.mvphelper.common.bean.deserializer.CouponDeserializer;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.LinkUtils;
import com.talvefen.mvphelper.utils.MoneyUtils;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.RxViewClick;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.dalterel.shop.binding.AccountBinding;
import com.dalterel.shop.binding.AddressBinding;
import com.dalterel.shop.binding.FestivalCouponBinding;
import com.dalterel.shop.module.cart.callback.SubmitOrderView;
import com.dalterel.shop.module.cart.presenter.SubmitOrderPresenter;
import com.dalterel.shop.module.home.activity.PayOrderActivity;
import com.dalterel.shop.module.home.activity.PayResultSuccessActivity;
import com.dalterel.shop.module.home.adapter.SubmitOrderAdapter;
import com.dalterel.shop.module.self.activity.MyAddressActivity;
import com.dalterel.shop.module.self.entity.MyAddressInfo;
import com.dalterel.shop.module.self.entity.MyCouponInfo;
import com.dalterel.shop.widget.dialog.CouponSelectDialog;
import com.dalterel.shop.widget.dialog.DeductionDialog;
import com.dalterel.shop.widget.dialog.GoodsNoSupportDialog;
import com.dalterel.shop.widget.dialog.RedPacketDialog;
import com.dalterel.shop.widget.dialog.RemainSumDialog;
import com.tencent.liteav.demo.beauty.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderFragment extends RxBaseFragment<SubmitOrderView, SubmitOrderPresenter> implements SubmitOrderView, RxViewClick.OnViewClickListener {
    /**
     * Root view binding, bound to mView in initData; initListener and the presenter callbacks all
     * draw into it.
     */
    AccountBinding bindView;
    /**
     * Footer binding: coupon row, 蜜桃 switch, red packet row, festival row and the redUse box that
     * applies buy_money.
     */
    FestivalCouponBinding mHolderFooter;

    /**
     * Header binding: address block, identity number input and its hint.
     */
    private AddressBinding mHolderHeader;
    /**
     * Its mMap is keyed by goods id as a string, and its values are what is sent as goodAttr when
     * ordering.
     */
    private SubmitOrderAdapter submitOrderAdapter;
    /**
     * 蜜桃 count picked in the DeductionDialog, cut to an int; 0 means none picked, and then
     * min_shop_point_total is sent as user_money.
     */
    private int useMitao;
    /**
     * Raw JSON from the "data" argument; when null, onClick skips both the address check and the
     * submission.
     */
    private String mData;
    /* 已使用的红包金额 */
    double mRedUse = 0;
    /**
     * Selected coupon ids, filled by couponSuccess through the presenter and replaced by the
     * coupon dialog's choice.
     */
    private JSONArray selectCouponId;
    private GoodsSubmitInfo mSubmitInfo;
    private double mDeduction;
    /**
     * 1 for a cart order; the default 0 hides the header's view, sends one goodAttr value and
     * updates the order through updateGoodOrder.
     */
    private int isCart;
    /**
     * Quantity of goods that cannot be delivered, summed in setShipmentsHint.
     */
    private int num;
    /**
     * Quantity of all goods, summed in setShipmentsHint.
     */
    private int total;
    private String groupId;
    /**
     * 蜜桃 available, parsed from user_money.
     */
    private double userMitao;
    /**
     * Available balance, parsed from cash_account.
     */
    private double mCashAccount;
    private RemainSumDialog accountDialog;
    /**
     * Goods total rounded half-up to two decimals; payMoney is rebuilt from it.
     */
    private double mTotalPrice;
    /**
     * Deduction last handed over by the DeductionDialog; nonzero means one is applied and must be
     * given back when the switch goes off.
     */
    private double mConvertAmount = 0;
    /**
     * Balance the user chose to spend; sent as cash_account and given back by cashReset.
     */
    private double mCashAccountUse = 0;
    private MyCouponInfo mMyCouponInfo;
    /**
     * Coupon list from couponSuccess; while null, tapping the coupon row shows a toast instead of
     * the dialog.
     */
    private List<MyCouponInfo.DataBeanX.DataBean> mCouponLists;
    /**
     * goods_attr_id parsed as a JSON array; stays null when the argument is empty or not valid
     * JSON, and is sent with the address update requests.
     */
    private JSONArray jsonArray;
    /**
     * Deductions are taken off this value; the shown total adds freight to it where freight is not
     * yet covered by balance.
     */
    double payMoney;//需要支付的钱
    /**
     * Count of chosen coupons, shown beside the coupon title after an update and passed to the
     * coupon dialog.
     */
    private int couponNum;
    /*免邮差额和运费差额*/
    private double mDedFreightCharge;
    /**
     * Freight, worked out as totalPrice minus goodsTotalPrice.
     */
    private double mFreightCharge;
    /**
     * Part of buy_money that the shown total could not absorb while redUse was checked; added back
     * when it is unchecked.
     */
    private double CacheRedMoney;
    private DeductionDialog integerDialog;
    private RedPacketDialog redDialog;
    /**
     * Coupon deduction currently applied; starts as the coupon info total and is replaced by the
     * coupon dialog's deduction.
     */
    private double mDeductionCoupon = 0;
    /**
     * Taken from the "liveUser" argument and passed through to submitOrder.
     */
    private String liveUser;


    /**
     * Gives back a balance choice before a new one is made. With 20 of balance on goods of 100, no
     * freight and a coupon of 10, payMoney is 70; 70 + 10 is under 100, so payMoney returns to 90.
     * Whatever was chosen, the balance fields end at 0.
     */
    @SuppressLint({"SetTextI18n"})
    private void cashReset() {
        if (mCashAccountUse > 0) {
            //判断可抵用余额和使用商品优惠之后是否小于需要支付的金额
            double add = MoneyUtils.add(payMoney, mDeductionCoupon + mRedUse);
            // Balance is given back only while the other deductions plus payMoney stay under goods
            // plus freight; when the red packet or coupon already cover everything, payMoney is
            // left as it is.
            boolean isSurplusPay = add < MoneyUtils.add(mTotalPrice, mFreightCharge);
            if (isSurplusPay) {
                if (mFreightCharge > 0) {
                    // A negative mDedFreightCharge means the balance was smaller than the freight
                    // and payMoney was never lowered, so only the display is redrawn with the
                    // freight added.
                    if (mDedFreightCharge < 0) {
                        bindView.totalMoney.setText(NumberUtils.addFormatted(payMoney, mFreightCharge));
                    } else {
                        // Otherwise payMoney had lost the part of the balance beyond the freight;
                        // with freight 10 and 25 of balance, 15 is added back.
                        bindView.totalMoney.setText(NumberUtils.addFormatted(payMoney, mCashAccountUse));
                        payMoney = MoneyUtils.add(payMoney, mDedFreightCharge);
                    }
                } else {
                    payMoney = MoneyUtils.add(payMoney, mCashAccountUse);
                    bindView.totalMoney.setText(MoneyUtils.format(payMoney));
                }
            }
        }
        bindView.cashAccount.setText("可用余额¥" + mCashAccount);
        mCashAccountUse = 0;
        mDedFreightCharge = 0;
        mDeduction = 0.00;

    }

    /**
     * 美淘积分抵用弹出框
     */
    @SuppressLint("SetTextI18n")
    private void dialog() {
        // Must run after integerDialog is created, since it attaches the listener to that
        // instance; the 蜜桃 switch handler calls it right after building a new dialog.
        integerDialog.setListener(new DeductionDialog.DeductionListener() {

            @Override
            public void deduction(double money, double useMitao) {
                // The amount is kept both here and in mConvertAmount, which the switch handler
                // uses to give it back.
                mDeduction = money;
                mConvertAmount = money;
                SubmitOrderFragment.this.useMitao = (int) useMitao;
                // The dialog hands the deduction over as a negative amount (-5.04), so it is added.
                // buy_money is off the shown total only, so it is given back before the total is
                // redrawn from payMoney and taken off again after.
                boolean red = mHolderFooter.redUse.isChecked();
                mHolderFooter.redUse.setChecked(false);
                payMoney = MoneyUtils.add(payMoney, money);
                bindView.totalMoney.setText(MoneyUtils.format(payMoney));
                mHolderFooter.redUse.setChecked(red);
                // The footer label shows the deduction amount in place of the available 蜜桃 count.
                mHolderFooter.toMoney.setText(MoneyUtils.format(money));
            }

        });
    }

    /**
     * //检测是否有商品是限制配送的
     */
    @SuppressLint("CheckResult")
    private void getGoodsInfo() {
        // allGoods gathers every item and data the undeliverable ones; the final consumer compares
        // their sizes.
        List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> allGoods = new ArrayList<>();
        List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> data = new ArrayList<>();
        Observable.fromArray(mSubmitInfo.getData().getGoodsList()).map(new Function<List<GoodsSubmitInfo.DataBeanX.GoodsListBean>, List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>>() {
            @Override
            public List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> apply(@NonNull List<GoodsSubmitInfo.DataBeanX.GoodsListBean> goodsListBeans) throws Exception {
                for (int i = 0; i < goodsListBeans.size(); i++) {
                    allGoods.addAll(goodsListBeans.get(i).getData());
                }
                return allGoods;
            }
        }).map(new Function<List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>, List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>>() {
            @Override
            public List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> apply(@NonNull List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> dataBeans) throws Exception {

                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).getIs_support() == 0) {
                        data.add(dataBeans.get(i));
                        submitOrderAdapter.mMap.remove(String.valueOf(dataBeans.get(i).getGoods_id()));

                    }
                }

                return data;
            }
        }).subscribe(new Consumer<List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>>() {
            @Override
            public void accept(List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> dataBeans) throws Exception {
                if (dataBeans != null && dataBeans.size() > 0) {

                    // When nothing in the order can be delivered, only a toast is shown and no
                    // order is placed.
                    if (allGoods.size() == data.size()) {
                        ToastUtil2.showToast(getActivity(), "此地址没有可支持配送的商品");
                        return;
                    }
                    // With some goods undeliverable, the user must confirm in a dialog; "continue"
                    // runs the same submission as the path with no such goods, and "return" just
                    // closes the dialog.
                    GoodsNoSupportDialog dialog = new GoodsNoSupportDialog(getActivity(), 0.7,
                            dataBeans);
                    dialog.show();
                    dialog.getContinuePay().setOnClickListener((View v) -> {
                        // The submit info is filled from the screen state just before sending:
                        // whether buy_money is checked, 蜜桃 used and balance used.
                        mSubmitInfo.getData().setRed(mHolderFooter.redUse.isChecked());
                        if (useMitao == 0) {
                            mSubmitInfo.getData().setUser_money(mSubmitInfo.getData().getMin_shop_point_total());
                        } else {
                            mSubmitInfo.getData().setUser_money(String.valueOf(useMitao));
                        }

                        mSubmitInfo.getData().setCash_account(String.valueOf(mCashAccountUse));
                        /*正式下单*/
                        if (mSubmitInfo.getData().getIs_xt() == 1) {
                            mPresenter.checkIdentity(mHolderHeader.identityNum.getText().toString(),
                                    mHolderHeader.addressLayout.tvMysiteName.getText().toString());
                        } else {
                            String goodAttr = null;
                            // A cart order sends the whole mMap as a JSON object; a single
                            // purchase sends the value last reached by iterating the map, and an
                            // empty map sends null.
                            if (submitOrderAdapter.mMap.size() > 0) {
                                if (isCart == 1) {
                                    goodAttr = new JSONObject(submitOrderAdapter.mMap).toString();
                                } else {
                                    for (String key : submitOrderAdapter.mMap.values()) {
                                        goodAttr = key;
                                    }
                                }
                            }
                            // No identity number is passed on this path; the red packet amount is
                            // sent as an empty string when none is used.
                            mPresenter.submitOrder(mSubmitInfo, null, selectCouponId, isCart, mRedUse > 0 ? String.valueOf(mRedUse) : "", goodAttr,
                                    groupId, liveUser);
                        }
                    });
                    dialog.getReturnLook().setOnClickListener((View v) -> dialog.dismiss());
                } else {
                    // Same steps as the confirm button above, taken at once when every item can be
                    // delivered.
                    mSubmitInfo.getData().setRed(mHolderFooter.redUse.isChecked());
                    if (useMitao == 0) {
                        mSubmitInfo.getData().setUser_money(mSubmitInfo.getData().getMin_shop_point_total());
                    } else {
                        mSubmitInfo.getData().setUser_money(String.valueOf(useMitao));
                    }

                    mSubmitInfo.getData().setCash_account(String.valueOf(mCashAccountUse));
                    /*正式下单*/
                    if (mSubmitInfo.getData().getIs_xt() == 1) {
                        mPresenter.checkIdentity(mHolderHeader.identityNum.getText().toString(), mHolderHeader.addressLayout.tvMysiteName.getText().toString());
                    } else {

                        String goodAttr = null;
                        if (submitOrderAdapter.mMap.size() > 0) {
                            if (isCart == 1) {
                                goodAttr = new JSONObject(submitOrderAdapter.mMap).toString();
                            } else {
                                for (String key : submitOrderAdapter.mMap.values()) {
                                    goodAttr = key;
                                }
                            }
                        }
                        mPresenter.submitOrder(mSubmitInfo, null, selectCouponId, isCart, mRedUse > 0 ? String.valueOf(mRedUse) : "", goodAttr,
                                groupId, liveUser);
                    }
                }
            }
        });


    }


    /**
     * Gives back the red packet amount to payMoney and redraws the total, so a new red packet
     * choice starts from the amount without one; the label is restored to the available maximum.
     */
    private void redReset() {
        /*根据不同的情况执行不同的操作，防止钱数显示错误*/
        if (mRedUse > 0) {
            payMoney = MoneyUtils.add(payMoney, mRedUse);
            bindView.totalMoney.setText(MoneyUtils.format(payMoney));
        }
        mHolderFooter.redAccount.setText("可用红包¥" + mSubmitInfo.getData().getRed_envelope_max());
        mRedUse = 0;
    }

    /*是否有不能配送的商品*/
    @SuppressLint("SetTextI18n")
    private void setShipmentsHint() {
        num = 0;
        total = 0;
        Observable.fromIterable(mSubmitInfo.getData().getGoodsList())
                .flatMap((Function<GoodsSubmitInfo.DataBeanX.GoodsListBean,
                        Observable<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>>) goodsListBean -> Observable.fromIterable(goodsListBean.getData())).filter(new Predicate<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>() {
            @Override
            public boolean test(@NonNull GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean dataBean) throws Exception {
                total += dataBean.getGoods_number();
                return dataBean.getIs_support() == 0;
            }
        }).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean>() {


            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean dataBean) {
                num += dataBean.getGoods_number();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // With 5 items of which 2 cannot be delivered, the count reads 合计3件 and the hint
                // shows.
                if (num > 0) {
                    bindView.goodsSum.setText("合计" + String.valueOf(total - num) + "件");
                    bindView.submitShipmentsHint.setVisibility(View.VISIBLE);
                    // When every item is undeliverable the total is forced to 0.00 and the button
                    // takes a different background.
                    if (total == num) {
                        bindView.totalMoney.setText("0.00");
                        bindView.btAccount.setBackgroundResource(2131231638);
                    } else {
                        bindView.btAccount.setBackgroundResource(2131231546);
                    }
                } else {
                    bindView.goodsSum.setText("合计" + String.valueOf(total) + "件");
                    bindView.submitShipmentsHint.setVisibility(View.GONE);
                    bindView.btAccount.setBackgroundResource(2131231546);
                }
            }
        });

    }

    @Override
    public void bindingRecommendId() {
        Dialog dialog = new Dialog(getActivity(), 2131886380);
        View view = View.inflate(getActivity(), 2131493096, null);
        EditText editText = view.findViewById(R.id.input_end);
        TextView tvCommit = view.findViewById(R.id.tv_commit);

        tvCommit.setOnClickListener(v -> {
            if (InputUtils.isEmpty(editText.getText().toString())) {
                ToastUtil2.showToast(getActivity(), "请输入推荐人ID");
                return;
            }
            mPresenter.requestBinding(editText.getText().toString());

        });

        //将布局设置给Dialog
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ClipboardUtil.getScreenWidth(getActivity()) * 0.9f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER; // 设置重力
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        bindView = AccountBinding.bind(mView);
        Bundle bundle = getArguments();
        mData = bundle.getString("data");
        String goodsAttrId = bundle.getString("goods_attr_id");
        groupId = bundle.getString("group_id");
        isCart = bundle.getInt("isCart", 0);
        liveUser = bundle.getString("liveUser");

        if (!TextUtils.isEmpty(goodsAttrId)) {
            //商品属性或购物车id

            try {
                // A parse failure is only logged and jsonArray stays null.
                jsonArray = new JSONArray(goodsAttrId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /*先把优惠券的对象解析出来*/
        Gson gson = new GsonBuilder().registerTypeAdapter(GoodsSubmitInfo.DataBeanX
                .CouponInfoBean.class, new CouponDeserializer()).create();
        mSubmitInfo = gson.fromJson(mData, GoodsSubmitInfo.class);
        num = mSubmitInfo.getData().getFee();

        // The list sits in a refresh layout; both pulls are turned off so it only scrolls.
        bindView.includeLayout.smartRefresh.setEnableLoadMore(false);
        bindView.includeLayout.smartRefresh.setEnableRefresh(false);
        submitOrderAdapter = new SubmitOrderAdapter(getActivity(), mSubmitInfo.getData().getGoodsList(), 0);
        bindView.includeLayout.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindView.includeLayout.rvContent.setAdapter(submitOrderAdapter);


        // Header and footer are inflated separately and added to the adapter, so they scroll with
        // the goods list.
        View head = View.inflate(getActivity(), 2131493258, null);
        View footer = View.inflate(getActivity(), 2131493257, null);
        mHolderFooter = FestivalCouponBinding.bind(footer);
        mHolderHeader = AddressBinding.bind(head);

        submitOrderAdapter.addHeaderView(head);
        submitOrderAdapter.addFooterView(footer);

        if (isCart == 0) {    // 立即购买的商品 没有身份证
            mHolderHeader.view.setVisibility(View.GONE);
        }
        /*查询优惠券是否可用，以及可用优惠券的id*/
        if (mSubmitInfo.getData().getCouponList() != null && mSubmitInfo.getData().getCouponList().size() > 0) {
            mHolderFooter.rrCoupons.setVisibility(View.VISIBLE);
            mPresenter.checkCoupon(mPresenter.optionalCoupon(mSubmitInfo));
            if (mSubmitInfo.getData().getCouponInfo() != null && mSubmitInfo.getData().getCouponInfo().getList() != null && mSubmitInfo.getData().getCouponInfo().getList().size() > 0) {
                couponNum = mSubmitInfo.getData().getCouponInfo().getList().size();
                mDeductionCoupon = mSubmitInfo.getData().getCouponInfo().getTotal();
                SpanUtil.SpanBuilder ssb = SpanUtil.getBuilder("优惠¥" + MoneyUtils.format(mSubmitInfo.getData().getCouponInfo().getTotal()));
                ssb.setForegroundColor(getResources().getColor(2131100072));
                ssb.into(mHolderFooter.myCoupon);
                mHolderFooter.tvCoupons.setText(getResources().getString(2131820776) + "(" + mSubmitInfo.getData().getCouponInfo().getNum() + ")");

            } else {
                couponNum = 0;
                mDeductionCoupon = 0;
                SpanUtil.SpanBuilder ssb = SpanUtil.getBuilder("无可用");
                ssb.setForegroundColor(getResources().getColor(2131100009));
                ssb.into(mHolderFooter.myCoupon);

                mHolderFooter.tvCoupons.setText(getResources().getString(2131820776));
            }

        } else {
            mHolderFooter.rrCoupons.setVisibility(View.GONE);
        }
        /*收货地址*/
        if (mSubmitInfo.getData().getAddress() != null) {
            mHolderHeader.addressLayout.tvMysiteName.setText(mSubmitInfo.getData().getAddress().getConsignee());
            mHolderHeader.addressLayout.tvMysiteTel.setText(mSubmitInfo.getData().getAddress().getMobile());
            mHolderHeader.addressLayout.tvMysiteSite.setText(mSubmitInfo.getData().getAddress_detail());
        } else {
            mHolderHeader.addressLayout.tvNoLogistics.setText(getResources().getString(2131821181));
        }
        /*运费*/
        mHolderFooter.tvFreight.setText(getResources().getString(com.dalterel.shop.R.string.yunFei) + mSubmitInfo.getData().getPostage());
        mHolderHeader.addressLayout.ivRight.setVisibility(View.VISIBLE);
        mHolderHeader.addressLayout.imageView.setVisibility(View.INVISIBLE);

        // BigDecimal.valueOf uses the double's shortest decimal form, so 12.345 rounds half-up to
        // 12.35.
        mTotalPrice = BigDecimal.valueOf(mSubmitInfo.getData().getGoodsTotalPrice()).setScale(2, BigDecimal
                .ROUND_HALF_UP).doubleValue();
        /*实际需要支付的金额，哈哈哈*/
        payMoney = MoneyUtils.subtract(mTotalPrice, mDeductionCoupon);


        // With a totalPrice of 110 and goods of 100, freight is 10 and the total shows 100 minus
        // coupons plus 10.
        mFreightCharge = MoneyUtils.minus(mSubmitInfo.getData().getTotalPrice(), mSubmitInfo.getData().getGoodsTotalPrice());
        // A payable of exactly zero hides the money layout instead of showing 0.00.
        if (MoneyUtils.add(payMoney, mFreightCharge) != 0) {
            bindView.totalMoney.setText(NumberUtils.addFormatted(payMoney, mFreightCharge));
        } else {
            bindView.moneyLayout.setVisibility(View.INVISIBLE);
        }

        // These string fields are parsed directly, so a non-numeric value throws
        // NumberFormatException here.
        userMitao = Double.parseDouble(mSubmitInfo.getData().getUser_money());
        mCashAccount = Double.parseDouble(mSubmitInfo.getData().getCash_account());
        if (Double.parseDouble(mSubmitInfo.getData().getShop_point_total()) > 0) {
            bindView.totalMitao.setText("+" + mSubmitInfo.getData().getShop_point_total() + "蜜桃");
        }

        // Reads the first item of the first group, so at least one of each must exist; the
        // available count is shown only for goods whose is_combination is not 1.
        if (userMitao > 0 && mSubmitInfo.getData().getGoodsList().get(0).getData().get(0).getIs_combination() != 1) {
            mHolderFooter.toMoney.setText("（可用" + (int) userMitao + "个）");
        }
        // The balance row is shown only when there is a positive balance.
        if (mCashAccount > 0) {
            bindView.cashLayout.setVisibility(View.VISIBLE);
            bindView.cashAccount.setText("可用余额¥" + mCashAccount);
        }
        /*88活动积分*/
        if (Double.parseDouble(mSubmitInfo.getData().getTotal_point_youhui()) > 0 || Double.parseDouble(mSubmitInfo.getData().getTotal_price_youhui()) > 0) {
            mHolderFooter.festivalLayout.setVisibility(View.VISIBLE);
            mHolderFooter.festivalTitle.setText(mSubmitInfo.getData().getYouhui_88_desc());
            SpanUtil.SpanBuilder ssb = SpanUtil.getBuilder("-");

            // The joiner appears only when both the price and point parts are present. Price "5"
            // with point "0" gives "-", "¥" and "5".
            ssb.append(Double.parseDouble(mSubmitInfo.getData().getTotal_price_youhui()) > 0 ? getString(2131821084) + mSubmitInfo.getData().getTotal_price_youhui() : "");
            ssb.append(Double.parseDouble(mSubmitInfo.getData().getTotal_point_youhui()) > 0 && Double.parseDouble(mSubmitInfo.getData().getTotal_price_youhui()) > 0 ? "和" : "");
            ssb.append(Double.parseDouble(mSubmitInfo.getData().getTotal_point_youhui()) > 0 ?
                    mSubmitInfo.getData().getTotal_point_youhui() + "蜜桃" : "");
            ssb.into(mHolderFooter.festivalMoney);


        }

        /*红包*/
        if (Double.parseDouble(mSubmitInfo.getData().getRed_envelope_amount()) > 0 && Double.parseDouble(mSubmitInfo.getData().getRed_envelope_max()) > 0) {
            mHolderFooter.redLayout.setVisibility(View.VISIBLE);
            mHolderFooter.redAccount.setText("可用红包¥" + mSubmitInfo.getData().getRed_envelope_max());
        } else {
            mHolderFooter.redLayout.setVisibility(View.GONE);
        }

        /*是否有特技商品*/
        if (mSubmitInfo.getData().getIs_xt() == 1) {
            mHolderHeader.identityLayout.setVisibility(View.VISIBLE);
        }
        // Recounts goods for the hint and button; this replaces the value num took from fee above.
        setShipmentsHint();


    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initListener() {
        super.initListener();

        // Clicks on the submit button and the coupon row go through RxViewClick to onClick.
        RxViewClick.setClickListener(SubmitOrderFragment.this, bindView.btAccount, mHolderFooter.rrCoupons);

        /*小额支付*/
        bindView.cashAccount.setOnClickListener((View v) -> {
            // The earlier balance choice is given back first, so the offered amount is worked out
            // from the total without it.
            cashReset();
            if ((payMoney + mDedFreightCharge) == 0) {
                ToastUtil2.showToast(getActivity(), "当前实付金额为0，不可使用余额");
                return;
            }
            String cacheSum;
            // The dialog offers the smaller of balance and payable: with 50 of balance and 30
            // payable it offers 30.00.
            if ((payMoney + mDedFreightCharge) >= mCashAccount) {
                cacheSum = MoneyUtils.format(mCashAccount);
            } else {
                cacheSum = MoneyUtils.format(payMoney + mDedFreightCharge);
            }

            accountDialog = new RemainSumDialog(getActivity(),
                    MoneyUtils.format(mCashAccount),
                    cacheSum, remainSum -> {


                mCashAccountUse = remainSum;
                // With freight, the balance first covers freight and only the rest comes off
                // payMoney. Freight 10 and 25 chosen: 15 off payMoney. Only 4 chosen: -6 is kept,
                // payMoney is unchanged and the total shows payMoney plus the 6 of freight still
                // owed.
                if (mFreightCharge > 0) {
                    mDedFreightCharge = MoneyUtils.minus(remainSum, mFreightCharge);
                    if (mDedFreightCharge >= 0) {
                        mDeduction = mFreightCharge;
                        payMoney = MoneyUtils.minus(payMoney, mDedFreightCharge);
                        bindView.totalMoney.setText(MoneyUtils.format(payMoney));

                    } else {
                        mDeduction = mCashAccountUse;
                        bindView.totalMoney.setText(NumberUtils.addFormatted(payMoney, Math.abs(mDedFreightCharge)));
                    }

                } else {
                    // Without freight the whole chosen balance comes off payMoney.
                    payMoney = MoneyUtils.minus(payMoney, remainSum);
                    bindView.totalMoney.setText(MoneyUtils.format(payMoney));
                }
                bindView.cashAccount.setText("-¥" + mCashAccountUse);


            });
            accountDialog.show();
        });

        mHolderFooter.redAccount.setOnClickListener((View v) -> {
            // The earlier red packet is given back first, so the offered amount is based on the
            // total without it.
            redReset();
            if (payMoney == 0) {
                ToastUtil2.showToast(getActivity(), "当前实付金额为0，不可使用红包");
                return;
            }
            String cacheSum;
            // The offered amount is the smaller of the red packet maximum and payMoney.
            if (payMoney >= Double.parseDouble(mSubmitInfo.getData().getRed_envelope_max())) {
                cacheSum = mSubmitInfo.getData().getRed_envelope_max();
            } else {
                cacheSum = MoneyUtils.format(payMoney);
            }
            redDialog = new RedPacketDialog(getActivity(),
                    mSubmitInfo.getData().getRed_envelope_amount(),
                    cacheSum, new RedPacketDialog.OnRedPacketSelectListener() {

                @Override
                public void onAmountSelected(double redBag) {
                    /*当前总价加上差额的运费*/
                    double sum;
                    // The cap is payMoney plus the balance beyond freight when the balance covers
                    // freight, otherwise the goods total; a red packet at or above the cap makes
                    // payMoney 0.
                    if (mDedFreightCharge >= 0) {
                        sum = payMoney + mDedFreightCharge;

                    } else {
                        sum = mTotalPrice;
                    }

                    mRedUse = redBag;
                    if (redBag >= sum) {

                        payMoney = 0;
                        bindView.totalMoney.setText(MoneyUtils.format(payMoney));
                    } else {
                        /*当前总价减去使用红包的钱*/
                        payMoney = payMoney - redBag;
                        // The shown total adds the freight the balance has not covered: freight 10
                        // with 4 of balance adds 6.
                        bindView.totalMoney.setText(MoneyUtils.format(payMoney + Math.max(0, mFreightCharge - mCashAccountUse)));
                    }

                    // Turning the box off and then on leaves it checked and runs its listener
                    // against the total just written.
                    mHolderFooter.redUse.setChecked(false);
                    mHolderFooter.redUse.setChecked(true);
                    mHolderFooter.redAccount.setText(MoneyUtils.format(redBag));

                }
            });
            redDialog.show();
        });


        mHolderFooter.switchMitao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // A new dialog is built each time the switch goes on, offering the available 蜜桃
                // and the current payMoney.
                integerDialog = new DeductionDialog(getActivity(), 2, String.valueOf((int) userMitao), MoneyUtils.format(payMoney));
                dialog();
                // The dialog's cancel (its icon or the back key) turns the switch off.
                integerDialog.setOnCancelListener(dialog -> mHolderFooter.switchMitao.setChecked(false));
                integerDialog.show();
            } else if (mConvertAmount != 0) {
                // Turned off: the 蜜桃 deduction is given back and none is sent. A checked
                // buy_money comes off the redrawn total again, as after the deduction.
                boolean red = mHolderFooter.redUse.isChecked();
                mHolderFooter.redUse.setChecked(false);
                payMoney = MoneyUtils.subtract(payMoney, mConvertAmount);
                bindView.totalMoney.setText(MoneyUtils.format(payMoney));
                mHolderFooter.redUse.setChecked(red);
                mHolderFooter.toMoney.setText("（可用" + (int) userMitao + "个）");
                mConvertAmount = 0;
                useMitao = 0;
            }
        });

        mHolderFooter.redUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Does nothing when buy_money is empty.
            if (!InputUtils.isEmpty(mSubmitInfo.getData().getBuy_money())) {

                // The amount is read back from the shown text, so totalMoney must hold a plain
                // number here, as written by MoneyUtils.format or "0.00".
                double sum = Double.parseDouble(bindView.totalMoney.getText().toString());
                double money = Double.parseDouble(mSubmitInfo.getData().getBuy_money());
                double payResult;
                if (isChecked) {
                    payResult = MoneyUtils.subtract(sum, money);
                    if (payResult >= 0) {
                        CacheRedMoney = 0;
                        bindView.totalMoney.setText(MoneyUtils.format(payResult));
                    } else {
                        // When buy_money exceeds the shown total, the total is floored at 0.00 and
                        // the excess is kept here; unchecking takes it back off buy_money. For
                        // example, a total of 30.00 with buy_money 50 shows 0.00 and keeps 20.
                        CacheRedMoney = Math.abs(payResult);
                        bindView.totalMoney.setText("0.00");
                    }

                } else {

                    payResult = MoneyUtils.add(sum, money);
                    // Unchecking adds buy_money back minus the kept excess: a shown 0.00 with
                    // buy_money 50 and 20 kept gives back 30.00.
                    bindView.totalMoney.setText(MoneyUtils.format(MoneyUtils.subtract(payResult, CacheRedMoney)));
                }
            }


        });


        /*选择地址*/
        mHolderHeader.addressLayout.ll.setOnClickListener((View v) -> {

            // Opens address selection with the callback flag; the picked address comes back in
            // onActivityResult.
            Intent intent = new Intent(getContext(), MyAddressActivity.class);
            intent.putExtra("callback", true);
            startActivityForResult(intent, 1);

        });

        mHolderHeader.identityNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The identity hint shows as soon as the field holds any text and hides when it is
                // empty.
                if (editable.length() >= 1) {
                    mHolderHeader.identityHint.setVisibility(View.VISIBLE);
                } else {
                    mHolderHeader.identityHint.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected SubmitOrderPresenter createPresenter() {
        return new SubmitOrderPresenter(this, this, getActivity());
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    public int getLayoutId() {
        return 2131493135;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 1) {
            // The identity number is cleared because it belongs to the previous address.
            mHolderHeader.identityNum.setText("");
            MyAddressInfo.DataBean addressInfo = data.getParcelableExtra("data");
            mHolderHeader.addressLayout.tvMysiteName.setText(addressInfo.getConsignee());
            mHolderHeader.addressLayout.tvMysiteTel.setText(addressInfo.getMobile());
            mHolderHeader.addressLayout.tvMysiteSite.setText(addressInfo.getAddress_all());
            if (isCart == 1) {
                mPresenter.updateCartOrder(jsonArray, String.valueOf(addressInfo.getAddress_id()));
            } else {
                GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean goodsInfo = mSubmitInfo.getData().getGoodsList().get(0).getData().get(0);
                int type = mSubmitInfo.getData().getGoodsList().get(0).getData().get(0).getPay_type();
                mPresenter.updateGoodOrder(goodsInfo.getGoods_id(), jsonArray, String.valueOf(goodsInfo.getGoods_number()),
                        String.valueOf(addressInfo.getAddress_id()), type);
            }
            mHolderHeader.addressLayout.tvNoLogistics.setText("");
            if (mSubmitInfo.getData().getAddress() != null) {
                mSubmitInfo.getData().getAddress().setAddress_id(addressInfo.getAddress_id());
            } else {
                GoodsSubmitInfo.DataBeanX.AddressBean addressBean = new GoodsSubmitInfo.DataBeanX.AddressBean();
                addressBean.setAddress_id(addressInfo.getAddress_id());
                addressBean.setConsignee(addressInfo.getConsignee());
                addressBean.setMobile(addressInfo.getMobile());
                mSubmitInfo.getData().setAddress(addressBean);
            }
        }
    }

    @Override
    public void onFail(String error) {
        // Every presenter failure is shown as a toast with its message.
        ToastUtil2.showToast(getActivity(), error);
    }


    @Override
    public void submitOrderSuccess(String orderId, String needPay) {

        ActivityCollector.startActivity(getActivity(), PayOrderActivity.class,
                "order_id", orderId, "primary", "primary");
        ActivityCollector.finishActivity(getActivity());

    }

    @Override
    public void orderDetailSuccess(String orderId) {
        mPresenter.noticeServer();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        ActivityCollector.startActivity(getActivity(), PayResultSuccessActivity.class, bundle);
        ActivityCollector.finishActivity(getActivity());
    }

    @Override
    public void bindingSuccess(String targetUrl) {

    }

    /**
     * @param goodsSubmitInfo 更新订单
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateData(GoodsSubmitInfo goodsSubmitInfo, String addressId) {
        // The two totals and the goods are taken from the new response; coupon info and the other
        // fields keep their first values.
        mSubmitInfo.getData().setGoodsTotalPrice(goodsSubmitInfo.getData().getGoodsTotalPrice());
        mSubmitInfo.getData().setTotalPrice(goodsSubmitInfo.getData().getTotalPrice());
        mSubmitInfo.getData().setGoodsList(goodsSubmitInfo.getData().getGoodsList());


        // Assumes an address exists, which onActivityResult ensures before the update request;
        // addressId must parse as an integer.
        mSubmitInfo.getData().getAddress().setAddress_id(Integer.parseInt(addressId));
        submitOrderAdapter.setNewData(goodsSubmitInfo.getData().getGoodsList());
        if (mSubmitInfo.getData().getCouponInfo() != null && mSubmitInfo.getData().getCouponInfo().getList() != null && mSubmitInfo.getData().getCouponInfo().getList().size() > 0) {
            mHolderFooter.tvCoupons.setText(getResources().getString(2131820776) + "(" + couponNum + ")");
        }
        // Turning the switch off runs its listener, which gives back any 蜜桃 deduction.
        mHolderFooter.switchMitao.setChecked(false);
        // Balance and red packet are given back before payMoney is rebuilt, so neither is counted
        // twice against the new prices.
        cashReset();
        redReset();
        /*实际需要支付的金额，哈哈哈*/
        mTotalPrice = BigDecimal.valueOf(mSubmitInfo.getData().getGoodsTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // payMoney starts again from the new goods total minus the coupon deduction still applied.
        payMoney = mTotalPrice - mDeductionCoupon;
        mFreightCharge = MoneyUtils.minus(mSubmitInfo.getData().getTotalPrice(),
                mSubmitInfo.getData().getGoodsTotalPrice());
        bindView.totalMoney.setText(NumberUtils.addFormatted(payMoney, mFreightCharge));
        // Recounts goods, since the new address may change which can be delivered.
        setShipmentsHint();

    }

    @Override
    public void couponSuccess(MyCouponInfo couponInfo) {

        if (couponInfo.getData().getData() != null && couponInfo.getData().getData().size() > 0) {

            mMyCouponInfo = couponInfo;
            /*我的优惠券中已选择的优惠券id*/
            if (mSubmitInfo.getData().getCouponInfo() != null && mSubmitInfo.getData().getCouponInfo().getList() != null && mSubmitInfo.getData().getCouponInfo().getList().size() > 0) {

                /*我的优惠券中选中的优惠券id*/
                selectCouponId = mPresenter.couponId(mMyCouponInfo, mSubmitInfo);
            }
            mCouponLists = mMyCouponInfo.getData().getData();
            /*如果没有使用优惠券，那么就将所有优惠券设置为未选中的状态*/
            if (mSubmitInfo.getData() != null && mSubmitInfo.getData().getCouponInfo() != null && mSubmitInfo.getData().getCouponInfo().getList() != null && mSubmitInfo.getData().getCouponInfo().getList().size() > 0) {
                /*刷新我的优惠券列表中优惠券的状态*/
                for (int i = 0; i < mMyCouponInfo.getData().getData().size(); i++) {
                    long uc_id = mMyCouponInfo.getData().getData().get(i).getUc_id();
                    // Each coupon gets type 2 when its uc_id is in the chosen list, otherwise 0;
                    // with chosen ids [5, 7] and uc_id 7, the first pass sets 0 and the second
                    // sets 2 and stops.
                    for (Long couponId : mSubmitInfo.getData().getCouponInfo().getList()) {
                        if (uc_id == couponId) {
                            mCouponLists.get(i).setType(2);
                            break;
                        } else {
                            mCouponLists.get(i).setType(0);
                        }
                    }
                }
            } else {
                // With no coupon chosen in the order, every coupon is set to type 0.
                for (int i = 0; i < mCouponLists.size(); i++) {
                    mCouponLists.get(i).setType(0);
                }
            }
        }
    }


    @Override
    public void identityError(String errorMsg) {
        ZxxDialogSure sure = new ZxxDialogSure(getActivity());
        sure.setContentText(errorMsg);
        sure.setContentTextSize(15);
        TextView textView = sure.getSureView();
        sure.hideTitle();
        sure.hideDivider();


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(140),
                DensityUtil.dp2px(40)
        );
        layoutParams.bottomMargin = DensityUtil.dp2px(14);

        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(2131231572);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText("我知道了");

        sure.getContentView().setGravity(Gravity.CENTER);
        sure.setOnSureClickListener((View v) -> sure.dismiss());
        sure.show();

    }

    @Override
    public void identitySuccess() {

        /*身份证核对成功之后跳转至下单界面*/
        String goodAttr = null;
        if (submitOrderAdapter.mMap.size() > 0) {
            if (isCart == 1) {
                goodAttr = new JSONObject(submitOrderAdapter.mMap).toString();
            } else {
                for (String key : submitOrderAdapter.mMap.values()) {
                    goodAttr = key;
                }
            }
        }
        mPresenter.submitOrder(mSubmitInfo, mHolderHeader.identityNum.getText().toString(),
                selectCouponId, isCart, mRedUse > 0 ? String.valueOf(mRedUse) : "", goodAttr, groupId, liveUser);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_submit:

                String identityNum = mHolderHeader.identityNum.getText().toString();

                if (mData != null) {
                    if (mSubmitInfo.getData().getAddress() == null) {
                        ToastUtil2.showToast(getActivity(), getResources().getString(2131821179));
                        return;
                    }
                }

                // An is_xt order needs an identity number of at least 18 characters; only a number
                // of exactly 18 characters goes through LinkUtils.isIdCard, on any order.
                if (mSubmitInfo.getData().getIs_xt() == 1 && TextUtils.isEmpty(identityNum)) {
                    ToastUtil2.showToast(getActivity(), getResources().getString(2131820898));
                    return;
                } else if (mSubmitInfo.getData().getIs_xt() == 1 && identityNum.length() < 18) {
                    ToastUtil2.showToast(getActivity(), "请输入正确身份证号");
                    return;
                } else if (identityNum.length() == 18) {
                    if (!LinkUtils.isIdCard(identityNum)) {
                        ToastUtil2.showToast(getActivity(), "请输入正确身份证号");
                        return;
                    }
                }
                //判断商品是否有限制配送
                if (mData != null) {

                    getGoodsInfo();


                }


                break;

            case R.id.rr_coupons:
                if (mCouponLists != null) {
                    double couponsTotal = mSubmitInfo.getData().getCouponInfo() != null ? mSubmitInfo.getData().getCouponInfo().getTotal() : 0;
                    // The dialog's limit is the coupons total unless its unapplied part exceeds
                    // payMoney: total 30, applied 10 and payMoney 15 give 25.
                    double maxDeduction = (couponsTotal - mDeductionCoupon) > payMoney ? payMoney + mDeductionCoupon : couponsTotal;
                    if (mSubmitInfo.getData().getCouponInfo() != null && mSubmitInfo.getData().getCouponInfo().getList() != null && mSubmitInfo.getData().getCouponInfo().getList().size() > 0) {
                        SpanUtil.SpanBuilder ssb = SpanUtil.getBuilder("优惠¥" + MoneyUtils.format(mDeductionCoupon));
                        ssb.setForegroundColor(getResources().getColor(2131100072));
                        ssb.into(mHolderFooter.myCoupon);

                    } else {
                        SpanUtil.SpanBuilder ssb = SpanUtil.getBuilder("无可用");
                        ssb.setForegroundColor(getResources().getColor(2131100009));
                        ssb.into(mHolderFooter.myCoupon);
                    }

                    CouponSelectDialog couponSelectDialog = new CouponSelectDialog(getContext(), mCouponLists, maxDeduction,
                            mPresenter.countMoney(mCouponLists), couponNum, mDeductionCoupon, (coupon, couponsListBeans, num1, deduction) -> {
                        // When the new deduction is smaller than the old, the difference goes back
                        // into payMoney before anything else.
                        if (mDeductionCoupon > 0 && mDeductionCoupon > deduction) {
                            payMoney = payMoney + mDeductionCoupon - deduction;
                            bindView.totalMoney.setText(MoneyUtils.format(payMoney + mFreightCharge));

                        }
                        selectCouponId = coupon;
                        mCouponLists = couponsListBeans;
                        mDeductionCoupon = deduction;
                        couponNum = num1;
                        // With balance in use, a deduction covering payMoney sets the balance to
                        // goods plus freight minus the deduction and the total to 0.00.
                        if (mCashAccountUse > 0) {

                            if (deduction >= payMoney) {
                                /*当前余额需要抵消多少*/
                                mCashAccountUse = mTotalPrice + mFreightCharge - deduction;
                                bindView.cashAccount.setText("-¥" + MoneyUtils.format(mCashAccountUse));
                                payMoney = 0;
                                bindView.totalMoney.setText(MoneyUtils.format(0.0));
                            } else {
                                // Otherwise payMoney is rebuilt from the goods total: 100 minus 20
                                // of balance, 15 of coupons and 5 of red packet gives 60, shown
                                // with freight added.
                                payMoney = mTotalPrice - (mCashAccountUse + deduction + mRedUse);

                                bindView.totalMoney.setText(MoneyUtils.format(payMoney + mFreightCharge));
                            }
                        } else {
                            // Without balance, payMoney is the goods total minus the deduction and
                            // the red packet, and the total shows it with freight.
                            payMoney = mTotalPrice - deduction - mRedUse;
                            bindView.totalMoney.setText(MoneyUtils.format(payMoney + mFreightCharge));
                        }

                        SpanUtil.SpanBuilder moneySpan = SpanUtil.getBuilder("优惠¥" + MoneyUtils.format(deduction));
                        moneySpan.setForegroundColor(getResources().getColor(2131100072));
                        moneySpan.into(mHolderFooter.myCoupon);
                    });
                    couponSelectDialog.show();
                } else {
                    // Shown when couponSuccess has not yet stored a non-empty list.
                    ToastUtil2.showToast(getActivity(), "当前没有可用优惠券");
                }


                break;
            default:
                break;
        }
    }
}
