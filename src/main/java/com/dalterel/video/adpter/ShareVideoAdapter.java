/*
 * Shows share targets as text items, each with its name and a drawable resource placed above the
 * text. The Context passed in is used to resolve that resource.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.video.R;
import com.dalterel.video.beans.TypeBean;

import java.util.List;

public class ShareVideoAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    private Context context;

    public ShareVideoAdapter(int layoutResId, @Nullable List<TypeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        TextView view = helper.getView(R.id.tv_item);

        // getDrawable must return a valid drawable resource id, because it is resolved through the
        // Context's Resources.
        view.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(item.getDrawable()), null, null);
        view.setText(item.getName());
    }
}
