package com.dalterel.shop.module.cart.fragment;

import com.talvefen.mvphelper.utils.NumberUtils;
import com.dalterel.shop.widget.dialog.RedPacketDialog;

class FragmentRedPacketListener implements RedPacketDialog.OnRedPacketSelectListener {
    final SubmitOrderFragment fragment;

    FragmentRedPacketListener(SubmitOrderFragment submitOrderFragment) {
        this.fragment = submitOrderFragment;
    }

    @Override
    public void onAmountSelected(double amount) {
        this.fragment.mHolderFooter.redAccount.setText("-¥" + amount);
        double previousRedUse = this.fragment.mRedUse;
        this.fragment.mRedUse = amount;
        // Adjusts the current payMoney by the change from the previously selected amount, so
        // an earlier selection is replaced, not added. Example: 100.00 with 10 selected shows 90.00.
        this.fragment.payMoney = NumberUtils.subtractFixed(this.fragment.payMoney, this.fragment.mRedUse - previousRedUse);
        this.fragment.bindView.totalMoney.setText(NumberUtils.formatFixed(this.fragment.payMoney));
    }
}
