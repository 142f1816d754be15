/*
 * Lists gift options, each with a name, a round image and a checkbox, and keeps at most one option
 * checked. A checkbox tap calls mutexCheck, which clears is_check on every bean, sets it on the
 * tapped one and redraws. getCheckInfo and hasIsCheck read the choice back from the beans, so the
 * checked state lives in the data rather than in the views.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.GiftInfo;

import java.util.List;

public class BecomeOwnerGiftAdapter extends BaseQuickAdapter<GiftInfo.DataBean, BaseViewHolder> {

    private Context mContext;

    public BecomeOwnerGiftAdapter(Context mContext, List<GiftInfo.DataBean> data) {
        super(R.layout.item_become_owner_gift, data);
        this.mContext = mContext;
    }

    /**
     * Returns the first checked bean, or null when none is checked, for example before any tap.
     */
    public GiftInfo.DataBean getCheckInfo(){
        GiftInfo.DataBean bean = null;
        List<GiftInfo.DataBean> data = getData();
        for (int i = 0;i < data.size();i++){
            if (data.get(i).is_check()){
                bean = data.get(i);
                break;
            }
        }
        return bean;
    }

    public boolean hasIsCheck(){
        List<GiftInfo.DataBean> data = getData();
        for (int i = 0;i < data.size();i++){
            if (data.get(i).is_check()){
               return true;
            }
        }
        return false;
    }

    /**
     * pos must index into getData(). An out-of-range pos, including -1, throws
     * IndexOutOfBoundsException from get, after every item has already been cleared.
     */
    public void mutexCheck(int pos){
        List<GiftInfo.DataBean> data = getData();
        for (int i = 0;i < data.size();i++){
            data.get(i).setIs_check(false);
        }
        data.get(pos).setIs_check(true);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftInfo.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getGoods_name());
        ImageView imageView = helper.getView(R.id.iv_product_icon);
        ImageUtil.loadStringCircleDefault(mContext,item.getPic_url(),imageView);
        // The checkbox is set from the bean on every bind, so a recycled view never keeps another
        // row's checked state.
        helper.setChecked(R.id.checkbox,item.is_check());
        helper.setOnClickListener(R.id.checkbox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, so it matches the
                // row's current place.
                int pos = helper.getLayoutPosition();
                mutexCheck(pos);
            }
        });
    }
}
