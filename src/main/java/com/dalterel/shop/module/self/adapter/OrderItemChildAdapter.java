/*
 * Renders the goods lines of one order, fixing the order status once in the constructor for every
 * row. Each row shows a thumbnail, name, attributes and quantity, plus a price span: the sale
 * price in the accent colour and, when the market price text differs, a struck-through market
 * price. The after-sales, record, logistics, return-reason and evaluation children are registered
 * as child clicks, so whoever listens on this adapter's child-click callback handles them.
 * getTotalPrice sums the current data independently of binding.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyOrderInfo;

import java.math.RoundingMode;
import java.util.List;

public class OrderItemChildAdapter extends BaseQuickAdapter<MyOrderInfo.DataBeanX.DataBean.GoodsBean, BaseViewHolder> {

    // 订单状态
    private int state;


    /**
     * Used for image loading and for one colour lookup; the other resource lookups in convert go
     * through the base adapter's mContext.
     */
    private Context mActivity;

    public OrderItemChildAdapter(Context activity, List<MyOrderInfo.DataBeanX.DataBean.GoodsBean> data, int state) {
        super(R.layout.adapter_order_goods_instro_layout, data);
        this.mActivity = activity;
        this.state = state;
    }


    /**
     * Multiplies goods_number by the parsed goods_price for every item in getData(), accumulates
     * with NumberUtils, then rounds to two decimals HALF_UP. For example, 2 × "9.99" plus 1 × "5"
     * gives 24.98, and an empty list gives 0. A goods_price that is not numeric makes
     * Double.parseDouble throw.
     */
    public double getTotalPrice() {
        double total = 0;
        List<MyOrderInfo.DataBeanX.DataBean.GoodsBean> packageDetail = getData();
        for (int i = 0; i < packageDetail.size(); i++) {
            MyOrderInfo.DataBeanX.DataBean.GoodsBean goodsBean = packageDetail.get(i);
            total = NumberUtils.add2(total,NumberUtils.multiply2(goodsBean.getGoods_number(),Double.parseDouble(goodsBean.getGoods_price())));
        }
        return NumberUtils.roundDouble(total, 2, RoundingMode.HALF_UP);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderInfo.DataBeanX.DataBean.GoodsBean item) {
        // Both extra blocks are hidden on every bind, so a recycled row never keeps them visible.
        helper.setGone(R.id.ll_marketPrice, false);
        helper.setGone(R.id.ll_limitTime, false);
        TextView tv_price = helper.getView(R.id.tv_price);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageUtil.loadCdnLow(mActivity, item.getGoods_thumb(), iv_pic);
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_specs, item.getGoods_attr());
        helper.setText(R.id.tv_num, "x" + item.getGoods_number())
                .addOnClickListener(R.id.bt_applyAfterSales)
                .addOnClickListener(R.id.bt_afterSaleRecord)
                .addOnClickListener(R.id.bt_viewlogistics)
                .addOnClickListener(R.id.tv_returnReason)
                .addOnClickListener(R.id.bt_evaluation);

        // This is string equality, so "10" and "10.00" count as different and take the
        // strike-through branch.
        if (item.getGoods_price().equals(item.getMarket_price())) {
            SpanUtil.SpanBuilder    spanBuilder = SpanUtil.getBuilder(mContext.getString(R.string.rmb));
            spanBuilder.append(item.getGoods_price());
            spanBuilder.setForegroundColor(mContext.getResources().getColor(R.color.accent));
            spanBuilder.into(tv_price);
        } else {
            SpanUtil.SpanBuilder  spanBuilder = SpanUtil.getBuilder(mContext.getResources().getString(R.string.rmb));
            spanBuilder.append(item.getGoods_price() + "  ");
            spanBuilder.setForegroundColor(mActivity.getResources().getColor(R.color.accent));
            // Double.valueOf parses the market price, so non-numeric text throws here. A market
            // price of 0 appends empty text, leaving only the sale price visible.
            spanBuilder.append(Double.valueOf(item.getMarket_price()) != 0 ? mContext.getResources().getString(R.string.rmb) + item.getMarket_price() : "");
            spanBuilder.setForegroundColor(mContext.getResources().getColor(R.color.black));
            spanBuilder.setStrikethroughSpan();
            spanBuilder.into(tv_price);
        }

        // Only state 4 makes tv_promptly visible; nothing in this method hides it for other
        // states.
        if (state == 4) {
            helper.setGone(R.id.tv_promptly, true);
        }
    }

}
