/*
 * Lists coupons that can be received in a RecyclerView and reports which one the user takes. init
 * builds a CouponReceiveAdapter over couponList and attaches the item-child handler. Tapping an
 * entry's receive button passes its coupon ID, as a string, to CouponReceiveListener and closes
 * the dialog. The close view also dismisses it.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.CouponReceiveAdapter;
import com.dalterel.shop.module.home.entity.CouponInfo;

import java.util.List;

/**
 * Description :优惠券领取弹窗
 */
public class CouponReceiveDialog extends BaseDialog {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CouponReceiveAdapter adapter;
    private List<CouponInfo.DataBean> couponList;
    private CouponReceiveListener listener;

    public interface CouponReceiveListener {
        void onReceive(String couponId);
    }

    protected CouponReceiveDialog() {
        super(null, 0, 0, 0.0);
    }

    private void listener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the callback's parameter, not the field; position indexes its
                // data list, so data.get(position) is the tapped coupon.
                List<CouponInfo.DataBean> data = adapter.getData();
                CouponInfo.DataBean dataBean = data.get(position);
                if (view.getId() == R.id.tv_receive_btn) {
                    // The listener runs before dismiss, while the dialog is still showing; clicks
                    // on any other child view of the row are ignored.
                    listener.onReceive(String.valueOf(dataBean.getCou_id()));
                    dismiss();
                }
            }
        });
    }

    @Override
    public void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponReceiveAdapter(couponList);
        mRecyclerView.setAdapter(adapter);
        listener();
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        }
    }
}
