/*
 * Binds rows of the hot music list through BaseQuickAdapter. Each row shows the name, singer,
 * formatted length, a cover image and a play or pause icon chosen by the item's playing flag.
 * deleteMusic removes an entry from the adapter's own list and redraws every row.
 */
package com.dalterel.video.adpter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalterel.video.R;
import com.dalterel.video.Utils.ImageLoaderUtils;
import com.dalterel.video.Utils.TimeFormatUtils;
import com.dalterel.video.beans.MusicListBean;

public class MusicHotListAdapter extends BaseQuickAdapter<MusicListBean.DataBeanX.DataBean, BaseViewHolder> {

    public MusicHotListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 删除音乐
     */
    public void deleteMusic(MusicListBean.DataBeanX.DataBean dataBean) {
        // List.remove matches by equals and drops only the first match. An item not in the list
        // leaves it unchanged, but every row is still redrawn.
        getData().remove(dataBean);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicListBean.DataBeanX.DataBean item) {
        String title = item.getMusic_name();
        String author = item.getSinger();
        String picture = item.getCover_pic();
        int duration = item.getTime_len();
        boolean isPlaying = item.isPlaying();
        // Clicks on these three child views go to the adapter's child click listener, not to the
        // item click listener.
        helper.addOnClickListener(R.id.content, R.id.iv_music_image, R.id.rightMenu);

        SimpleDraweeView musicImage = helper.getView(R.id.iv_music_image);
        musicImage.setController(ImageLoaderUtils.loadImage(musicImage, Uri.parse(picture), 60));

        helper.setText(R.id.tv_music_name, title);
        helper.setText(R.id.tv_music_author, author);
        // time_len is multiplied by 1000 before formatting, while MusicLocalListAdapter passes its
        // duration unscaled.
        helper.setText(R.id.tv_music_duration, TimeFormatUtils.formatDuration(duration * 1000));
        helper.setImageResource(R.id.iv_player, isPlaying ? R.mipmap.pause : R.mipmap.player);
    }

}
