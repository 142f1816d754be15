/*
 * Turns one order (SecondaryOrdersBean) into a row of item_order_list. The row holds a nested
 * RecyclerView of every goods item in the order, a total-price line, a status text, action buttons
 * chosen by status, and a header that shows either the order number or the supplier name. convert
 * does all of this on each bind. The action buttons are registered through addOnClickListener, so
 * their taps reach the BaseQuickAdapter child-click listener instead of being handled here.
 */
package com.dalterel.shop.module.self.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.entity.MyAllOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class AllOrderItemAdapter extends BaseQuickAdapter<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean, BaseViewHolder> {
    private OrderActionListener mFunction;
    private Activity mActivity;

    public interface OrderActionListener {
    }


    public AllOrderItemAdapter(Activity mActivity, List<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean>
            data) {
        super(R.layout.item_order_list, data);
        this.mActivity = mActivity;
    }

    /**
     * Flattens the goods of every order_info entry into one list, keeping their order. For
     * example, entries holding 2 and 1 goods give 3 items. A null list at either level throws
     * NullPointerException.
     */
    private List<GoodsBean> getGoodsBean(List<MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean.OrderInfoBean> info) {
        List<GoodsBean> goodsList = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            List<GoodsBean> goods = info.get(i).getGoods();
            for (int j = 0; j < goods.size(); j++) {
                GoodsBean good = goods.get(j);
                goodsList.add(good);
            }
        }
        return goodsList;
    }

    /**
     * setGone(id, true) shows the view. Status codes follow status(): 1 unpaid, 2 not received,
     * 3 complete, 4 delivered, 5 not shipped, 6 closed. When the first goods item has is_zt == 1,
     * pay, cancel and receive are always hidden. Otherwise receive shows for 2 only when
     * suppliers_id is not 160.
     */
    private void showWidght(BaseViewHolder helper, int status, MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean item, GoodsBean goodsInfo) {
        // Logistics and count buttons appear only for complete orders (3). The detail button
        // appears only for closed orders (6).
        helper.setGone(R.id.btn_view_wuliu, status == 3);
        helper.setGone(R.id.btn_view_count, status == 3);
        helper.setGone(R.id.btn_view_detail, status == 6);
        if (goodsInfo != null && goodsInfo.getIs_zt() == 1) {
            helper.setGone(R.id.btn_pay, false);
            helper.setGone(R.id.btn_cancel_order, false);
            helper.setGone(R.id.btn_receive, false);
        } else {
            helper.setGone(R.id.btn_pay, status == 1);
            helper.setGone(R.id.btn_cancel_order, status == 1);
            helper.setGone(R.id.btn_receive, status == 2 && item.getSuppliers_id() != 160);
        }
    }

    /**
     * Maps a status code to its string resource. Any other code leaves order_status null, and that
     * null is what tv_status is given.
     */
    private void status(BaseViewHolder helper, int status) {
        String order_status = null;
        switch (status) {
            case 1:
                order_status = mActivity.getResources().getString(R.string
                        .not_paid);
                break;
            case 2:
                order_status = mActivity.getResources().getString(R.string
                        .not_receive);
                break;
            case 3:
                order_status = mActivity.getResources().getString(R.string
                        .complete);
                break;
            case 4:
                order_status = mActivity.getResources().getString(R.string
                        .delivered);
                break;
            case 5:
                order_status = mActivity.getResources().getString(R.string
                        .wait_send);
                break;
            case 6:
                order_status = mActivity.getResources().getString(R.string
                        .trade_close);
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_status, order_status);
    }

    public void setFunction(OrderActionListener mFunction) {
        this.mFunction = mFunction;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAllOrderInfo
            .DataBeanX.DataBean.SecondaryOrdersBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_order);
        TextView textView = helper.getView(R.id.tv_order);
        // A new OrderListAdapter and LinearLayoutManager are made on every bind, so a recycled row
        // never shows the goods of its previous order.
        OrderListAdapter adapter = new OrderListAdapter(mActivity, getGoodsBean(item.getOrder_info()), item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        TextView tv_total_price = helper.getView(R.id.tv_total_pay);
        // Both amounts are parsed as doubles, so a null value or a non-numeric string throws. When
        // both are zero, the label plus the raw real_pay is shown, for example the pay string
        // followed by "0.00".
        if (Double.parseDouble(item.getTotal_point()) == 0
                && Double.parseDouble(item.getReal_pay()) == 0) {
            tv_total_price.setText(mContext.getResources().getString(R.string
                    .pay) + item.getReal_pay());
        } else {
            // Each part is added only when its amount is positive. For example, real_pay "12.5"
            // with total_point "30" gives pay + formatString("12.5") + "+" + "30" + yuan. real_pay
            // "0" with total_point "30" gives just "30" + yuan.
            SpanUtil.SpanBuilder builder = SpanUtil.createSpan
                    (Double.parseDouble(item.getReal_pay()) >
                            0 ? mContext.getResources().getString(R.string.pay)
                            + NumberUtils.formatString(item.getReal_pay()) : "")
                    .append(Double.parseDouble(item.getTotal_point()) > 0 && Double
                            .parseDouble(item.getReal_pay()) > 0 ? "+" : "")
                    .append(Double.parseDouble(item.getTotal_point()) > 0 ?
                            (item.getTotal_point() + mContext.getResources().getString(R.string.yuan)) : "");
            builder.into(tv_total_price);
        }
        // These registrations send taps on the action buttons to the adapter's child-click
        // listener, where the caller tells them apart by view id.
        helper.addOnClickListener(R.id.btn_receive)
                .addOnClickListener(R.id.btn_cancel_order)
                .addOnClickListener(R.id.btn_view_wuliu)
                .addOnClickListener(R.id.btn_view_count)
                .addOnClickListener(R.id.btn_view_detail)
                .addOnClickListener(R.id.btn_pay);
        // goodsInfo is the first goods item of the first order_info, and stays null when any level
        // is null or empty. Only this item decides the is_zt handling below and in showWidght.
        GoodsBean goodsInfo = null;
        if (item.getOrder_info() != null && item.getOrder_info().size() >
                0 && item.getOrder_info().get(0).getGoods() != null && item
                .getOrder_info().get(0).getGoods().size() > 0) {
            goodsInfo = item.getOrder_info().get(0).getGoods().get(0);
            // When is_zt is 1 and the status is 2 or 5, a fixed pickup text replaces the mapped
            // status string.
            if ((goodsInfo.getIs_zt() == 1 && item
                    .getStatus_type() == 2) || (goodsInfo.getIs_zt() ==
                    1 && item.getStatus_type() == 5)) {
                helper.setText(R.id.tv_status, "到店自提");
            } else {
                status(helper, item.getStatus_type());
            }
        } else {
            status(helper, item.getStatus_type());
        }
        // A null goodsInfo sends showWidght to its status-only branch.
        showWidght(helper, item.getStatus_type(), item, goodsInfo);
        // Unpaid orders (merged by the fragment) show the order number and iv_select. All others
        // show the supplier name and hide it.
        if (item.getStatus_type() == 1) {
            textView.setText(item.getOrder_sn());
            helper.setGone(R.id.iv_select, true);
        } else {
            textView.setText(item.getSuppliers_name());
            helper.setGone(R.id.iv_select, false);
        }
    }
}
