/*
 * Renders each ordered goods item with its name, attributes, quantity, thumbnail, price line,
 * optional red-packet discount, freight and buyer remark. The status type fixed at construction
 * decides the return button; tapping that button opens a confirm dialog whose sure action starts
 * the Sobot customer-service chat. Tapping the goods area opens the goods detail screen with the
 * goods id. red_envelope_max, shipping_fee, goods_price and market_price are parsed as numbers, so
 * each must be a numeric string.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.self.entity.OrderGoodsBean;
import com.dalterel.shop.utils.ChatUserInfoUtil;
import com.sobot.chat.SobotApi;

import java.util.List;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * One value for every row of this list, since it is set once per adapter.
     */
    private int mType;

    public OrderDetailListAdapter(Context context, List<OrderGoodsBean> data, int type) {
        super(R.layout.item_order_detail_list, data);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderGoodsBean item) {
        helper.setText(R.id.item_goods_name, item.getGoods_name());
        helper.setText(R.id.item_attribute, item.getGoods_attr());

        TextView iWant = helper.getView(R.id.item_btn_return);
        // The return button starts hidden and is made visible only for types 2 to 5.
        if (mType == 2 || mType == 3 || mType == 4 || mType == 5) {
            iWant.setVisibility(View.VISIBLE);
        }

        // Each tap builds a new dialog, and its sure action opens the chat with the user info from
        // ChatUserInfoUtil.
        iWant.setOnClickListener(view -> {

            ZxxDialogSureCancel sureCancel = new ZxxDialogSureCancel(mContext);
            sureCancel.setTitleText("提示");
            sureCancel.setContentText("请在APP中点击「我的-常用工具-在线客服」与客服沟通");
            sureCancel.dismissOnCancel();
            sureCancel.setOnSureCallback(new ZxxDialogSureCancel.OnSureListener() {

                @Override
                public void onSure() {
                    // 开启客服
                    SobotApi.startSobotChat(mContext, ChatUserInfoUtil.getChatUserInfo());
                }
            });
            sureCancel.show();
        });

        // A positive red_envelope_max shows the discount as -¥ plus the amount, so "5.00" gives
        // -¥5.00. Zero or a negative value hides the row with setGone.
        if (Double.parseDouble(item.getRed_envelope_max()) > 0) {
            helper.setVisible(R.id.item_order_detail_list_red_packet, true);
            helper.setText(R.id.item_order_detail_red_packet, "-¥" + item.getRed_envelope_max());
        } else {
            helper.setGone(R.id.item_order_detail_list_red_packet, false);
        }

        // Freight follows the same rule: shipping_fee "8" shows ¥8, and "0" hides the freight row.
        if (Double.parseDouble(item.getShipping_fee()) > 0) {
            helper.setVisible(R.id.item_order_detail_list_freight, true);
            helper.setText(R.id.item_order_detail_list_freight_price, "¥" + item.getShipping_fee());
        } else {
            helper.setGone(R.id.item_order_detail_list_freight, false);
        }
        helper.setText(R.id.item_goods_number, "x" + item.getGoods_number());

        ImageView thumb = helper.getView(R.id.item_goods_thumb);
        ImageUtil.loadCdnLow(mContext, item.getGoods_thumb(), thumb);
        TextView price = helper.getView(R.id.item_goods_price);
        // The text joins up to three parts: price_y and goods_price when the price is non-zero, a
        // plus sign only when both price and shop_point are non-zero, and the point count with the
        // mitao label when shop_point is non-zero. Price "10" with 50 points gives price_y, 10, a
        // space, +50 and the label; price "0" with 50 points gives only the points part.
        SpanUtil.SpanBuilder priceSb = SpanUtil.newBuilder(Double.parseDouble(item.getGoods_price()) == 0 ? "" : mContext.getResources()
                .getString(R.string.price_y) + item.getGoods_price() + " ");

        priceSb.append(Double.parseDouble(item.getGoods_price()) !=0&&  item.getShop_point() != 0? "+" : "");
        priceSb.append(item.getShop_point() == 0 ? "" : item.getShop_point() + mContext.getResources().getString(R.string.mitao));

        // This is an exact string match, so "10" and "10.00" count as different and take the
        // market-price branch.
        if (item.getGoods_price().equals(item.getMarket_price())) {
            priceSb.into(price);
        } else {
            // The market price is appended with price_y unless it is zero; then the colour call
            // and build run before the text is placed on the view.
            priceSb.append(Double.valueOf(item.getMarket_price()) == 0 ? "" : mContext.getResources()
                    .getString(R.string.price_y) + item.getMarket_price());
            priceSb.setColor(mContext.getResources().getColor(R.color.default_text_color666));
            priceSb.build();
            priceSb.into(price);
        }

        //点击进入商品详情
        helper.getView(R.id.item_goods_layout).setOnClickListener(view -> {

            ActivityCollector.startActivity(mContext, GoodsDetailActivity.class, "goods_id", String.valueOf(item.getGoods_id()));

        });
        // TextUtils.isEmpty also counts a null remark as empty.
        if ( TextUtils.isEmpty(item.getGoods_remark())){//备注为空影藏
            helper.setGone(R.id.remark,false);
        }else {
            helper.setVisible(R.id.remark,true);
            TextView remark = helper.getView(R.id.remark);
            SpanUtil.SpanBuilder builder = SpanUtil.newBuilder("买家留言：");
            builder.setColor(mContext.getResources().getColor(R.color.package_text_color));
            builder.append(item.getGoods_remark());
            builder.into(remark);
        }
    }

}
