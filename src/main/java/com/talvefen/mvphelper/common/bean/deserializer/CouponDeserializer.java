/*
 * Gson deserializer that builds a coupon info bean from JSON, returning an empty bean rather than
 * null whenever the element is not a JSON object. Inside an object it copies num and total, then
 * the optional list of ids.
 */
package com.talvefen.mvphelper.common.bean.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处理优惠券信息为null的情况
 */


public class CouponDeserializer implements JsonDeserializer<GoodsSubmitInfo.DataBeanX.CouponInfoBean> {

    @Override
    public GoodsSubmitInfo.DataBeanX.CouponInfoBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        GoodsSubmitInfo.DataBeanX.CouponInfoBean couponInfoBean = new GoodsSubmitInfo.DataBeanX.CouponInfoBean();
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();


            // num and total must be present: get returns null for a missing key, so the conversion
            // call on it would throw.
            couponInfoBean.setNum(jsonObject.get("num").getAsInt());
            couponInfoBean.setTotal(jsonObject.get("total").getAsDouble());

            // "list" is optional and stays unset when absent or null; otherwise it must be an array of
            // numbers.
            if (jsonObject.get("list") != null && !jsonObject.get("list").isJsonNull()) {
                JsonArray list = jsonObject.get("list").getAsJsonArray();
                List<Long> listArr = new ArrayList<>();
                // Each element is converted with getAsLong, so [3, 7] becomes a List of 3L and 7L;
                // a non-numeric element throws.
                for (int i = 0; i < list.size(); i++) {
                    Long val = list.get(i).getAsLong();
                    listArr.add(val);
                }
                couponInfoBean.setList(listArr);
            }
        } else {
            couponInfoBean = new GoodsSubmitInfo.DataBeanX.CouponInfoBean();
        }

        return couponInfoBean;
    }
}
