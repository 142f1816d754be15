/*
 * Renders one order-submission card per supplier group, nesting a SubmitOrderListAdapter for that
 * group's goods and showing its freight, total price and item count. Each bind builds a fresh
 * inner adapter from item.getData() and reads its sums. It then chooses the freight and total text
 * by the self-pickup flag. Buyer messages typed in the inner lists collect in the public mMap.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.SubmitOrderListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderAdapter extends BaseQuickAdapter<GoodsSubmitInfo.DataBeanX.GoodsListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Self-pickup flag fixed at construction; only the value 1 drops the fee from both the freight
     * and the total.
     */
    private int mIsZt;
    /**
     * Keys are the position strings reported by the inner adapters and values are their messages;
     * only non-empty messages are kept.
     */
    public Map<String, String> mMap;

    public SubmitOrderAdapter(Context context, List<GoodsSubmitInfo.DataBeanX.GoodsListBean> data, int isZt) {
        super(R.layout.item_submit_list, data);
        mContext = context;
        mIsZt = isZt;
        mMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSubmitInfo.DataBeanX.GoodsListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        SubmitOrderListAdapter submitOrderListAdapter = new SubmitOrderListAdapter(item.getData(), true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(submitOrderListAdapter);

        helper.setText(R.id.tv_freight, mContext.getResources().getString(R.string.rmb) + item.getFee());
        helper.setText(R.id.tv_shopName, item.getSuppliers_name());
        //是否有蜜桃
        double integerSum = submitOrderListAdapter.getIntegerSum();


        //判断是否是自提
        if (mIsZt == 1) {
            // Self-pickup shows the freight as zero, and the total below is the inner price sum
            // alone.
            helper.setText(R.id.tv_freight, mContext.getResources().getString(R.string.rmb) + "0.00");
            //总价
            if (integerSum > 0) {
                helper.setText(R.id.tv_freight_price, mContext.getResources().getString(R.string.rmb) + NumberUtils.formatFixed(submitOrderListAdapter.getTotalPrice()) + "+" + integerSum + "蜜桃");
            } else {
                helper.setText(R.id.tv_freight_price, mContext.getResources().getString(R.string.rmb) + NumberUtils.formatFixed(submitOrderListAdapter.getTotalPrice()));
            }
        } else {
            helper.setText(R.id.tv_freight, mContext.getResources().getString(R.string.rmb) + item.getFee());
            if (integerSum > 0) {
                // The fee is parsed with Double.parseDouble, so a null or non-numeric fee throws.
                // For example, price 20 and fee "5" give NumberUtils.addFormatted(20.0, 5.0), and
                // integerSum 3 appends "+3.0蜜桃" because a double prints with its decimal.
                helper.setText(R.id.tv_freight_price, mContext.getResources().getString(R.string.rmb) + NumberUtils.addFormatted(submitOrderListAdapter.getTotalPrice(), Double.parseDouble(item.getFee())) + "+" + integerSum + "蜜桃");
            } else {
                helper.setText(R.id.tv_freight_price, mContext.getResources().getString(R.string.rmb) + NumberUtils.addFormatted(submitOrderListAdapter.getTotalPrice(), Double.parseDouble(item.getFee())));
            }
        }

        helper.setText(R.id.tv_freight_num, "共" + submitOrderListAdapter.getTotalSum() + "件商品");
        //买家留言
        submitOrderListAdapter.setOnMessage((itemPosition, message) -> {
            // TextUtils.isEmpty treats null and "" alike, so clearing a message deletes its key
            // instead of storing an empty value.
            if (TextUtils.isEmpty(message)) {
                mMap.remove(String.valueOf(itemPosition));
            } else {
                mMap.put(String.valueOf(itemPosition), message);
            }
        });
    }
}
