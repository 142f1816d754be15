/*
 * Renders each order card of this order list. For every bind, a new OtherOrderListAdapter and
 * LinearLayoutManager are attached to the card's RecyclerView, fed with the goods of all
 * sub-orders flattened into one list. The card shows a total combining real_pay and total_point,
 * and a status label, store line and set of action buttons chosen from status_type. The first
 * goods of the first sub-order decides self-pickup handling through is_zt == 1. The action buttons
 * are registered as child clicks for the host to handle.
 */
package com.dalterel.shop.module.self.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.entity.MyOtherOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class OtherOrderItemAdapter extends BaseQuickAdapter<MyOtherOrderInfo.DataBeanX.DataBean, BaseViewHolder> {

    public interface OrderItemCallback {
    }

    private Activity mActivity;
    private OrderItemCallback mFunction;


    public OtherOrderItemAdapter(Activity activity, List<MyOtherOrderInfo.DataBeanX.DataBean> data) {
        super(R.layout.adapter_entity_order_layout, data);
        this.mActivity = activity;
    }

    /**
     * Concatenates the goods of every sub-order in their original order, skipping sub-orders whose
     * goods list is null. Sub-orders [a, b], null and [c] give [a, b, c], and a null input gives
     * an empty list.
     */
    private List<GoodsBean> getGoodsBean(List<MyOtherOrderInfo.DataBeanX.DataBean.OrderInfoBean> data) {
        List<GoodsBean> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        //掉入list所有的内容
        for (int i = 0; i < data.size(); i++) {
            List<GoodsBean> goods = data.get(i).getGoods();
            if (goods == null) {
                continue;
            }
            for (int j = 0; j < goods.size(); j++) {
                list.add(goods.get(j));
            }
        }

        return list;
    }

    /**
     * 根据订单状态显示控件
     */
    private void showWidght(BaseViewHolder helper, int state, MyOtherOrderInfo.DataBeanX.DataBean item) {

        //取第一个子订单的第一个商品，没有则为null
        GoodsBean data = item.getOrder_info() != null && item.getOrder_info().size() > 0
                       ?( item.getOrder_info().get(0).getGoods() != null && item.getOrder_info().get(0).getGoods().size() > 0
                                ?item.getOrder_info().get(0).getGoods().get(0):null):null;

        // Status 4 shows comment, 5 refund, 1 payment, and statuses 0 and 1 show delete.
        helper.setGone(R.id.tv_comment, state == 4 ? true : false);
        helper.setGone(R.id.tv_applyRefund, state == 5 ? true : false);
        //去支付
        helper.setGone(R.id.bt_payment, state == 1 ? true : false);
        //删除订单
        helper.setGone(R.id.ll_delectOrder, state == 0 || state == 1 ? true : false);

        //自提订单隐藏 申请售后 确定收货 查看物流
        if (data != null && data.getIs_zt() == 1) {
            // A self-pickup order hides after-sales, confirm receipt and logistics in every state.
            // Otherwise after-sales shows for states 3 and 4, confirm receipt for state 2, and
            // logistics for states 2, 3 and 4 unless suppliers_id is 160.
            helper.setGone(R.id.tv_afterSale, false);
            helper.setGone(R.id.bt_evaluate, false);
            helper.setGone(R.id.lv_seelogistics, false);

        } else {
            //申请售后
            helper.setGone(R.id.tv_afterSale, state == 3 || state == 4 ? true : false);
            //确定收货
            helper.setGone(R.id.bt_evaluate, state == 2 ? true : false);
            //查看物流

            helper.setGone(R.id.lv_seelogistics,
                    (state == 2 && item.getSuppliers_id() != 160) || (state == 4 && item.getSuppliers_id() != 160) || (state == 3 && item.getSuppliers_id() != 160) ? true : false);
        }


    }

    /**
     * desc 订单状态
     */
    private void status(BaseViewHolder helper, int state) {
        // 1 unpaid, 2 not received, 3 complete, 4 delivered, 5 not shipped, 6 closed; status 0, and
        // any value not listed, set null text, which leaves the label empty.
        helper.setText(R.id.tv_state, state == 0 ? null : state == 1 ? mActivity.getResources().getString(R.string.pay_notcom) :
                state == 2 ? mActivity.getResources().getString(R.string.not_receive) : state == 3 ? mActivity.getResources().getString(R.string.finished_order) :
                        state == 4 ? mActivity.getResources().getString(R.string.delivered) : state == 5 ? mActivity.getResources().getString(R.string.wait_to_be_sent) : state == 6
                                ? mActivity.getResources().getString(R.string.trade_close) : null);

    }

    public void setFunction(OrderItemCallback function) {
        this.mFunction = function;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOtherOrderInfo.DataBeanX.DataBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_goodslist);
        // The card's item is passed in so the nested adapter can take its status type and order
        // id.
        final OtherOrderListAdapter adapter = new OtherOrderListAdapter(mActivity, getGoodsBean(item.getOrder_info()), item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        TextView tv_price = helper.getView(R.id.tv_totalPrice);
        // When both values are zero, only a currency label with the formatted real_pay appears.
        // Otherwise each part is shown only if it is positive, and the points are concatenated as
        // a parsed double. For example, real_pay "0" with total_point "50" shows "50.0" plus the
        // integration suffix. Both strings must be numeric or parsing throws.
        if (Double.parseDouble(item.getTotal_point()) == 0 && Double.parseDouble(item.getReal_pay()) == 0) {
            tv_price.setText(mContext.getResources().getString(R.string.rmb) + NumberUtils.formatString(item.getReal_pay()));
        } else {
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(Double.parseDouble(item.getReal_pay()) == 0 ? "" : mContext.getResources().getString(R.string.rmb) + NumberUtils.formatFixed(Double.parseDouble(item.getReal_pay())))
                    .append((Double.parseDouble(item.getTotal_point()) > 0) && (Double.parseDouble(item.getReal_pay()) > 0) ? "+" : "")
                    .append(Double.parseDouble(item.getTotal_point()) > 0 ? Double.parseDouble(item.getTotal_point()) + mContext.getResources().getString(R.string.integration) : "");
            spanBuilder.into(tv_price);
        }

        // These are child-click registrations, so taps reach the base adapter's child-click
        // listener set by the host, not a handler here.
        helper.addOnClickListener(R.id.lv_seelogistics)
                .addOnClickListener(R.id.bt_evaluate)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_applyRefund)
                .addOnClickListener(R.id.tv_afterSale);


        //子订单或商品列表可能为空，需要做非空判断
        if (item.getOrder_info() != null && item.getOrder_info().size() > 0) {

            if (item.getOrder_info().get(0).getGoods() != null && item.getOrder_info().get(0).getGoods().size() > 0) {
                GoodsBean data = item.getOrder_info().get(0).getGoods().get(0);

                // Because && binds tighter than ||, this reads as self-pickup with status 2, or
                // self-pickup with status 5. Either case replaces the status label with the fixed
                // self-pickup text.
                if (data.getIs_zt() == 1 && item.getStatus_type() == 2 ||
                        data.getIs_zt() == 1 && item.getStatus_type() == 5) {
                    helper.setText(R.id.tv_state, "到店自提");
                } else {
                    status(helper, item.getStatus_type());
                }

            } else {
                // Without goods in the first sub-order, self-pickup cannot be detected, so the
                // plain status label is used.
                status(helper, item.getStatus_type());
            }
        } else {
            status(helper, item.getStatus_type());
        }


        /**
         * desc 待支付和待发货显示订单号 后面的显示供应商
         */
        showWidght(helper, item.getStatus_type(), item);
        // States 0 and 1, the same states that show the delete button, display the order number
        // instead of the supplier name.
        if (item.getStatus_type() == 0 || item.getStatus_type() == 1) {
            helper.setText(R.id.tv_storeName, item.getOrder_sn());
        } else {
            helper.setText(R.id.tv_storeName, item.getSuppliers_name());
        }
    }

}
