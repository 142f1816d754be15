/*
 * Lists the goods of one secondary order and handles its own button clicks. Each bind stores the
 * row's GoodsBean as the tag of the return-reason and evaluation views and sets this adapter as
 * their listener. onClick reads the tag back and opens ApplyRefundActivity or CommentsActivity,
 * putting the bean under "data" in one reused Bundle. The logistics button instead opens
 * MyOrderDetailActivity with the owning order's id and status type. The status type read in the
 * constructor decides whether comment and after-sales controls appear.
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
import com.dalterel.shop.module.self.entity.MyAllOrderInfo;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements View.OnClickListener {


    /**
     * This field hides the base adapter's mContext inside this class; all resource, image and
     * activity-launch calls here use the constructor's context.
     */
    private Context mContext;
    /**
     * This holds the same list reference given to super; the getItem override indexes into this
     * field rather than into the base adapter's data.
     */
    private List<GoodsBean> list;

    /**
     * desc 所属订单，用于订单状态和跳转订单详情
     */
    private MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean dataBean;

    /**
     * desc 用来传递参数
     */
    private Bundle mBundle;

    // 订单状态
    private int state;

    public OrderListAdapter(Context context, List<GoodsBean> data, MyAllOrderInfo.DataBeanX.DataBean.SecondaryOrdersBean dataBean) {
        super(R.layout.item_goods_orderlist_layout, data);
        this.list = data;
        this.mContext = context;
        // dataBean must be non-null here. The status is copied once, so later changes to the
        // bean's status do not reach convert.
        this.state = dataBean.getStatus_type();
        // One Bundle is shared by all launches and cleared before each put, so extras from an
        // earlier click are never sent along.
        mBundle = new Bundle();
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //申请售后
            case R.id.tv_returnReason:
                GoodsBean data = (GoodsBean) view.getTag();
                toOrderRefund(data);
                break;
            //申请评价
            case R.id.bt_evaluation:
                //传递用户申请评价的商品实体类
                GoodsBean goodsBean = (GoodsBean) view.getTag();
                mBundle.clear();
                mBundle.putParcelable("data", goodsBean);
                ActivityCollector.startActivity(mContext, CommentsActivity.class, mBundle);
                break;
            //查看订单
            case R.id.bt_viewlogistics:
                // The detail screen receives the status type freshly from dataBean at click time,
                // not the cached state field.
                int type = dataBean.getStatus_type();
                ActivityCollector.startActivity(mContext, MyOrderDetailActivity.class, "order_id", String.valueOf(dataBean.getOrder_id()), "type", String.valueOf(type));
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

        // getItem(pos) below uses this layout position directly as an index into list.
        int pos = holder.getLayoutPosition();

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
        bt_viewlogistics.setTag(getItem(pos));
        bt_viewlogistics.setOnClickListener(this);

        ImageView iv_pic = holder.getView(R.id.iv_pic);

        ImageUtil.loadCdnLow(mContext, item.getGoods_thumb(), iv_pic);
        holder.setText(R.id.tv_name, item.getGoods_name());
        holder.setText(R.id.tv_specs, item.getGoods_attr());
        holder.setText(R.id.tv_num, "x" + item.getGoods_number());
        TextView tv_price = holder.getView(R.id.tv_price);

        // goods_price must parse as a number. A price of 0 drops the currency part, and "+" is
        // added only when both price and points are non-zero. For example, price "0" with 200
        // points shows only the formatted points plus the integration suffix.
        double ss = Double.parseDouble(item.getGoods_price());
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(ss == 0 ? "" : mContext.getResources().getString(R.string.rmb) + NumberUtils.formatString(item.getGoods_price()))
                .append(item.getShop_point() != 0 && Double.parseDouble(item.getGoods_price()) != 0 ? "+" : "")
                .append(item.getShop_point() == 0 ? "" : NumberUtils.formatFixed(item.getShop_point()) + mContext.getResources().getString(R.string.integration))
                .append(" ");
        //判断实付和市场价是否相同 若相同 则将市场价隐藏
        if (item.getGoods_price().equals(item.getMarket_price())) {
            spanBuilder.into(tv_price);
        } else {
            //若不同 则显示市场价 并划线
            spanBuilder.append(Double.valueOf(item.getMarket_price()) != 0 ? mContext.getResources().getString(R.string.rmb) + item.getMarket_price() : "")
                    .setForegroundColor(mContext.getResources().getColor(R.color.black))
                    .setStrikethroughSpan()
                    .into(tv_price);
        }

        //是否显示评价申请处理售后
        if (state == 4 || state == 3) {
            // getComment_list() must be non-null here; any entry in it hides the evaluation
            // button.
            holder.setVisible(R.id.tv_promptly, true);
            //判断是否申请过评价 若申请过则隐藏申请评价
            holder.setVisible(R.id.bt_evaluation, item.getComment_list().size() > 0 ? false : true);


            //再判断商品数量与退换货中的商品数量 是否一致 若一致 则隐藏申请售后
            if (state == 3) {
                // Only in state 3 is after-sales hidden, and only when return_number parses to
                // exactly goods_number. For example, "2" against 2 hides it, while "1" against 2
                // keeps it. A null return_number skips the check; non-numeric text throws.
                if (item.getReturn_number() != null && Integer.parseInt(item.getReturn_number()) == item.getGoods_number()) {
                    holder.setGone(R.id.tv_promptly, false);
                }
            }
        }
    }

    /**
     * Reads from the list field captured in the constructor.
     */
    @Override
    public GoodsBean getItem(int position) {
        return list.get(position);
    }


}
