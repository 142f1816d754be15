/*
 * Binds the goods lines of an order being submitted to a BaseQuickAdapter list and totals them.
 * Each row shows image, name, attributes, quantity and a price made of money and points, with the
 * market price added and struck through when its text differs. An optional per-row message box
 * reports edits through OnMessageListener, keyed by cart id. The three total methods count only
 * lines whose is_support equals 1, reading the list given to the constructor.
 */
package com.dalterel.shop.module.self.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.dalterel.shop.R;

import java.math.RoundingMode;
import java.util.List;

/**
 * 商品列表适配器
 */
public class SubmitOrderListAdapter extends BaseQuickAdapter<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean, BaseViewHolder> {

    /**
     * The totals iterate this reference, so it must be non-null before any total is read.
     */
    private List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> list;
    /**
     * When true, every row shows its message box and the line under it; when false, both are
     * removed.
     */
    private boolean isMessage;

    public SubmitOrderListAdapter(@Nullable List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> data, boolean isMessage) {
        super(R.layout.layout_item_submit_order_list, data);
        this.list = data;
        this.isMessage = isMessage;
    }

    /**
     * Adds goods_number times shop_point over supported lines, then rounds once to 2 places, half
     * up. For example, lines (2, 5) and (1, 3) give 13.0. An empty list gives 0.
     */
    public double getIntegerSum() {
        double sum = 0;
        for (int i = 0; i < list.size(); i++) {
            GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean dataBean = list.get(i);
            if(dataBean.getIs_support() == 1){
                sum = NumberUtils.add2(sum, NumberUtils.multiply2(dataBean.getGoods_number(), dataBean.getShop_point()));
            }
        }
        sum = NumberUtils.roundDouble(sum, 2, RoundingMode.HALF_UP);
        return sum;
    }

    /**
     * Same loop as getIntegerSum, but the price is parsed from its string. For example, 2 × 19.90
     * plus 1 × 5 gives 44.8. A price string that is not a number makes parseDouble throw.
     */
    public double getTotalPrice(){
        double sum = 0;
        for (int i = 0; i < list.size(); i++) {
            GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean dataBean = list.get(i);
            if(dataBean.getIs_support() == 1){
                sum = NumberUtils.add2(sum, NumberUtils.multiply2(dataBean.getGoods_number(),Double.parseDouble(dataBean.getGoods_price())));
            }
        }
        sum = NumberUtils.roundDouble(sum, 2, RoundingMode.HALF_UP);
        return sum;
    }

    /**
     * Counts units, not lines: goods_number is added for each supported line, so supported lines
     * of 2 and 3 units give 5.
     */
    public int getTotalSum(){
        int sum = 0;
        for (int i = 0; i < list.size(); i++) {
            GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean dataBean = list.get(i);
            if(dataBean.getIs_support() == 1){
                sum += dataBean.getGoods_number();
            }
        }
        return sum;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean item) {
        ImageView goodsPic = helper.getView(R.id.id_iv_goods_pic);
        //图片
        ImageUtil.loadCdnLow(mContext, item.getGoods_img(), goodsPic);
        //商品名称
        helper.setText(R.id.id_tv_goods_name, item.getGoods_name());
        helper.setText(R.id.id_tv_goods_attr, item.getGoods_attr_name());
        helper.setGone(2131298371, false);
        // is_support 0 shows the id_ll_w block; any other value removes it.
        if(item.getIs_support() == 0) {
            helper.setVisible(R.id.id_ll_w, true);
        }else {
            helper.setGone(R.id.id_ll_w, false);
        }
        if(isMessage){
            helper.setVisible(R.id.id_et_message, true);
            helper.setVisible(R.id.line4, true);
        }else {
            helper.setGone(R.id.id_et_message, false);
            helper.setGone(R.id.line4, false);
        }
        EditText etText = helper.getView(R.id.et_comment);
        // Rows are recycled, so the watcher from the previous bind is kept in the EditText's tag
        // under et_comment and detached first. Without this, typing in a reused row would report
        // to every cart id that row had shown.
        Object oldWatcher = etText.getTag(R.id.et_comment);
        if (oldWatcher instanceof TextWatcher) {
            etText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit, sends this row's cart id with the whole current text; nothing
                // is sent while no listener is set.
                if(mOnMessage != null){
                    mOnMessage.onMessage(item.getCart_id(), s.toString());
                }
            }
        };
        etText.addTextChangedListener(watcher);
        // Stored so the next bind of this view can detach it.
        etText.setTag(R.id.et_comment, watcher);
        //数量
        helper.setText(R.id.id_tv_goods_num, "x"+item.getGoods_number());
        //价格
        TextView priceText = helper.getView(R.id.id_tv_price_rmb);
        // goods_price must parse as a number, or binding the row throws.
        double goods_price = Double.parseDouble(item.getGoods_price());
        // The money part is left out when the price is 0, and the plus sign appears only when both
        // money and points are non-zero. For example, price 0 with 50 points shows just the
        // points.
        SpanUtil.SpanBuilder priceSpan = SpanUtil.span(goods_price == 0 ? "" : mContext.getString(R.string.rmb) + NumberUtils.formatString(item.getGoods_price()) + "  ");
        priceSpan.append(Double.parseDouble(item.getGoods_price()) != 0 && item.getShop_point() != 0 ? "+" : "");
        priceSpan.append(item.getShop_point() == 0 ? "" : (item.getShop_point() + "蜜桃"));
        // The prices are compared as strings. When they differ, the market price is appended
        // (empty when it is 0) and the span is colored and struck through.
        if(String.valueOf(item.getGoods_price()).equals(String.valueOf(item.getMarket_price()))){
            priceSpan.into(priceText);
        }else {
            priceSpan.append(Double.valueOf(item.getMarket_price())==0 ? "": mContext.getResources().getString(R.string.rmb)+ NumberUtils.formatString(item.getMarket_price()));
            priceSpan.setColor(mContext.getResources().getColor(R.color.color_CDCFD2));
            priceSpan.strikethrough();
            priceSpan.into(priceText);
        }

    }

    public void setOnMessage(OnMessageListener onMessage) {
        mOnMessage = onMessage;
    }

    /**
     * Optional; while it is null, message edits are dropped.
     */
    private OnMessageListener mOnMessage;

    public interface OnMessageListener{
        void onMessage(String cart_id, String value);
    }
}
