/*
 * Shows one attribute row's options as CheckBox chips labelled with their attr_value, styled by
 * status: 0 clickable and plain, 1 clickable and highlighted, 2 not clickable and grey. It also
 * keeps the row's current selected option, which the row list adapter's click listener reads and
 * writes and carries over when the row is rebound. Status lives on the option beans themselves, so
 * changes made elsewhere appear after notifyDataSetChanged.
 */
package com.talvefen.mvphelper.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.common.bean.GoodsDetailDialogInfo;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;

import java.util.List;

public class HomeGoodsDetailDialogAdapter extends BaseQuickAdapter<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean, BaseViewHolder> {


    private List<GoodsDetailInfo.DataBean.ProductListBean> productList;
    private List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> mAttributeMembersEntities;
    /**
     * May hold an option whose status was toggled back to 0, so callers check its status before
     * treating it as selected.
     */
    private GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean currentSelectedItem;
    private Context mContext;

    public HomeGoodsDetailDialogAdapter(Context context, List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> data,
                                        List<GoodsDetailInfo.DataBean.ProductListBean> product_list) {
        super(R.layout.item_emp_dialog_child, data);
        mContext = context;
        this.mAttributeMembersEntities = data;
        this.productList = product_list;

    }

    /**
     * Sets the check flag only on the option at index and clears it on the rest; an index outside
     * the list clears all. This flag is separate from status, which is what convert draws.
     */
    public void forCheck(int index) {
        List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> m = getData();
        for (int i = 0; i < m.size(); i++) {
            GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean data = m.get(i);
            if (index == i) {
                data.setCheck(true);
            } else {
                data.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }


    public List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> getAttributeMembersEntities() {
        return mAttributeMembersEntities;
    }

    public GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean getCurrentSelectedItem() {
        return currentSelectedItem;
    }

    public void setCurrentSelectedItem(GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean currentSelectedItem) {
        this.currentSelectedItem = currentSelectedItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean item) {
        CheckBox mTextView = helper.getView(R.id.tv_name);
        mTextView.setText(item.getAttr_value());
        // Status is read from the constructor's list by adapter position rather than from item.
        // Values other than 0, 1 and 2 leave the recycled view's previous look in place.
        switch (mAttributeMembersEntities.get(helper.getAdapterPosition()).getStatus()) {
            case 0:
                mTextView.setClickable(true);
                mTextView.setBackgroundResource(R.drawable.shape_retangle_1dp_9292);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.black_ff));
                break;
            case 1:
                mTextView.setClickable(true);
                mTextView.setBackgroundResource(R.drawable.shape_radius50_solid_yellow);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                mTextView.setClickable(false);
                mTextView.setBackgroundResource(R.drawable.shape_circle_isclick_false);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                break;
        }
    }

}
