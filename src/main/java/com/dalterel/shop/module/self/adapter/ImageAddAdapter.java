/*
 * Shows a grid of picked image paths with an add slot. The last position, or the only item when
 * the list holds one, shows upload_pic without a delete icon. Every other item loads its path and
 * shows iv_del. refreshItem prepends the paths of new picks to the data and records their Uris in
 * uriList, which getList exposes. Taps on the image and on the delete icon reach the child-click
 * listener.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.UriUtil;
import com.dalterel.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private List<Uri> uriList;

    public ImageAddAdapter(List<String> data, Context mContext) {
        super(R.layout.item_image_layout, data);
        this.mContext = mContext;
        uriList = new ArrayList<>();
    }

    public List<Uri> getList() {
        return uriList;
    }

    public void refreshItem(List<Uri> list) {
        List<String> data = getData();
        // Walking from the end while inserting at 0 keeps the picks' order at the front of the
        // data. For example, [a, b] gives data pathA, pathB, but uriList gains b and then a.
        for (int i = list.size() - 1; i >= 0; i--) {
            data.add(0, UriUtil.getPath(mContext, list.get(i)));
            uriList.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        List<String> data = getData();
        ImageView view = helper.getView(R.id.item_image);

        // A single item, or the last of several, is treated as the add slot, whatever string it
        // holds.
        if (data.size() == 1 || (data.size() > 1 && helper.getLayoutPosition()
                == (data.size() - 1))) {
            ImageUtil.loadResourceId(mContext, R.drawable.upload_pic, view);
            helper.setGone(R.id.iv_del, false);
        } else {
            if (helper.getLayoutPosition() != (data.size() - 1)) {
                // Clears any background before the picked image is loaded into the view.
                view.setBackgroundResource(0);

                ImageUtil.loadStringDefault(mContext, item, view);
                helper.setGone(R.id.iv_del, true);
            }
        }
        // The caller tells an add tap from a delete tap by view id and position.
        helper.addOnClickListener(R.id.item_image)
                .addOnClickListener(R.id.iv_del);
    }
}
