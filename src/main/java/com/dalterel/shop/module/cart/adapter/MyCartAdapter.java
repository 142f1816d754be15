/*
 * Fills a two-type list of cart rows: view type 0 rows hold a supplier with its goods list and a
 * select-all check box, and view type 1 rows hold one good with a check box, quantity, price and
 * click targets. Check state lives in the models, not the views: each good's is_checked flag (1 or
 * 0) and each supplier's check flag, which is recomputed from its goods. Toggling either kind of
 * check box writes the flags and then redraws every row with notifyDataSetChanged, so both kinds
 * stay in step.
 */
package com.dalterel.shop.module.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvefen.mvphelper.utils.SpannableBuilder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.utils.ImageLoader;

import java.util.List;

public class MyCartAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Taken from the most recently bound row's view, and used to load images and read resources.
     */
    private Context context;

    protected MyCartAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to MultiItemEntity; any other item type throws ClassCastException.
        convertItem(helper, (MultiItemEntity) item);
    }

    protected void convertItem(BaseViewHolder holder, MultiItemEntity item) {
        int type = holder.getItemViewType();
        context = holder.itemView.getContext();
        // View types other than 0 and 1 fall through and leave the row as inflated.
        switch (type) {
            case 0:
                // The divider is hidden only on the first row of the list.
                if (holder.getLayoutPosition() == 0) {
                    holder.getView(R.id.line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                }
                CartInfo.DataBeanXX.DataBeanX supplier = (CartInfo.DataBeanXX.DataBeanX) item;

                holder.setText(R.id.name_title, supplier.getSuppliers_name());
                CheckBox check = holder.getView(R.id.check_all);
                supplier.setCheck(isAllChecked(supplier));
                // The old listener is cleared before setChecked, since a recycled row still holds
                // the listener of the supplier it last showed, and firing it would check or
                // uncheck that supplier's goods.
                check.setOnCheckedChangeListener(null);
                check.setChecked(isAllChecked(supplier));
                check.setOnCheckedChangeListener((compoundButton, isChecked) -> setSupplierChecked(supplier, compoundButton, isChecked));
                break;
            case 1:
                CartInfo.DataBeanXX.DataBeanX.DataBean good = (CartInfo.DataBeanXX.DataBeanX.DataBean) item;
                ImageView iv_good_pic = holder.getView(R.id.iv_good_pic);
                CheckBox checkbox = holder.getView(R.id.check);
                // Cleared for the same reason as the supplier box: the programmatic setChecked
                // must not reach a listener left from an earlier good.
                checkbox.setOnCheckedChangeListener(null);
                checkbox.setChecked(good.getIs_checked() == 1);
                TextView tv_goods_price = holder.getView(R.id.tv_goods_price);
                ImageLoader.displayImage(context, good.getGoods_thumb(), iv_good_pic);

                //商品信息
                holder.setText(R.id.tv_good_name, good.getGoods_name());
                holder.setText(R.id.tv_good_dec, good.getGoods_attr());
                holder.setText(R.id.tv_number, good.getGoods_number() + "");
                // Quantity appears twice, so 3 gives "3" and "x3"; the three registered ids pass
                // their clicks to the adapter's child click listener.
                holder.setText(R.id.tv_num, "x" + good.getGoods_number() + "")
                        .addOnClickListener(R.id.tv_sub)
                        .addOnClickListener(R.id.tv_plus)
                        .addOnClickListener(R.id.ll_detail);
                //商品价格
                if (good.getShop_price().equals(good.getMarket_price())) {
                    SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                            .append(good.getShop_price())
                            .setForegroundColor(context.getResources().getColor(R.color.main_yellow))
                            .into(tv_goods_price);
                } else {
                    SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                            .append(good.getShop_price() + "  ")
                            .setForegroundColor(context.getResources().getColor(R.color.main_yellow))
                            .append(Double.valueOf(good.getMarket_price()) == 0 ? "" :
                                    context.getResources().getString(R.string.renmingbi) + good.getMarket_price())
                            .setForegroundColor(context.getResources().getColor(R.color.gray_9))
                            .setStrikethroughSpan()
                            .into(tv_goods_price);

                }

                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        good.setIs_checked(isChecked ? 1 : 0);
                        // Recomputes each supplier's flag in the data list, then redraws the rows
                        // so the headers show it.
                        refreshCheckStates();
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * Set in setSupplierChecked and never reset in this class.
     */
    private boolean changed = false;

    /**
     * Goods flags are written first; the redraw then rebinds the supplier row, where its own flag
     * is recomputed from those goods.
     */
    private void setSupplierChecked(CartInfo.DataBeanXX.DataBeanX supplier, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Sets the model flags of this supplier's goods; the notify below redraws their rows.
            checkAll(supplier);
        } else {
            uncheckAll(supplier);
        }
        changed = true;
        notifyDataSetChanged();
    }

    /**
     * True only if the supplier has goods and every one of them is checked.
     */
    private boolean isAllChecked(CartInfo.DataBeanXX.DataBeanX supplier) {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> goods = supplier.getData();
        // Stays false for an empty list; flags [1, 1, 0] return false at the third good, and [1,
        // 1] returns true.
        boolean isAllChecked = false;
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getIs_checked() == 0) {
                return isAllChecked;
            } else {
                isAllChecked = true;
            }
        }
        return isAllChecked;
    }

    private void checkAll(CartInfo.DataBeanXX.DataBeanX supplier) {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> goods = supplier.getData();
        for (int i = 0; i < goods.size(); i++) {
            goods.get(i).setIs_checked(1);
        }
    }

    private void uncheckAll(CartInfo.DataBeanXX.DataBeanX supplier) {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> goods = supplier.getData();
        for (int i = 0; i < goods.size(); i++) {
            goods.get(i).setIs_checked(0);
        }
    }

    private void refreshCheckStates() {
        List<Object> list = getData();
        // Goods entries in the flat data list are skipped; only supplier entries are updated.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CartInfo.DataBeanXX.DataBeanX) {
                CartInfo.DataBeanXX.DataBeanX supplier = (CartInfo.DataBeanXX.DataBeanX) list.get(i);
                supplier.setCheck(isAllChecked(supplier));
            }
        }
    }
}
