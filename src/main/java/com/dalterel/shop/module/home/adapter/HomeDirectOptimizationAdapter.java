/*
 * Binds direct-optimization goods into the shared goods cell layout, one call of convert per row.
 * Each bind sets horizontal padding from the row's parity and mType, shows or removes the pick
 * badge, and chooses the tag and name style from the numeric type. It then builds a two-part price
 * line followed by the market price and loads the thumbnail.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.SpanUtil.SpanBuilder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;

import java.util.List;

public class HomeDirectOptimizationAdapter extends BaseQuickAdapter<HomeDirectOptimizationInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Parity, 0 or 1, whose positions get the narrow left padding. HomeMultipleItemAdapter passes
     * 0.
     */
    private int mType;
    private int mColorType = 0;

    public HomeDirectOptimizationAdapter(Context context, List<HomeDirectOptimizationInfo.DataBeanX.DataBean> data, int type) {
        super(R.layout.item_home_classes_sub, data);
        mContext = context;
        mType = type;
    }

    public void setColorType(int colorType) {
        this.mColorType = colorType;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDirectOptimizationInfo.DataBeanX.DataBean bean) {
        int position = holder.getAdapterPosition();

        RelativeLayout re_cell = holder.getView(R.id.re_cell);
        TextView tv_tag = holder.getView(R.id.tv_tag);

        // With mType 0, position 0 gets dp(4) left and dp(10) right, and position 1 gets dp(10)
        // and dp(4). A holder with no position yields -1, and -1 % 2 is -1 in Java, so it takes
        // the else branch.
        if (position % 2 == mType) {
            re_cell.setPadding(DensityUtil.dp(4), 0, DensityUtil.dp(10), 0);
        } else {
            re_cell.setPadding(DensityUtil.dp(10), 0, DensityUtil.dp(4), 0);
        }


        // setGone with false removes the badge from layout. The other branch makes it visible
        // again for recycled rows.
        if (bean.getIs_pick() == 1) {
            holder.setVisible(R.id.img_tag, true);
        } else {
            holder.setGone(R.id.img_tag, false);
        }

        ImageView img_icon = holder.getView(R.id.img_transaction);
        TextView tv_price = holder.getView(R.id.tv_price);

        String shop_price = bean.getShop_price();
        TextView tv_name = holder.getView(R.id.tv_name);

        //商品类型
        switch (Integer.parseInt(bean.getType())) {
            // The type arrives as a string and must parse as an integer, or parseInt throws
            // NumberFormatException. Types 4 and 2 show the tag, and anything else hides it.
            case 4:
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText("优惠");
                tv_tag.setBackgroundResource(R.drawable.recycler_shape3);
                tv_name.setText(SpanUtil.ellipsize(bean.getGoods_name().trim(), DensityUtil.dp(40), 0));
                break;
            case 2:
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText("蜜桃");
                tv_tag.setBackgroundResource(R.drawable.recycler_shape2);
                tv_name.setText(SpanUtil.ellipsize(bean.getGoods_name().trim(), DensityUtil.dp(40), 0));
                break;
            default:
                tv_tag.setVisibility(View.GONE);
                tv_name.setText(bean.getGoods_name());
                break;

        }

        SpanBuilder shopPriceBuild = SpanUtil.builder(mContext.getResources().getString(R.string.text_image));//图标
        // For "59.90" the bold, enlarged calls sit between "59." and "90 ". The market price is
        // then appended as given, with no currency sign and no empty check. It comes after the
        // app_actionsheet_color1 call and before the app_text_color3 call.
        shopPriceBuild.append(shop_price.substring(0, shop_price.length() - 2));//销售价格
        shopPriceBuild.setBold();
        shopPriceBuild.relativeSize(1.5f);
        shopPriceBuild.append(shop_price.substring(shop_price.length() - 2, shop_price.length()) + " ");//销售价格
        shopPriceBuild.color(mContext.getResources().getColor(R.color.app_actionsheet_color1));
        shopPriceBuild.append(bean.getMarket_price());//市场价格
        shopPriceBuild.color(mContext.getResources().getColor(R.color.app_text_color3));//市场价格颜色
        shopPriceBuild.build();
        shopPriceBuild.into(tv_price);
        //加载图片
        ImageUtil.loadCdnLow(mContext, bean.getGoods_thumb(), img_icon);

    }
}
