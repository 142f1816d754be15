/*
 * Binds coupons to rows with the name, amount, minimum spend, validity range and availability
 * message, then styles each row by available_status. Status 0 gives a red background, shows the
 * use view and hides the state view. Any other status gives a gray background, hides the use view
 * and shows a state label.
 */
package com.dalterel.shop.module.self.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyCouponInfo;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponInfo.DataBeanX.DataBean, BaseViewHolder> {

    public MyCouponAdapter(List<MyCouponInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_my_coupon, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyCouponInfo.DataBeanX.DataBean item) {

        helper.setText(R.id.item_my_coupon_name, item.getCou_name());
        helper.setText(R.id.item_my_coupon_price, item.getCou_money());
        // Produces text like 满100使用 when cou_man is 100.
        helper.setText(R.id.item_my_coupon_limit, "满" + item.getCou_man() + "使用");
        helper.setText(R.id.item_my_coupon_range, "有效期 " + item.getStart_time() + " 至 " + item.getExpire_time());
        helper.setText(R.id.item_my_coupon_description, item.getAvailable_msg());


        if (item.getAvailable_status() == 0) {
            helper.setBackgroundRes(R.id.item_my_coupon_layout, R.drawable.coupon_background_red);
            //红色的背景下是 use 布局
            helper.setVisible(R.id.item_my_coupon_use, true);
            helper.setGone(R.id.item_my_coupon_state, false);
        } else {
            //灰色的背景下是 state 布局
            helper.setBackgroundRes(R.id.item_my_coupon_layout, R.drawable.coupon_background_gray);
            helper.setGone(R.id.item_my_coupon_use, false);
            helper.setVisible(R.id.item_my_coupon_state, true);

        }

        // Only statuses 1, 2 and 3 have a label. For any other non-zero status this branch writes
        // nothing, so the state view keeps whatever text it held before.
        if (item.getAvailable_status() == 1) {
            helper.setText(R.id.item_my_coupon_state, "已使用");
        } else if (item.getAvailable_status() == 2) {
            helper.setText(R.id.item_my_coupon_state, "已过期");
        } else if (item.getAvailable_status() == 3) {
            helper.setText(R.id.item_my_coupon_state, "不满足");
        }
    }


}
