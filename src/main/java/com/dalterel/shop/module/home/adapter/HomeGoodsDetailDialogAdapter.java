/*
 * Shows the values of one product attribute as checkable chips in the goods detail dialog. Each
 * chip's clickability, background and text colour come from the status stored on the matching
 * attrList entry, so callers change a status and rebind to restyle a chip. The adapter also holds
 * the chosen attribute and the product list that the dialog passes in.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeGoodsDetailDialogInfo;
import com.dalterel.shop.module.home.entity.HomeGoodsDetailInfo;

import java.util.List;

public class HomeGoodsDetailDialogAdapter extends BaseQuickAdapter<HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean, BaseViewHolder> {

    private Context context;
    /**
     * This is the same list given to the superclass, so the statuses read during binding match the
     * rows shown.
     */
    private List<HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> attrList;
    /**
     * Held only through its getter and setter, and never read while binding.
     */
    private HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean selectedAttr;

    private List<HomeGoodsDetailInfo.DataBean.ProductListBean> productList;

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean item) {
        convertItem(helper, item);
    }

    public HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean getSelectedAttr() {
        return selectedAttr;
    }

    public void setSelectedAttr(HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean selectedAttr) {
        this.selectedAttr = selectedAttr;
    }

    public List<HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> getAttrList() {
        return attrList;
    }

    /**
     * The item_emp_dialog_child layout is fixed here, and context is kept for looking up colours
     * during binding.
     */
    public HomeGoodsDetailDialogAdapter(Context context, List<HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> attrList, List<HomeGoodsDetailInfo.DataBean.ProductListBean> productList) {
        super(R.layout.item_emp_dialog_child, attrList);
        this.context = context;
        this.attrList = attrList;
        this.productList = productList;
    }

    protected void convertItem(BaseViewHolder helper, HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean item) {


        CheckBox tvName = (CheckBox) helper.getView(R.id.tv_name);

        tvName.setText(item.getAttr_value());

        // The status is read from attrList by adapter position, not from item, so attrList and the
        // displayed data must stay the same list. A position of -1 would make get throw.
        int itemStatus = attrList.get(helper.getAdapterPosition()).getStatus();

        // 0 is the normal state, 1 is selected and 2 is out of stock and not clickable. Any other
        // value leaves the styling from the view's previous bind.
        switch (itemStatus) {
            case 0://初始状态
                tvName.setClickable(true);
                tvName.setBackgroundResource(R.drawable.shape_retangle_1dp);
                tvName.setTextColor(context.getResources().getColor(R.color.gray_33));
                break;
            case 1://选中状态
                tvName.setClickable(true);
                tvName.setBackgroundResource(R.drawable.shape_circle_stroke_main_buttom);
                tvName.setTextColor(context.getResources().getColor(R.color.main_yellow));
                break;
            case 2://没货
                tvName.setClickable(false);
                tvName.setBackgroundResource(R.drawable.shape_circle_isclick_false);
                tvName.setTextColor(context.getResources().getColor(R.color.gray_99));
                break;
        }
    }


}
