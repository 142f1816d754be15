package com.dalterel.shop.module.cart.fragment;

import com.talvefen.mvphelper.utils.NumberUtils;
import com.dalterel.shop.widget.dialog.RedPacketDialog;

class FragmentRedPacketListener implements RedPacketDialog.OnRedPacketSelectListener {
    final SubmitOrderFragment fragment;

    FragmentRedPacketListener(SubmitOrderFragment submitOrderFragment) {
        this.fragment = submitOrderFragment;
    }

    @Override
    public void onAmountSelected(double d) {
        this.fragment.mHolderFooter.redAccount.setText("-¥" + d);
        this.fragment.mRedUse = d;
        // Subtracts from the current payMoney rather than from a stored total, so earlier
        // deductions stay in. Example: 100.00 with 10 selected shows 90.00.
        this.fragment.payMoney = NumberUtils.subtractFixed(this.fragment.payMoney, this.fragment.mRedUse);
        this.fragment.bindView.totalMoney.setText(NumberUtils.formatFixed(this.fragment.payMoney));
    }
}
