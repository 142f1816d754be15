/*
 * Shows cart goods grouped by supplier. Each outer row holds a ListView driven by its own
 * CartGoodsAdapter, while this adapter computes totals across all groups. Check, count and delete
 * events from the inner adapters update the shared CartInfo beans and are forwarded to a
 * CartItemCallback. onPaymentChanged receives the all-checked flag, the cash total, the
 * getTotalMitao total and the checked quantity. setOnCheckChange must be called before
 * settingAllCheck, notifyData or any row tap, because those call the callback without a null
 * check.
 */
package com.dalterel.shop.module.cart.adapter;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.cart.callback.CartItemCallback;
import com.dalterel.shop.module.cart.entity.CartInfo;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartInfo.DataBeanXX.DataBeanX, BaseViewHolder> {
    /**
     * Receives every payment, quantity and delete event. It stays null until setOnCheckChange is
     * called.
     */
    private CartItemCallback mCheckChange;
    private Context mContext;
    /**
     * Goods list of the group whose group button was last tapped. convert's click handler hands it
     * back to that group's goods adapter.
     */
    private List<CartInfo.DataBeanXX.DataBeanX.DataBean> mDataBeans;
    /**
     * Delete mode, passed to each goods adapter that convert creates.
     */
    private boolean isDelete = false;
    /**
     * Accumulator shared by getTotalMitao and getTotalPrice. Each resets it to 0 before summing,
     * so after a call it holds that call's unrounded sum.
     */
    private double total;

    public CartAdapter(Context context, List<CartInfo.DataBeanXX.DataBeanX> data) {
        super(2131493165, data);
        this.mContext = context;
    }

    /**
     * Sets the group flag and every goods is_checked (1 or 0) to match isCheck, rebinds the rows
     * and then reports the new totals.
     */
    public void settingAllCheck(boolean isCheck) {
        List<CartInfo.DataBeanXX.DataBeanX> data = getData();
        for (int i = 0; i < data.size(); i++) {
            CartInfo.DataBeanXX.DataBeanX bean = data.get(i);
            bean.setCheck(isCheck);
            for (int j = 0; j < bean.getData().size(); j++) {
                bean.getData().get(j).setIs_checked(isCheck ? 1 : 0);
            }
        }
        setNewData(data);
        notifyDataSetChanged();
        this.mCheckChange.onPaymentChanged(getIsAllCheck(), getTotalPrice(), getTotalMitao(), getCheckNum());
    }

    public void setOnCheckChange(CartItemCallback cartItemCallback) {
        this.mCheckChange = cartItemCallback;
    }

    public void notifyData() {
        this.mCheckChange.onPaymentChanged(getIsAllCheck(), getTotalPrice(), getTotalMitao(), getCheckNum());
    }

    /**
     * notifyDataSetChanged reruns convert for each row, which builds new goods adapters carrying
     * this mode.
     */
    public void cartStatus(boolean edit) {
        this.isDelete = edit;
        notifyDataSetChanged();
    }

    /**
     * Sums goods_number over all goods, checked or not. For example, quantities 2 and 3 give 5.
     */
    public int getCarNum() {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> result = getDataBean();
        int totalPrice = 0;
        for (int i = 0; i < result.size(); i++) {
            totalPrice += result.get(i).getGoods_number();
        }
        return totalPrice;
    }

    /**
     * Returns true as soon as any goods has is_checked 1, whatever its is_able value. An empty
     * cart gives false.
     */
    public boolean hasCheck() {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> result = getDataBean();
        for (int i = 0; i < getDataBean().size(); i++) {
            if (result.get(i).getIs_checked() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts quantity, not rows, and only for goods that are both checked and able. For example, a
     * checked able item with quantity 3 plus a checked unable item give 3.
     */
    public int getCheckNum() {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> result = getDataBean();
        int totalPrice = 0;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getIs_checked() == 1 && result.get(i).getIs_able() == 1) {
                totalPrice += result.get(i).getGoods_number();
            }
        }
        return totalPrice;
    }

    /**
     * Adds goods_number × shop_point for checked, able goods with pay_type 2 or 4, then rounds
     * half-up to two decimals. For example, 2 × 1.5 plus 1 × 0.25 gives 3.25. A shop_point that is
     * not numeric makes Double.parseDouble throw.
     */
    public double getTotalMitao() {
        this.total = 0.0d;
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> result = getDataBean();
        for (int i = 0; i < result.size(); i++) {
            CartInfo.DataBeanXX.DataBeanX.DataBean dataBean = result.get(i);
            if (dataBean.getIs_checked() == 1 && dataBean.getIs_able() == 1) {
                if (dataBean.getPay_type() == 2 || dataBean.getPay_type() == 4) {
                    this.total = NumberUtils.add2(this.total, NumberUtils.multiply2(dataBean.getGoods_number(), Double.parseDouble(dataBean.getShop_point())));
                }
            }
        }
        return NumberUtils.roundDouble(this.total, 2, RoundingMode.HALF_UP);
    }

    /**
     * Every pay type counts here. Seckill goods use the seckill price instead of shop_price. For
     * example, 2 at seckill 9.9 plus 1 at shop 5 gives 24.8 before formatFixed.
     */
    public String getTotalPrice() {
        this.total = 0.0d;
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> result = getDataBean();
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getIs_checked() == 1 && result.get(i).getIs_able() == 1) {
                if (result.get(i).getIs_seckill() == 1) {
                    this.total = NumberUtils.add2(this.total, NumberUtils.multiply2(result.get(i).getGoods_number(), Double.parseDouble(result.get(i).getSeckill().getSeckill_price())));
                } else {
                    this.total = NumberUtils.add2(this.total, NumberUtils.multiply2(result.get(i).getGoods_number(), Double.parseDouble(result.get(i).getShop_price())));
                }
            }
        }
        return NumberUtils.formatFixed(this.total);
    }

    /**
     * Flattens all groups into a new list. The entries are the same bean objects, so setters
     * called on them change the adapter's data.
     */
    public List<CartInfo.DataBeanXX.DataBeanX.DataBean> getDataBean() {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> result = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            result.addAll(getData().get(i).getData());
        }
        return result;
    }

    /**
     * Any is_checked of 0 gives false, and an empty cart gives true. Values other than 0 count as
     * checked here, unlike the == 1 tests in the sum methods.
     */
    public boolean getIsAllCheck() {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> list = getDataBean();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_checked() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test for one group. An empty group gives true.
     */
    public boolean getItemAllCheck(CartInfo.DataBeanXX.DataBeanX bean) {
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().get(i).getIs_checked() == 0) {
                return false;
            }
        }
        return true;
    }


    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder helper, CartInfo.DataBeanXX.DataBeanX item) {
        ListView listView = helper.getView(R.id.listview);
        ImageButton imageButton = helper.getView(R.id.btn_check_all);
        helper.setText(R.id.tv_shop_name, item.getSuppliers_name());
        // The group flag is recomputed from the group's goods on every bind instead of being read
        // back.
        item.setCheck(oneIsCheck(item));
        imageButton.setSelected(oneIsCheck(item));
        // A new goods adapter is built on each bind and wraps the group's own list, so checks made
        // in it write straight into the shared beans.
        CartGoodsAdapter goodsAdapter = new CartGoodsAdapter(this.mContext, item.getData());
        goodsAdapter.setDeleteMode(this.isDelete);
        goodsAdapter.setOnCheckChangeListener((position, checked) -> {
            item.getData().get(position).setIs_checked(checked);
            // The group button follows whether every goods in this group is now checked.
            imageButton.setSelected(getItemAllCheck(item));
            this.mCheckChange.onPaymentChanged(getIsAllCheck(), getTotalPrice(), getTotalMitao(), getCheckNum());
        });
        listView.setAdapter(goodsAdapter);
        goodsAdapter.setOnCountChangeListener((add, bean, position) -> {
            // Only the proposed quantity is computed here, for example 3 with add gives 4. The
            // bean keeps its old goods_number, and the callback is left to apply the change.
            int recId = bean.getRec_id();
            int goodsNumber = bean.getGoods_number();
            if (add) {
                goodsNumber++;
            } else {
                goodsNumber--;
            }
            this.mCheckChange.onGoodsNumChanged(recId, goodsNumber, add, bean, position);
        });
        // The delete is reported together with the whole group so the callback can find the goods
        // within it.
        goodsAdapter.setOnDeleteListener((goodId, recId, position) -> this.mCheckChange.onItemUpdated(goodId, recId, item, position));
        imageButton.setOnClickListener(v -> {
            // The button's current selected state decides the toggle. Selected clears every goods
            // in the group; otherwise all are checked, including goods whose is_able is 0.
            if (imageButton.isSelected()) {
                imageButton.setSelected(false);
                checkCancel(item);
            } else {
                imageButton.setSelected(true);
                checkSelect(item);
            }
            // mDataBeans now refers to this group's list, set just above by checkCancel or
            // checkSelect.
            goodsAdapter.setData(mDataBeans);
            goodsAdapter.notifyDataSetChanged();
            this.mCheckChange.onPaymentChanged(getIsAllCheck(), getTotalPrice(), getTotalMitao(), getCheckNum());
        });
    }

    private void checkCancel(CartInfo.DataBeanXX.DataBeanX bean) {
        mDataBeans = bean.getData();
        for (int i = 0; i < mDataBeans.size(); i++) {
            mDataBeans.get(i).setIs_checked(0);
        }
    }

    private void checkSelect(CartInfo.DataBeanXX.DataBeanX bean) {
        mDataBeans = bean.getData();
        for (int i = 0; i < mDataBeans.size(); i++) {
            mDataBeans.get(i).setIs_checked(1);
        }
    }

    //判断整个区域是否全选
    private boolean oneIsCheck(CartInfo.DataBeanXX.DataBeanX beanx) {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> list = beanx.getData();
        // isMark stays false for an empty group, unlike getItemAllCheck. Otherwise it ends true
        // only if the loop never meets an is_checked of 0.
        boolean isMark = false;
        for (int i = 0; i < list.size(); i++) {
            //有1条item没选中则不是全选
            if (list.get(i).getIs_checked() == 0) {
                isMark = false;
                break;
            } else {
                isMark = true;
            }
        }
        return isMark;
    }

    //判断整个区域是否混合
    private boolean getIsMix(CartInfo.DataBeanXX.DataBeanX beanx) {
        List<CartInfo.DataBeanXX.DataBeanX.DataBean> list = beanx.getData();
        // Summing is_checked assumes values of 0 or 1. For example, 2 of 3 checked gives count 2,
        // which is neither 0 nor 3, so the result is true.
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            count += list.get(i).getIs_checked();
        }
        if (count == 0) {
            return false;
        } else return count != list.size();
    }

    //加购物车
    public int onPlusNum(int productCount, int stockCount) {
        // Caps the quantity at stock. For example, 3 with stock 5 gives 4 and 5 with stock 5 stays
        // 5. A stock below the count returns the stock, which lowers the value.
        if (stockCount <= productCount) {
            return stockCount;
        } else {
            return (productCount + 1);
        }
    }

    //减购物车
    public int onSubNum(int productCount) {
        // Never returns less than 1. Inputs of 1, 0 or negative give 1, and 4 gives 3.
        if (productCount <= 1) {
            productCount = 1;
        } else {
            productCount--;
        }
        return productCount;
    }
}
