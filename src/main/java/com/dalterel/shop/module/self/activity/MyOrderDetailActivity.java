/*
 * Shows the detail page of one order. initData reads order_id and type from the intent, registers
 * with EventBus and asks the presenter to load the order, which comes back through
 * getOrderDetailSuccess. That callback keeps the response in mDataBean, regroups its sub-orders
 * with getOrderInfoBean for the list adapter, then adds an address header and a price footer and
 * sets which action buttons show, based on the status. Button taps in onClick call the presenter
 * with mOrder_id and values from mDataBean. A type-8 EventBus message swaps this page for
 * MyOrderActivity, and onDestroy unregisters from EventBus.
 */
package com.dalterel.shop.module.self.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvefen.mvphelper.base.BindViewBaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.R;
import com.dalterel.shop.binding.AddressBinding;
import com.dalterel.shop.binding.AddressItemBinding;
import com.dalterel.shop.binding.OrderDetailBinding;
import com.dalterel.shop.binding.OrderListBinding;
import com.dalterel.shop.binding.TakeDeliveryBinding;
import com.dalterel.shop.module.self.adapter.OrderDetailAdapter;
import com.dalterel.shop.module.self.entity.InquireOrderDetailInfo;
import com.dalterel.shop.module.self.entity.OrderGoodsBean;
import com.dalterel.shop.module.self.presenter.MyOrderDetailPresenter;
import com.dalterel.shop.module.self.view.OrderDetailCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
@Route(path = "/app/order_detail", name = "订单详情")

public class MyOrderDetailActivity extends BindViewBaseActivity<OrderDetailCallback, MyOrderDetailPresenter>
        implements OrderDetailCallback, View.OnClickListener {

    /**
     * Order id from the "order_id" intent extra. It is passed to the adapter and to every
     * presenter action.
     */
    private String mOrder_id;
    /**
     * Taken from the "type" intent extra and sent with the detail request; the value "-1" hides
     * the cancel, pay, confirm and remind buttons.
     */
    private String type;
    /**
     * Null until the first detail response arrives; the remind and pay branches of onClick check
     * it before use.
     */
    private InquireOrderDetailInfo.Data mDataBean;
    private OrderListBinding bindView;
    /**
     * Set while the footer is filled, and read by the copy listener when tapped, so it stays null
     * if the footer branch never runs.
     */
    private String orderNum;

    @Override
    protected MyOrderDetailPresenter createPresenter() {
        return new MyOrderDetailPresenter(this, this);
    }


    /**
     * 处理数据
     */
    private List<InquireOrderDetailInfo.Data.SecondaryOrder> getOrderInfoBean() {
        //处理数据
        List<InquireOrderDetailInfo.Data.SecondaryOrder> endLyOrders = new ArrayList<>();
        // Builds one display group per sub-order. Returns an empty list before any detail has
        // loaded or when the detail has no sub-order list.
        InquireOrderDetailInfo.Data bean = mDataBean;
        if (bean == null || bean.getSecondary_orders() == null) {
            return endLyOrders;
        }

        List<InquireOrderDetailInfo.Data.SecondaryOrder> secondaryOrders = bean.getSecondary_orders();


        //一个子订单一组
        for (int i = 0; i < secondaryOrders.size(); i++) {
            InquireOrderDetailInfo.Data.SecondaryOrder secondaryOrder = secondaryOrders.get(i);

            //供应商160的订单直接返回原始数据
            if (secondaryOrder.getSuppliers_id() == 160) {
                // When any sub-order reached by the loop has supplier id 160, the whole untouched
                // list is returned and the groups built so far are dropped. For example,
                // sub-orders [A(12), B(160)] give back [A, B] as they came.
                return mDataBean.getSecondary_orders();
            }
            // A null order_info is treated as empty, which still yields a group whose single
            // OrderInfo has no goods.
            List<InquireOrderDetailInfo.Data.SecondaryOrder.OrderInfo> orderInfo = secondaryOrder.getOrder_info() != null ? secondaryOrder.getOrder_info() : new ArrayList<>();

            //leafOneOrders存储的是商品
            List<OrderGoodsBean> leafOneOrders = new ArrayList<>();


            //第一层for循环,遍历一级订单
            for (InquireOrderDetailInfo.Data.SecondaryOrder.OrderInfo second : orderInfo) {
                // Flattens the goods of every OrderInfo into one list; two OrderInfo entries
                // holding 2 and 3 goods become one OrderInfo with 5 goods.
                if (second.getGoods() != null) leafOneOrders.addAll(second.getGoods());
            }
            //放进data,没有下一级了
            InquireOrderDetailInfo.Data.SecondaryOrder.OrderInfo leafSecondOneOrders = new InquireOrderDetailInfo.Data.SecondaryOrder.OrderInfo();
            leafSecondOneOrders.setGoods(leafOneOrders);

            //初始化了一个新的子订单
            InquireOrderDetailInfo.Data.SecondaryOrder oneOrder = new InquireOrderDetailInfo.Data.SecondaryOrder();

            //初始化orderInfo
            List<InquireOrderDetailInfo.Data.SecondaryOrder.OrderInfo> temp = new ArrayList<>();
            temp.add(leafSecondOneOrders);
            oneOrder.setOrder_info(temp);


            // Only order_info, the supplier name, status and status_type are copied; every other
            // field keeps its default.
            oneOrder.setSuppliers_name(secondaryOrder.getSuppliers_name());
            oneOrder.setStatus(secondaryOrder.getStatus());
            oneOrder.setStatus_type(secondaryOrder.getStatus_type());
            endLyOrders.add(oneOrder);

        }
        return endLyOrders;
    }



    /**
     * 获取布局
     */
    @Override
    public View bindView() {
        // The binding is kept in a field because initData, initListener and the detail callback
        // all reach views through it.
        bindView = OrderListBinding.inflate(LayoutInflater.from(this));
        return bindView.getRootView();
    }

    /**
     * 销毁
     */
    @Override
    public void finishedPage() {
        ActivityCollector.finishActivity(this);
    }

    /**
     * 订单详情返回
     */
    @Override
    public void getOrderDetailSuccess(InquireOrderDetailInfo mInquireOrderDetail) {
        // Each response replaces the stored detail, and a new adapter is built from it, so a
        // second call rebuilds the list instead of appending to it.
        mDataBean = mInquireOrderDetail.getData();
        final OrderDetailAdapter orderDetailAdapter = new OrderDetailAdapter(this, getOrderInfoBean(), mOrder_id);
        bindView.rvContent.setLayoutManager(new LinearLayoutManager(this));
        bindView.rvContent.setAdapter(orderDetailAdapter);
        // The footer carries order time, number, pay method and money rows; it is added even when
        // the checks below leave it unfilled.
        View footView = View.inflate(this, R.layout.order_detail_bottom_content, null);
        orderDetailAdapter.addFooterView(footView);
        OrderDetailBinding detailBinding = OrderDetailBinding.bind(footView);
        if (mDataBean.getSecondary_orders() != null && mDataBean.getSecondary_orders().size() > 0) {
            List<InquireOrderDetailInfo.Data.SecondaryOrder> back = mDataBean.getSecondary_orders();
            // Header, footer text and button states are only set when the first sub-order's first
            // OrderInfo has at least one goods item; otherwise only the list and an empty footer
            // show.
            if (back.get(0).getOrder_info() != null
                    && mDataBean.getSecondary_orders().get(0).getOrder_info().size() > 0
                    && mDataBean.getSecondary_orders().get(0).getOrder_info().get(0).getGoods() != null
                    && mDataBean.getSecondary_orders().get(0).getOrder_info().get(0).getGoods().size() > 0) {
                OrderGoodsBean ml = mDataBean.getSecondary_orders().get(0).getOrder_info().get(0).getGoods().get(0);
                int statusType;
                // A top-level status_type of 1 wins; otherwise the first sub-order's status is
                // used. Top 3 with sub-order 2 gives statusType 2.
                if (mDataBean.getStatus_type() == 1) {
                    statusType = mDataBean.getStatus_type();
                } else {
                    statusType = mDataBean.getSecondary_orders().get(0).getStatus_type();

                }

                // The first goods item's is_zt flag chooses between the pickup headers and the
                // delivery address header for the whole order.
                if (ml.getIs_zt() == 1) {
                    //自提
                    bindView.tvRemindTheSeller.setVisibility(View.GONE);
                    // Status 1 or 6 shows only the contact and address card; any other status
                    // shows the pickup card with check code, plus the taken marker when zt_status
                    // is 1.
                    if (statusType == 1 || statusType == 6) {
                        View takeDevery = View.inflate(this, R.layout.take_delivery_goods_item, null);
                        orderDetailAdapter.addHeaderView(takeDevery);
                        AddressItemBinding bind = AddressItemBinding.bind(takeDevery);
                        bind.tvName.setText(mDataBean.getConsignee());
                        bind.tvTel.setText(mDataBean.getMobile());
                        bind.tvAddress.setText(mDataBean.getAddress_detail());
                    } else {
                        View takeDevery = View.inflate(this, R.layout.take_delivery_goods_complete, null);
                        orderDetailAdapter.addHeaderView(takeDevery);
                        TakeDeliveryBinding bind = TakeDeliveryBinding.bind(takeDevery);
                        bind.selectAddress.setText(mDataBean.getAddress_detail());
                        bind.code.setText(ml.getCheck_code());
                        bind.takeName.setText(mDataBean.getConsignee());
                        bind.takePhoneNum.setText(mDataBean.getMobile());
                        if (ml.getZt_status() == 1) {
                            bind.hadTake.setVisibility(View.VISIBLE);
                        }
                    }
                } else {

                    // For delivered orders the remind-seller button appears only at status 5; the
                    // type check further down can still hide it.
                    bindView.tvRemindTheSeller.setVisibility(statusType == 5 ? View.VISIBLE : View.GONE);
                    View takeDevery = View.inflate(this, R.layout.address, null);
                    orderDetailAdapter.addHeaderView(takeDevery);

                    AddressBinding bind = AddressBinding.bind(takeDevery);
                    bind.addressLayout.ivRight.setVisibility(View.GONE);

                    bind.addressLayout.tvMysiteName.setText(mDataBean.getConsignee());
                    bind.addressLayout.tvMysiteTel.setText(mDataBean.getMobile());
                    bind.addressLayout.tvMysiteSite.setText(mDataBean.getAddress_detail());
                }


                if (mDataBean != null) {
                    // add_time is scaled by 1000 before formatting, as seconds to milliseconds.
                    detailBinding.tvOrderTime.setText(TimeUtils.formatDate_LongToStr(mDataBean.getAdd_time() * 1000, 1));
                    //订单编号
                    List<InquireOrderDetailInfo.Data.SecondaryOrder> secondaryOrders = mDataBean.getSecondary_orders();
                    if (secondaryOrders != null && secondaryOrders.size() > 0) {
                        InquireOrderDetailInfo.Data.SecondaryOrder secondaryOrder = secondaryOrders.get(0);
                        String sfsj;
                        String total;
                        String mDecuctible;

                        String mDedEnv;
                        String mDedOthers;
                        String yuedikou;
                        // Every amount below comes from the top-level order when its status_type
                        // is 1, else from the first sub-order, matching how statusType was chosen.
                        orderNum = String.valueOf(mDataBean.getStatus_type() == 1 ? mDataBean.getOrder_sn() : secondaryOrder.getOrder_sn());
                        sfsj = String.valueOf(mDataBean.getStatus_type() == 1 ? mDataBean.getReal_pay() : secondaryOrder.getReal_pay());

                        mDecuctible = mDataBean.getStatus_type() == 1 ? mDataBean.getJifendikou() : secondaryOrder.getJifendikou();
                        mDedEnv = mDataBean.getStatus_type() == 1 ? mDataBean.getCoupons() : secondaryOrder.getCoupons();
                        total = mDataBean.getStatus_type() == 1 ? mDataBean.getShipping_fee() : secondaryOrder.getShipping_fee();

                        mDedOthers = mDataBean.getStatus_type() == 1 ? mDataBean.getRed_envelope_max() : secondaryOrder.getRed_envelope_max();
                        yuedikou = (mDataBean.getStatus_type() == 1 ? mDataBean.getYuedikou() : secondaryOrder.getYuedikou()).toString();


                        detailBinding.tvOrderId.setText(orderNum);
                        detailBinding.tvOrderWay.setText(mDataBean.getPay_name());
                        detailBinding.freightCharge.setText("+¥" + NumberUtils.formatString(total));

                        // These amount fields are strings parsed with Double.parseDouble, so a
                        // non-numeric value throws NumberFormatException; each optional row is
                        // revealed only when its amount is above 0.
                        if (Double.parseDouble(mDedEnv) > 0) {
                            detailBinding.preferentialLayout.setVisibility(View.VISIBLE);
                            detailBinding.tvOrderPreferential.setText("-¥" + NumberUtils.formatString(mDedEnv));

                        }
                        // buy_money is always read from the top-level order, whatever the status.
                        if (Double.parseDouble(mDataBean.getBuy_money()) > 0) {
                            detailBinding.scoreLayout.setVisibility(View.VISIBLE);
                            detailBinding.tvOrderScore.setText("-¥" + NumberUtils.formatString(mDataBean.getBuy_money()) + "蜜桃");
                        }
                        detailBinding.tvDiscountMoney.setText("-¥" + NumberUtils.formatString(yuedikou));
                        detailBinding.resultStatus.setText((mDataBean.getStatus_type() == 1 || mDataBean.getStatus_type() == 6) ? getResources().getString(R.string.st_pay_detail_macar) : getResources().getString(R.string.order_detail_good_price));
                        detailBinding.tvGoodsTotalPrice.setText(getResources().getString(R.string.supermarket_good_price) + NumberUtils.formatFixed(Double.parseDouble(sfsj)));
                        if (Double.parseDouble(mDedOthers) > 0) {
                            detailBinding.redLayout.setVisibility(View.VISIBLE);
                            // The red-envelope amount is shown as received, without the
                            // NumberUtils formatting the other rows get.
                            detailBinding.tvOrderRedBag.setText("-¥" + mDedOthers);
                        }

                        detailBinding.resultStatus.setText((mDataBean.getStatus_type() == 1 || mDataBean.getStatus_type() == 6) ? getResources().getString(R.string.st_pay_detail_macar) : getResources().getString(R.string.order_detail_good_price));
                        detailBinding.tvGoodsTotalPrice.setText(getResources().getString(R.string.supermarket_good_price) + NumberUtils.formatFixed(Double.parseDouble(sfsj)));
                        // The points line is built as a span of the label text followed by the
                        // points value and unit.
                        if (Double.parseDouble(mDecuctible) > 0) {
                            detailBinding.tvOrderDiscount.setVisibility(View.VISIBLE);
                            SpanUtil.SpanBuilder spanBuilder = SpanUtil.create(getResources().getString(R.string.order_detail_scores));
                            spanBuilder.append((CharSequence) (mDecuctible + getResources().getString(R.string.jifen)));
                            spanBuilder.into(detailBinding.tvOrderDiscount);
                        }
                    }


                }
                // The supplier id of the first sub-order, or 0 when there is none; 160 hides
                // confirm-receipt and logistics.
                int suppliersID;
                if (mDataBean != null && mDataBean.getSecondary_orders() != null && mDataBean.getSecondary_orders().size() > 0) {
                    suppliersID = mDataBean.getSecondary_orders().get(0).getSuppliers_id();
                } else {
                    suppliersID = 0;
                }
                // type "-1" hides all four action buttons. The logistics and cancel buttons below
                // are set whatever the type.
                if ("-1".equals(type)) {
                    bindView.tvCancelOrder.setVisibility(View.GONE);
                    bindView.tvPayment.setVisibility(View.GONE);
                    bindView.tvConfirmGoods.setVisibility(View.GONE);
                    bindView.tvRemindTheSeller.setVisibility(View.GONE);
                } else {
                    bindView.tvCancelOrder.setVisibility(statusType == 1 ? View.VISIBLE : View.GONE);
                    bindView.tvPayment.setVisibility(statusType == 1 ? View.VISIBLE : View.GONE);
                    bindView.tvConfirmGoods.setVisibility((statusType == 2 && suppliersID != 160) ? View.VISIBLE : View.GONE);
                }
                bindView.tvLogistics.setVisibility((statusType == 2 && suppliersID != 160) ? View.VISIBLE : View.GONE);
                bindView.tvCancel.setVisibility(statusType == 6 ? View.VISIBLE : View.GONE);
                // The listener reads orderNum at tap time and skips both the copy and the toast
                // when it is empty.
                detailBinding.copyOrderId.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(orderNum)) {
                        ClipboardUtil.copyText(this, orderNum);
                        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }

    }


    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with unregister in onDestroy; without it onMessageEvent
        // never receives events.
        EventBus.getDefault().register(this);
        bindView.titleBarView.getLine().setVisibility(View.GONE);
        mOrder_id = getIntent().getStringExtra("order_id");
        type = getIntent().getStringExtra("type");
        // The request is asynchronous; its result arrives through getOrderDetailSuccess.
        mPresenter.orderDetail(mOrder_id, type);
        bindView.titleBarView.setTitle(getResources().getString(R.string.order_detail_title));
        // Both pull actions are switched off, so the refresh layout only wraps the content.
        bindView.smartRefresh.setEnableLoadMore(false);
        bindView.smartRefresh.setEnableRefresh(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        bindView.titleBarView.setClickBack(v -> ActivityCollector.finishActivity(this));
        bindView.tvLogistics.setOnClickListener(this);
        bindView.tvConfirmGoods.setOnClickListener(this);
        bindView.tvCancelOrder.setOnClickListener(this);
        bindView.tvPayment.setOnClickListener(this);
        bindView.tvRemindTheSeller.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancelOrder:
                //取消订单
                mPresenter.cancelOrder(mOrder_id);
                break;
            case R.id.tv_remindTheSeller:
                //提醒卖家发货
                if(mDataBean!=null)
                    mPresenter.warnningOrder();
                break;
            case R.id.tv_payment:
                //去支付
                if (mDataBean != null)
                    mPresenter.toPayLIstPage(mOrder_id, String.valueOf(mDataBean.getReal_pay()), mDataBean.getSurplus());
                break;
            case R.id.tv_confirmGoods:
                //确认收货
                mPresenter.confirmOrder(mOrder_id);
                break;
            case R.id.tv_logistics:
                // The warehouse id is read from the first goods item of the first sub-order and
                // sent as a string with the order id.
                OrderGoodsBean ml = mDataBean.getSecondary_orders().get(0).getOrder_info().get(0).getGoods().get(0);

                //查看物流
                long wareHouseID = ml.getWarehouse_id();

                mPresenter.toWuliuPage(mOrder_id, String.valueOf(wareHouseID));
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event type 8 opens MyOrderActivity with way=2 and closes this page; ThreadMode.MAIN runs
        // it on the UI thread.
        if (event.getType() == 8) {
            Bundle bundle = new Bundle();
            bundle.putInt("way", 2);
            ActivityCollector.startActivity(this, MyOrderActivity.class, bundle);
            ActivityCollector.finishActivity(this);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil2.show(this, message);
    }


}
