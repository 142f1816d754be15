/*
 * Lists the user's coupons for choosing, keeping each coupon's state in its type field.
 * selectCoupon re-rates those types against the mCouponTotal limit and refreshes, convert draws
 * each type, and couponId gathers the type 2 rows into a JSONArray. Type 2 rows are never
 * re-rated, type 1 and type 2 rows show no status label, and any other type is labelled "不可用".
 * When mType is 1, every row is drawn the same way regardless of its type.
 */
package com.dalterel.shop.module.home.adapter;

import androidx.annotation.Nullable;

import com.talvefen.mvphelper.utils.AppLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyCouponInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponSelectAdapter extends BaseQuickAdapter<MyCouponInfo.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Upper bound that cartTotal plus a coupon's amount must not exceed for that coupon to be
     * rated type 1.
     */
    private double mCouponTotal;
    private int mType;

    public CouponSelectAdapter(@Nullable List<MyCouponInfo.DataBeanX.DataBean> data, double couponTotal, int type) {
        super(R.layout.sub_recycle_coupon_select, data);
        mCouponTotal = couponTotal;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponInfo.DataBeanX.DataBean item) {

        helper.setText(R.id.coupon_title, item.getCou_name());

        helper.setText(R.id.coupon_price, item.getCou_money());

        helper.setText(R.id.coupon_userable, "满" + item.getCou_man() + "使用");

        helper.setText(R.id.coupon_period, "有效期 " + item.getStart_time() + " 至 " + item.getExpire_time());

        helper.setText(R.id.coupon_userable_category, item.getAvailable_msg());

        // With mType 1, every row gets coupon_bg10 and the status label is gone. Otherwise, types
        // 2 and 1 each get their own background with no label, and any other type gets coupon_bg12
        // plus the visible label. Setting the label's visibility in every branch keeps recycled
        // rows correct.
        if (mType == 1){
            helper.setBackgroundRes(R.id.coupon_type,R.drawable.coupon_bg10);

            helper.setGone(R.id.coupon_select_tv, false);

        }else {
            if (item.getType() == 2) {
                helper.setBackgroundRes(R.id.coupon_type,R.drawable.coupon_bg11);

                helper.setGone(R.id.coupon_select_tv, false);
            } else if (item.getType() == 1) {
                helper.setBackgroundRes(R.id.coupon_type,R.drawable.coupon_bg10);

                helper.setGone(R.id.coupon_select_tv, false);
            } else {
                helper.setBackgroundRes(R.id.coupon_type,R.drawable.coupon_bg12);

                helper.setVisible(R.id.coupon_select_tv, true);
                helper.setText(R.id.coupon_select_tv, "不可用");
            }
        }
    }

    /**
     * Sets the row at position to couponType, then re-rates every row not of type 2: it becomes 1
     * when cartTotal plus its cou_money is at most mCouponTotal, and 0 otherwise. With
     * mCouponTotal 100 and cartTotal 80, a 15 coupon gives 95 and becomes 1, while a 30 coupon
     * gives 110 and becomes 0. A couponType other than 2 is overwritten by this rating at once.
     */
    public void selectCoupon(int position, int couponType, double cartTotal) {
        for (int i = 0; i < mData.size(); i++) {
            MyCouponInfo.DataBeanX.DataBean dataBean = mData.get(i);
            if (position == i) {
                dataBean.setType(couponType);
            }
            if (dataBean.getType() != 2) {
                // A cou_money that is not a number makes parseDouble throw NumberFormatException,
                // which stops the loop before the refresh.
                double price = Double.parseDouble(dataBean.getCou_money());
                if (cartTotal + price <= mCouponTotal) {
                    dataBean.setType(1);
                } else {
                    dataBean.setType(0);
                }
            }

            // Logs each row's index and JSON form on every pass.
            AppLog.log(i + JsonUtils.toJson(dataBean));
        }

        notifyDataSetChanged();
    }

    /**
     * Returns one element per type 2 row, or an empty array when there are none. Each element is a
     * JSON object holding cou_id and uc_id, stored as a string rather than as a nested object. A
     * JSONException is only printed, and whatever was put before it is still added.
     */
    public JSONArray couponId() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for (int i = 0; i < getData().size(); i++) {
            MyCouponInfo.DataBeanX.DataBean couponInfo = getData().get(i);
            if (couponInfo.getType() == 2) {
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("cou_id", couponInfo.getCou_id());
                    jsonObject.put("uc_id", couponInfo.getUc_id());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject.toString());
            }
        }
        return jsonArray;
    }
}
