/*
 * Shows the user's coupons for an order and lets them toggle which ones are applied, keeping a
 * running count and a deduction total. The first constructor opens the list for selection, with
 * the order amount and the current selection state. The second constructor takes a mode, and mode
 * 1 shows the list read-only, with no tap handling and no summary line. On each tap the handler
 * updates selectedCount, usedAmount and totalDeduction, tells the adapter the new state, and
 * reports the result through CouponSelectListener.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.CouponSelectAdapter;
import com.dalterel.shop.module.self.entity.MyCouponInfo;

import java.util.List;

import org.json.JSONArray;

/**
 * Description :优惠券选择组弹窗
 */
public class CouponSelectDialog extends BaseDialog {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon)
    TextView mCoupon;
    private CouponSelectListener listener;
    private CouponSelectAdapter adapter;
    private List<MyCouponInfo.DataBeanX.DataBean> couponList;
    /**
     * selectedCount, usedAmount and totalDeduction start from the caller's values and change in
     * place on each tap; usedAmount is the figure that orderAmount caps.
     */
    private int selectedCount;
    private double totalDeduction;
    private double usedAmount;
    private double orderAmount;
    private int mode;
    private double couponAmount;

    public interface CouponSelectListener {
        void onSelectionChanged(JSONArray couponIds,List<MyCouponInfo.DataBeanX.DataBean> couponList,int selectedCount,
                                double totalDeduction);
    }

    public CouponSelectDialog(Context context, List<MyCouponInfo.DataBeanX.DataBean> couponList,
                              double orderAmount, double usedAmount, int selectedCount,
                              double totalDeduction, CouponSelectListener listener) {
        super(context, 2131493068, 2131886331, 0);
        this.couponList = couponList;
        this.listener = listener;
        this.totalDeduction = totalDeduction;
        this.usedAmount = usedAmount;
        this.selectedCount = selectedCount;
        this.orderAmount = orderAmount;
    }

    public CouponSelectDialog(Context context, List<MyCouponInfo.DataBeanX.DataBean> couponList,
                              int mode) {
        super(context, 2131493068, 2131886331, 0);
        this.couponList = couponList;
        this.mode = mode;
    }

    private void listener() {
        // In mode 1 no touch listener is added, so taps do nothing, and the listener field, which
        // the mode constructor leaves unset, is never reached.
        if (mode == 1)
            return;

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyCouponInfo.DataBeanX.DataBean> dataList = adapter.getData();
                MyCouponInfo.DataBeanX.DataBean curData = dataList.get(position);
                // Only coupons whose available status is 0 can be toggled.
                if (curData.getAvailable_status() != 0)
                    return;
                mCoupon.setVisibility(View.VISIBLE);
                int curType = -1;
                // Type 2 marks a selected coupon: tapping it takes its amount off usedAmount and
                // totalDeduction, lowers the count and sets the new type to 1.
                if (curData.getType() == 2) {
                    usedAmount = usedAmount - Double.parseDouble(curData.getCou_money());
                    totalDeduction = totalDeduction - Double.parseDouble(curData.getCou_money());
                    couponAmount =couponAmount - Double.parseDouble(curData.getCou_money());
                    curType = 1;
                    selectedCount--;
                    SpanUtil.SpanBuilder builder = SpanUtil.getBuilder("已选中推荐优惠券");
                    builder.append(String.valueOf(selectedCount));
                    builder.append("张，共抵扣");
                    builder.setForegroundColor(mContext.getResources().getColor(2131100003));
                    builder.append(String.valueOf(totalDeduction));
                    builder.into(mCoupon);
                } else if (curData.getType() == 1) {
                    curType = curData.getType();
                    if (orderAmount >= usedAmount + Double.parseDouble(curData.getCou_money())) {
                        usedAmount = usedAmount + Double.parseDouble(curData.getCou_money());
                        totalDeduction = totalDeduction + Double.parseDouble(curData.getCou_money());
                        selectedCount++;
                        SpanUtil.SpanBuilder builder = SpanUtil.getBuilder("已选中推荐优惠券");
                        builder.append(String.valueOf(selectedCount));
                        builder.append("张，共抵扣");
                        builder.setForegroundColor(mContext.getResources().getColor(2131100003));
                        builder.append(String.valueOf(totalDeduction));
                        builder.into(mCoupon);
                        curType = 2;
                    }
                } else {
                    return;
                }
                // The adapter receives the new type and usedAmount, and the listener then gets the
                // adapter's coupon IDs with the counts; both run even when a type 1 coupon did not
                // fit.
                CouponSelectDialog.this.adapter.selectCoupon(position, curType, usedAmount);
                listener.onSelectionChanged(CouponSelectDialog.this.adapter.couponId(), dataList, selectedCount, totalDeduction);
            }
        });
    }

    @Override
    public void init() {
        setupAdapter();
        listener();
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        }
    }

    private void setupAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponSelectAdapter(couponList, orderAmount, mode);
        mRecyclerView.setAdapter(adapter);
        if (mode == 1) {
            mCoupon.setVisibility(View.GONE);
        } else {
            // If coupons were already selected, the summary shows the count and total and
            // couponAmount starts at totalDeduction. With none selected, the summary stays hidden
            // until the first tap.
            if (selectedCount > 0) {
                couponAmount=totalDeduction;
                SpanUtil.SpanBuilder builder = SpanUtil.getBuilder("已选中推荐优惠券");
                builder.append(String.valueOf(selectedCount));
                builder.append("张，共抵扣");
                builder.setForegroundColor(mContext.getResources().getColor(2131100003));
                builder.append(String.valueOf(totalDeduction));
                builder.into(mCoupon);
            } else {
                mCoupon.setVisibility(View.GONE);
            }
        }
    }
}
