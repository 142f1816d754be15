/*
 * Lists the goods of one order card and handles its own button clicks. Each bind stores the row's
 * GoodsBean as the tag of the return-reason and evaluation views, and onClick reads it back to
 * open ApplyRefundActivity or CommentsActivity with the bean under "data" in one reused Bundle.
 * The logistics button opens MyOrderDetailActivity with only the owning order's id. The status
 * type read in the constructor decides whether comment and after-sales controls appear.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.ApplyRefundActivity;
import com.dalterel.shop.module.self.activity.CommentsActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.entity.MyOtherOrderInfo;

import java.util.List;

public class OtherOrderListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements View.OnClickListener {


    /**
     * This field hides the base adapter's mContext inside this class, so every lookup and launch
     * here uses the caller's context.
     */
    private Context mContext;
    /**
     * This is the same reference passed to super; no getItem override exists here, so convert's
     * getItem call goes to the base adapter.
     */
    private List<GoodsBean> list;

    /**
     * desc 所属订单，用于订单状态和跳转订单详情
     */
    private MyOtherOrderInfo.DataBeanX.DataBean  mDataBean;

    /**
     * desc 用来传递参数
     */
    private Bundle mBundle;

    // 订单状态
    private int state;

    public OtherOrderListAdapter(Context context, List<GoodsBean> data, MyOtherOrderInfo.DataBeanX.DataBean mDataBean) {
        super(R.layout.item_goods_orderlist_layout, data);
        this.list = data;
        this.mContext = context;
        // mDataBean must be non-null, and its status is captured once for all rows.
        this.state = mDataBean.getStatus_type();
        // One Bundle is reused for every launch and cleared before each put, so only the current
        // "data" extra is sent.
        mBundle = new Bundle();
        this.mDataBean = mDataBean;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //申请售后
            case R.id.tv_returnReason:
                GoodsBean datas = (GoodsBean) view.getTag();
                toOrderRefund(datas);
                break;
            //申请评价
            case R.id.bt_evaluation:
                //传递用户申请评价的商品实体类
                GoodsBean data = (GoodsBean) view.getTag();
                mBundle.clear();
                mBundle.putParcelable("data", data);
                ActivityCollector.startActivity(mContext, CommentsActivity.class, mBundle);
                break;
            //查看订单
            case R.id.bt_viewlogistics:
                // Only order_id is passed to the detail screen, read from mDataBean rather than
                // from the clicked view's tag.
                ActivityCollector.startActivity(mContext, MyOrderDetailActivity.class, "order_id", String.valueOf(mDataBean.getOrder_id()));
                break;
        }
    }

    /**
     * desc 跳转到申请售后界面
     */
    public void toOrderRefund(GoodsBean data) {
        //传递售后商品实体类
        mBundle.clear();
        mBundle.putParcelable("data", data);
        ActivityCollector.startActivity(mContext, ApplyRefundActivity.class, mBundle);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsBean item) {
        //申请售后
        View bt_applyAfterSales = holder.getView(R.id.tv_returnReason);
        bt_applyAfterSales.setTag(item);
        bt_applyAfterSales.setOnClickListener(this);

        //申请评价
        View bt_evaluation = holder.getView(R.id.bt_evaluation);
        bt_evaluation.setTag(item);
        bt_evaluation.setOnClickListener(this);

        //查看订单
        View bt_viewlogistics = holder.getView(R.id.bt_viewlogistics);
        bt_viewlogistics.setTag(getItem(holder.getLayoutPosition()));
        bt_viewlogistics.setOnClickListener(this);

        ImageView iv_pic = holder.getView(R.id.iv_pic);

        ImageUtil.loadCdnLow(mContext, item.getGoods_thumb(), iv_pic);
        holder.setText(R.id.tv_name, item.getGoods_name());
        holder.setText(R.id.tv_specs, item.getGoods_attr());
        holder.setText(R.id.tv_num, "x" + item.getGoods_number());
        TextView tv_price = holder.getView(R.id.tv_price);
        // goods_price must be numeric. A zero price drops the currency part, and "+" joins price
        // and points only when both are non-zero.
        double ss = Double.parseDouble(item.getGoods_price());
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(ss == 0 ? "" : mContext.getResources().getString(R.string.rmb) + NumberUtils.formatString(item.getGoods_price()))
                .append(item.getShop_point() != 0 && Double.parseDouble(item.getGoods_price()) != 0 ? "+" : "")
                .append(item.getShop_point() == 0 ? "" : item.getShop_point() + mContext.getResources().getString(R.string.integration))
                .append(" ");
        //判断实付和市场价是否相同 若相同 则将市场价隐藏
        if (item.getGoods_price().equals(item.getMarket_price())) {
            spanBuilder.into(tv_price);
        } else {
            //若不同 则显示市场价 并划线
            spanBuilder.append(Double.valueOf(item.getMarket_price()) != 0 ? " " + mContext.getResources().getString(R.string.rmb) + NumberUtils.formatString(item.getMarket_price()) : "")
                    .setForegroundColor(mContext.getResources().getColor(R.color.black))
                    .setStrikethroughSpan()
                    .into(tv_price);
        }

        //是否显示评价申请处理售后
        if (state == 4 || state == 3) {
            // getComment_list() must be non-null; any existing comment hides the evaluation
            // button.
            holder.setVisible(R.id.tv_promptly, true);
            //判断是否申请过评价 若申请过则隐藏申请评价
            holder.setVisible(R.id.bt_evaluation, item.getComment_list().size() > 0 ? false : true);


            //再判断商品数量与退换货中的商品数量 是否一致 若一致 则隐藏申请售后
            if (state == 3) {
                // Only in state 3 does a return_number equal to goods_number hide after-sales; for
                // example, "3" against 3 hides it. Null skips the check, and non-numeric text
                // throws.
                if (item.getReturn_number() != null && Integer.parseInt(item.getReturn_number()) == item.getGoods_number()) {
                    holder.setGone(R.id.tv_promptly,false);
                }
            }
        }
    }

}
