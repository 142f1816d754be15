/*
 * Shows music collection rows from plain strings and registers taps on the row content and its
 * image for the quick adapter's child-click callback.
 */
package com.dalterel.video.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.video.R;

public class MusicCollectionListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MusicCollectionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string item itself is not shown; only the two child views are registered for clicks.
        helper.addOnClickListener(R.id.content, R.id.iv_music_image);
    }
}
