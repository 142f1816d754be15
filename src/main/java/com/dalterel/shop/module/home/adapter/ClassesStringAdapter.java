/*
 * Shows category names as radio buttons in a BaseQuickAdapter list, keeping the checked state on
 * each HomeClassesInfo.DataBean rather than on the view.
 */
package com.dalterel.shop.module.home.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;

import java.util.List;

public class ClassesStringAdapter extends BaseQuickAdapter<HomeClassesInfo.DataBean, BaseViewHolder> {

    public ClassesStringAdapter(List<HomeClassesInfo.DataBean> data) {
        super(R.layout.classes_item, data);
    }

    /**
     * Marks only the row at position as checked and clears every other row; a position outside the
     * list leaves all rows unchecked. It sends no refresh, so the caller must notify the adapter
     * before the change shows.
     */
    public void upDataDate(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setCheck(true);
            } else {
                getData().get(i).setCheck(false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassesInfo.DataBean item) {
        helper.setText(R.id.text, item.getCat_name());

        // R.id.text serves as both the label and the RadioButton. Setting checked in both branches
        // keeps a recycled button from showing a previous row's state.
        RadioButton radioButton = helper.getView(R.id.text);

        if (item.isCheck()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }

}
