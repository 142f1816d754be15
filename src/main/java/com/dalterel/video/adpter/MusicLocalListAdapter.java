/*
 * Binds locally stored music entries into rows showing the name, singer, formatted length, a cover
 * bitmap and a play or pause icon.
 */
package com.dalterel.video.adpter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalterel.video.R;
import com.dalterel.video.Utils.TimeFormatUtils;
import com.dalterel.video.beans.LocalMusicBean;

public class MusicLocalListAdapter extends BaseQuickAdapter<LocalMusicBean, BaseViewHolder> {

    public MusicLocalListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMusicBean item) {
        String title = item.getName();
        String author = item.getSinger();
        int duration = item.getDuration();
        Bitmap bitmap = item.getMusicBitmap();
        boolean isPlaying = item.isPlaying();
        // Only the cover image is registered for child clicks.
        helper.addOnClickListener(R.id.iv_music_image);


        SimpleDraweeView musicImage = helper.getView(R.id.iv_music_image);

        // The bitmap is set straight on the view without a Fresco controller, unlike the remote
        // lists, which load a Uri.
        musicImage.setImageBitmap(bitmap);

        helper.setText(R.id.tv_music_name, title);
        helper.setText(R.id.tv_music_author, author);
        // The duration is formatted as stored, with no scaling by 1000 as in the remote lists.
        helper.setText(R.id.tv_music_duration, TimeFormatUtils.formatDuration(duration));
        helper.setImageResource(R.id.iv_player, isPlaying ? R.mipmap.pause : R.mipmap.player);
    }

}
