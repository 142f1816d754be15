/*
 * Shows one tab of the user's paged order list and sends button taps on its rows to
 * MyOrderPresenter. The presenter answers through one of two getOrderListSuccess overloads.
 * MyAllOrderInfo pages are flattened by getSecondaryList into rows for AllOrderItemAdapter, while
 * MyOtherOrderInfo pages go straight into OtherOrderItemAdapter. Every request path shares the
 * page field: lazy load and refresh events set it to 1, load-more raises it, and the success
 * handlers compare it with last_page to end paging. Pull-to-refresh posts a type-19 MessageEvent
 * on the default EventBus, and the reload happens when onMessageEvent receives it.
 */
package com.dalterel.shop.module.self;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.ApplyRefundActivity;
import com.dalterel.shop.module.self.activity.CommentsActivity;
import com.dalterel.shop.module.self.adapter.AllOrderItemAdapter;
import com.dalterel.shop.module.self.adapter.OtherOrderItemAdapter;
import com.dalterel.shop.module.self.entity.MyAllOrderInfo;
import com.dalterel.shop.module.self.entity.MyOtherOrderInfo;
import com.dalterel.shop.module.self.presenter.MyOrderPresenter;
import com.dalterel.shop.module.self.view.OrderListCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class MyOrderFragment extends RxBaseFragment<OrderListCallback, MyOrderPresenter> implements OrderListCallback {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    private OtherOrderItemAdapter mOtherOrderAdapter;
    private AllOrderItemAdapter mOrderItemAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Page number of the latest request, starting at 1; a load-more response compares it with the
     * server's last_page.
     */
    private int page = 1;
    /**
     * Read from the fragment arguments in lazyInitData (0 when absent) and sent with every list
     * request, including load-more and event-driven reloads.
     */
    private int promote_type;
    private List<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean> mSecondaryList;

    /**
     * Turns one MyAllOrderInfo page into adapter rows, returning an empty list rather than null
     * when the page has no orders. A parent with status_type 1 becomes one synthetic row that
     * copies the parent's order_sn, real_pay, id, statuses, surplus and totals, and gathers every
     * order_info of all its secondary orders. Any other parent adds each of its secondary orders
     * as a row of its own. For example, a merged parent whose two secondary orders hold 1 and 2
     * items, plus a split parent with two secondary orders, give three rows, the first holding 3
     * items.
     */
    private List<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean> getSecondaryList(MyAllOrderInfo data) {
        List<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean> orderBeans = new ArrayList<>();
        if (data.getData() == null || data.getData().getData() == null || data.getData().getData().size() <= 0) {
            return orderBeans;
        }
        List<MyAllOrderInfo.DataBeanX.DataBean> beanList = data.getData().getData();
        for (int i = 0; i < beanList.size(); i++) {
            MyAllOrderInfo.DataBeanX.DataBean dataBean = beanList.get(i);
            List<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean> secondary_orders = beanList.get(i).getSecondary_orders();
            if (beanList.get(i).getStatus_type() == 1) { //合并订单
                List<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean.OrderInfoBean> orderInfoList = new ArrayList<>();
                for (int j = 0; j < secondary_orders.size(); j++) {
                    MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean secondaryOrdersBean = secondary_orders.get(j);
                    for (int k = 0; k < secondaryOrdersBean.getOrder_info().size(); k++) {
                        MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean.OrderInfoBean orderInfoBean = secondaryOrdersBean.getOrder_info().get(k);
                        // The item beans are changed in place, so each carries the parent's id and
                        // status_type rather than those of its secondary order.
                        orderInfoBean.setOrder_id(dataBean.getOrder_id());
                        orderInfoBean.setStatus_type(dataBean.getStatus_type());
                        orderInfoList.add(orderInfoBean);
                    }
                }
                MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean secondaryOrdersBean = new MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean();
                secondaryOrdersBean.setOrder_sn(dataBean.getOrder_sn());
                secondaryOrdersBean.setReal_pay(String.valueOf(dataBean.getReal_pay()));
                secondaryOrdersBean.setOrder_id(dataBean.getOrder_id());
                secondaryOrdersBean.setPay_status(dataBean.getPay_status());
                secondaryOrdersBean.setStatus_type(dataBean.getStatus_type());
                secondaryOrdersBean.setStatus(dataBean.getStatus());
                secondaryOrdersBean.setSurplus(dataBean.getSurplus());
                secondaryOrdersBean.setOrder_info(orderInfoList);
                secondaryOrdersBean.setTotal_point(dataBean.getTotal_point());
                secondaryOrdersBean.setTotal_price(dataBean.getTotal_price());
                orderBeans.add(secondaryOrdersBean);
            } else { //分单
                for (int j = 0; j < secondary_orders.size(); j++) {
                    orderBeans.add(secondary_orders.get(j));
                }
            }
        }
        return orderBeans;

    }

    @Override
    public int getLayoutId() {
        // Registration happens here and is undone in onDestroy, so the refresh event posted from
        // initListener reaches onMessageEvent while the fragment exists.
        EventBus.getDefault().register(this);
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void getOrderListSuccess(MyAllOrderInfo data, boolean isLoad) {
        if (isLoad) {
            if (page >= data.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            mOrderItemAdapter.addData(getSecondaryList(data));
        } else {
            mSmartRefresh.finishRefresh();
            if (mOrderItemAdapter == null) {
                mOrderItemAdapter = new AllOrderItemAdapter(getActivity(), getSecondaryList(data));
                View inflate = View.inflate(getActivity(), R.layout.view_empty, null);
                mOrderItemAdapter.setEmptyView(inflate);
                mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRvContent.setAdapter(mOrderItemAdapter);
            } else {
                mOrderItemAdapter.setNewData(getSecondaryList(data));
            }
        }
    }

    /**
     * Ends whichever animation the failed request started: load-more when isLoad is true, refresh
     * otherwise.
     */
    public void getfail(boolean isLoad) {
        if (isLoad) {
            mSmartRefresh.finishLoadMore();
        } else {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    protected void lazyInitData() {
        page = 1;
        promote_type = getArguments().getInt("promote_type", 0);
        mPresenter.getOrderList(getPosition(), page, promote_type, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initListener() {
        // Refresh is not requested directly. The type-19 event is handled by onMessageEvent, which
        // resets paging and reloads, and every other registered subscriber to MessageEvent also
        // receives it.
        mSmartRefresh.setOnRefreshListener(refreshLayout ->
                EventBus.getDefault().post(new MessageEvent(19, ""))
        );
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request, so the response handler compares the page just
            // requested with last_page.
            page++;
            mPresenter.getOrderList(getPosition(), page, promote_type, true);
        });
        mRvContent.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean secondaryOrdersBean = null;
                MyOtherOrderInfo.DataBeanX.DataBean mOtherOrderBean = null;
                if (adapter.getData().get(position) instanceof MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean) {
                    secondaryOrdersBean = (MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean) adapter.getData().get(position);
                } else {
                    mOtherOrderBean = (MyOtherOrderInfo.DataBeanX.DataBean) adapter.getData().get(position);
                }
                switch (view.getId()) {
                    case R.id.tv_buy_warn://提醒发货
                        mPresenter.warnningOrder();
                        break;
                    case R.id.btn_cancel_order://取消订单
                        if (secondaryOrdersBean != null) {
                            mPresenter.cancelOrder(String.valueOf(secondaryOrdersBean.getOrder_id()));
                        }
                        break;
                    case R.id.btn_view_wuliu://订单物流
                    case R.id.lv_seelogistics:
                        if (secondaryOrdersBean == null) {
                            mPresenter.toOrderWuliu(mOtherOrderBean.getOrder_id());
                        } else {
                            mPresenter.toOrderWuliu(secondaryOrdersBean.getOrder_id());
                        }
                        break;
                    case R.id.btn_view_detail://查看详情
                        mPresenter.toOrderDetail(secondaryOrdersBean.getOrder_id());
                        break;
                    case R.id.btn_pay://订单支付
                        if (secondaryOrdersBean != null) {
                            mPresenter.toPayLIstPage(String.valueOf(secondaryOrdersBean.getOrder_id()), String.valueOf(secondaryOrdersBean.getReal_pay()), secondaryOrdersBean.getSurplus());
                        }
                        break;
                    case R.id.btn_receive://确认收货
                    case R.id.bt_evaluate:
                        if (secondaryOrdersBean == null) {
                            mPresenter.confirmOrder(String.valueOf(mOtherOrderBean.getOrder_id()));
                        } else {
                            mPresenter.confirmOrder(String.valueOf(secondaryOrdersBean.getOrder_id()));
                        }
                        break;
                    case R.id.tv_applyRefund://申请退款
                    case R.id.tv_afterSale://申请售后
                    case R.id.tv_comment://评价
                        // As on the order's goods rows, with its first goods
                        Bundle bundle = new Bundle();
                        // The goods come from the first order_info entry, so the row needs at
                        // least one order_info holding at least one goods.
                        bundle.putParcelable("data", mOtherOrderBean.getOrder_info().get(0).getGoods().get(0));
                        // tv_comment opens CommentsActivity, while tv_applyRefund and tv_afterSale
                        // both open ApplyRefundActivity with the same bundle under the key data.
                        ActivityCollector.startActivity(getActivity(), view.getId() == R.id.tv_comment ? CommentsActivity.class : ApplyRefundActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(getActivity(), this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 19) {
            page = 1;
            mSmartRefresh.resetNoMoreData();
            mPresenter.getOrderList(getPosition(), page, promote_type, false);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil2.show(getActivity(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getOrderListSuccess(MyOtherOrderInfo data, boolean isLoad) {
        if (isLoad) {
            if (page >= data.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            mOtherOrderAdapter.addData(data.getData().getData());
        } else {
            mSmartRefresh.finishRefresh();
            if (mOtherOrderAdapter == null) {
                mOtherOrderAdapter = new OtherOrderItemAdapter(getActivity(), data.getData().getData());
                View inflate = View.inflate(getActivity(), R.layout.view_empty, null);
                mOtherOrderAdapter.setEmptyView(inflate);
                mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRvContent.setAdapter(mOtherOrderAdapter);
            } else {
                mOtherOrderAdapter.setNewData(data.getData().getData());
            }
        }
    }
}
