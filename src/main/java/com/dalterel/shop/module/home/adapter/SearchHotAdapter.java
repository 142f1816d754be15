/*
 * Shows hot search keywords as tags whose background depends on type and position.
 */
package com.dalterel.shop.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.module.home.entity.SearchInfo;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<SearchInfo.DataBean.HotBean,BaseViewHolder> {

    public SearchHotAdapter(List<SearchInfo.DataBean.HotBean> data) {
        super(2131493265,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfo.DataBean.HotBean item) {
        helper.setText(2131298452,item.getKeyword());
        TextView view = (TextView) helper.getView(2131298452);
        // Type 0 always gets one background. Any other type is ranked by position: positions 0, 1
        // and 2 each get their own background, and later positions have it cleared, so a recycled
        // view does not keep an earlier rank's background.
        switch (item.getType()){
            case 0:
                view.setBackgroundResource(2131231637);
                break;
                default:
                    if (helper.getAdapterPosition() == 0){
                        view.setBackgroundResource(2131231668);

                    }else if (helper.getAdapterPosition() == 1){
                        view.setBackgroundResource(2131231669);

                    }else if (helper.getAdapterPosition() == 2){
                        view.setBackgroundResource(2131231641);

                    }else {
                        view.setBackground(null);
                    }
                    break;
        }
    }
}
