/*
 * Lists claimable coupons with amount, name, minimum-spend condition and validity period. A claim
 * view's text, background and clickability depend on is_coupon.
 */
package com.dalterel.shop.module.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.CouponInfo;

import java.util.List;

public class CouponReceiveAdapter extends BaseQuickAdapter<CouponInfo.DataBean,BaseViewHolder> {

    public CouponReceiveAdapter(@Nullable List<CouponInfo.DataBean> data) {
        super(R.layout.sub_coupon_item_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo.DataBean item) {
        helper.setText(R.id.coupon_money,item.getCou_money());
        helper.setText(butterknife.R.id.title,item.getCou_name());

        helper.setText(R.id.coupon_use,"满"+item.getCou_man()+"使用");

        helper.setText(R.id.coupon_time,"有效期"+item.getCou_start_time()+"-"+item.getCou_end_time());

        TextView textView = helper.getView(R.id.coupon_receive_tv);


        // Only is_coupon 0 registers the claim view for the adapter's item-child click callback
        // and shows the "立即领取" label. Any other value blanks the label, swaps the background and
        // removes the click listener that a recycled row may still carry from the claimable
        // branch.
        if (item.getIs_coupon() ==0){
            helper.addOnClickListener(R.id.coupon_receive_tv);
            textView.setText("立即领取");
            textView.setBackgroundResource(R.drawable.rectangle_ffac33);
        }else {
            textView.setText("");
            textView.setBackgroundResource(R.drawable.progress_bar_style);
            textView.setOnClickListener(null);
        }
    }
}
