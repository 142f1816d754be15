/*
 * Binds withdrawal records to a BaseQuickAdapter list. is_third picks one of two detail blocks.
 * The value 1 shows the wd_ll_wechat block with bank, account, amounts and audit status. Any other
 * value shows the wd_ll_alipay block with id, phone and account. Every row then sets the amount,
 * remark and a background chosen by state, and the isCash flag given at construction feeds one
 * setGone call.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.WithdrawDetailInfo;

import java.util.List;

/**
 * 提现记录适配器
 */

public class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Passed to setGone on every row: BaseViewHolder.setGone shows the view when given true and
     * removes it when given false.
     */
    private boolean isCash;

    public WithdrawDetailAdapter(Context context, List<WithdrawDetailInfo.DataBeanX.DataBean> list, boolean flag) {
        super(R.layout.itme_withdraw_detail, list);
        mContext = context;
        isCash = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailInfo.DataBeanX.DataBean item) {
        helper.setText(R.id.wd_tv_withdraw_num, mContext.getResources().getString(R.string.withdraw_num) + item.getTrade_no());
        // Each branch makes its own block visible and removes the other, so a recycled row never
        // shows both.
        if(item.getIs_third() == 1){
            helper.setVisible(R.id.wd_ll_wechat, true);
            helper.setGone(R.id.wd_ll_alipay, false);
            helper.setText(R.id.wd_tv_apply_time, mContext.getResources().getString(R.string.apply_time) +
            item.getCreated_at());
            helper.setText(R.id.wd_tv_bank_name, mContext.getResources().getString(R.string.bank_user_id) + item.getBank_name());
            helper.setText(R.id.wd_tv_account_num, mContext.getResources().getString(R.string.bank_account) + item.getAccount());
            helper.setText(R.id.wd_tv_r_withdraw, mContext.getResources().getString(R.string.amount_withdraw) + item.getReal_amount());
            helper.setText(R.id.wd_tv_service_charge, mContext.getResources().getString(R.string.service_charge) + item.getTax_amount());
            // Audit text by state: 1 or 2 reads as processing, 3 shows updated_at and 4 reads as
            // rejected. Any other state leaves the text from the row's last bind.
            if(item.getState()==1||item.getState()==2){
                helper.setText(R.id.wd_tv_audit_time, mContext.getResources().getString(R.string.audit_time)+"处理中");
            }else if(item.getState()==3){
                helper.setText(R.id.wd_tv_audit_time, mContext.getResources().getString(R.string.audit_time)+item.getUpdated_at());
            }else if(item.getState()==4){
                helper.setText(R.id.wd_tv_audit_time, mContext.getResources().getString(R.string.audit_time)+"驳回");
            }
            helper.setText(R.id.wd_tv_reviewed, mContext.getResources().getString(R.string.reviewed));
        }else {
            helper.setVisible(R.id.wd_ll_alipay, true);
            helper.setGone(R.id.wd_ll_wechat, false);
            helper.setText(R.id.wd_tv_order_number, mContext.getResources().getString(R.string.order_number) + item.getId());
            helper.setText(R.id.wd_tv_phone_num, mContext.getResources().getString(R.string.phone_num) + item.getPhone());
            helper.setText(R.id.wd_tv_apply_time_1, mContext.getResources().getString(R.string.apply_time) +
                    item.getCreated_at());
            // Unlike the other fields, this account is shown without a label prefix.
            helper.setText(R.id.wd_tv_account_num_1, item.getAccount());
        }
        helper.setText(R.id.wd_tv_withdraw_money, item.getAmount());
        helper.setGone(2131297583, isCash);
        helper.setText(R.id.wd_tv_time, item.getRemark());
        // The outlined background follows the same state mapping as the audit text. Other states
        // clear it with resource 0, so a recycled row drops its old outline.
        if(item.getState()==1||item.getState()==2){
            helper.setBackgroundRes(2131297074, R.drawable.bg_transparent_yellow_stroke_20r);
        }else if(item.getState()==3){
            helper.setBackgroundRes(2131297074, R.drawable.bg_transparent_green_stroke_20r);
        }else if(item.getState()==4){
            helper.setBackgroundRes(2131297074, R.drawable.bg_transparent_red_stroke_20r);
        }else {
            helper.setBackgroundRes(2131297074, 0);
        }
    }
}
