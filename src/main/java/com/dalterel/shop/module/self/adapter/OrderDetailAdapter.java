/*
 * Renders each sub-order of an order detail as a card. The goods of all its order_info groups are
 * flattened into one list and shown by a nested OrderDetailListAdapter, which also receives the
 * sub-order's status_type. Each card sets its status and supplier text, hides the freight and
 * red-packet views, and shows the logistics entry only for status types 2, 3 and 4. The order id
 * given at construction is shared by all cards.
 */
package com.dalterel.shop.module.self.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.LogisticsTrackingActivity;
import com.dalterel.shop.module.self.entity.InquireOrderDetailInfo;
import com.dalterel.shop.module.self.entity.OrderGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<InquireOrderDetailInfo.Data.SecondaryOrder, BaseViewHolder> {

    private Activity mActivity;
    private String mOrder_id;

    public OrderDetailAdapter(Activity activity, List<InquireOrderDetailInfo.Data.SecondaryOrder> data, String order_id) {
        super(R.layout.item_order_detail, data);
        mActivity = activity;
        mOrder_id = order_id;
    }

    /**
     * Returns an empty list when order_info is null. Otherwise it appends each group's goods in
     * order, so groups holding 2 and 1 goods give a list of 3. A group whose goods is null makes
     * addAll throw.
     */
    private List<OrderGoodsBean> getGoodsBean(InquireOrderDetailInfo.Data.SecondaryOrder secondaryOrder) {
        List<OrderGoodsBean> list = new ArrayList<>();
        List<InquireOrderDetailInfo.Data.SecondaryOrder.OrderInfo> order_info = secondaryOrder.getOrder_info();
        if (order_info == null) {
            return list;
        }
        for (int i = 0; i < order_info.size(); i++) {
            InquireOrderDetailInfo.Data.SecondaryOrder.OrderInfo info = order_info.get(i);
            list.addAll(info.getGoods());
        }
        return list;
    }


    private void showWidght(BaseViewHolder holder, int statusType) {
        holder.setGone(R.id.item_order_detail_logistics_tracking, (statusType ==2 || statusType ==4|| statusType ==3));
    }

    @Override
    protected void convert(BaseViewHolder helper, InquireOrderDetailInfo.Data.SecondaryOrder item) {
        RecyclerView recyclerView = helper.getView(R.id.item_order_detail_recycler);
        OrderDetailListAdapter detailListAdapter = new OrderDetailListAdapter(mActivity, getGoodsBean(item), item.getStatus_type());


        // Each bind creates a fresh layout manager and adapter, which replace whatever the
        // recycled inner RecyclerView held.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(detailListAdapter);
        showWidght(helper, item.getStatus_type());
        helper.setGone(R.id.item_my_return_line,false);

        // Made visible first, so a recycled card that had its status hidden shows it again unless
        // the check below hides it.
        helper.setGone(R.id.item_order_status, true);
        // The first goods of the first group decides: if its is_zt is 1 and status_type is not 1,
        // the status is hidden. Otherwise, including when there are no groups or no goods, the
        // status text is shown.
        if (item.getOrder_info()!=null&&item.getOrder_info().size()>0&&item.getOrder_info().get(0).getGoods()!=null&&item.getOrder_info().get(0).getGoods().size()>0){
            if (item.getOrder_info().get(0).getGoods().get(0).getIs_zt() == 1&& item.getStatus_type()!=1) {
                helper.setGone(R.id.item_order_status,false);
            } else {
                helper.setText(R.id.item_order_status, item.getStatus());
            }
        }else {
            helper.setText(R.id.item_order_status, item.getStatus());
        }


        // Supplier id 160 shows the warehouse name instead of the supplier name.
        if (item.getSuppliers_id() == 160) {
            helper.setText(R.id.item_order_supplier, item.getWarehouse_name());
        } else {
            helper.setText(R.id.item_order_supplier, item.getSuppliers_name());
        }

        helper.setGone(R.id.item_order_detail_freight,false);
        helper.setGone(R.id.item_order_detail_red_recycler,false);


        //查看物流监听
        helper.getView(R.id.item_order_detail_logistics_tracking).setOnClickListener(view -> ActivityCollector.startActivity(mActivity, LogisticsTrackingActivity.class, "order_id", mOrder_id, "warehouse_id", String.valueOf(item.getWarehouse_id())));

    }



}
