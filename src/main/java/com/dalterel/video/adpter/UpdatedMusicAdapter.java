/*
 * Binds a music list that can switch into an edit mode for selecting entries. status decides
 * whether each row shows its check background, and the item's own checked flag decides the checked
 * mark. setEditStatus and deleteMusic change the flags or the list and then redraw every row.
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

import java.util.List;

public class UpdatedMusicAdapter extends BaseQuickAdapter<MusicListBean.DataBeanX.DataBean, BaseViewHolder> {

    private static final int UN_EDIT = -1;
    private static final int EDIT = 1;

    /**
     * Only EDIT shows the check background; -1 and any other value hide it. Both constants are
     * private, so callers outside the class pass the literal values.
     */
    private int status = UN_EDIT;

    public UpdatedMusicAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 删除音乐
     */
    public void deleteMusic(List<MusicListBean.DataBeanX.DataBean> list) {
        List<MusicListBean.DataBeanX.DataBean> data = getData();
        for (int i = 0; i < list.size(); i++) {
            // Each entry removes at most one equal element, and entries absent from the data are
            // skipped silently.
            data.remove(list.get(i));
        }

        notifyDataSetChanged();
    }

    public void setEditStatus(int edit) {
        status = edit;
        // Leaving edit mode clears every checked flag, so no mark shows after edit mode is entered
        // again. A value such as 0 hides the check background but keeps the flags.
        if (edit == UN_EDIT) {
            List<MusicListBean.DataBeanX.DataBean> data = getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicListBean.DataBeanX.DataBean item) {
        String title = item.getMusic_name();
        String author = item.getSinger();
        String picture = item.getCover_pic();
        int duration = item.getTime_len();
        boolean isChecked = item.isChecked();
        boolean isPlaying = item.isPlaying();

        helper.addOnClickListener(R.id.view_check_bg, R.id.iv_music_image);
        helper.setVisible(R.id.view_check_bg, status == EDIT);
        helper.setVisible(R.id.view_checked, isChecked);

        SimpleDraweeView musicImage = helper.getView(R.id.iv_music_image);
        musicImage.setController(ImageLoaderUtils.loadImage(musicImage, Uri.parse(picture), 60));
        helper.setText(R.id.tv_music_name, title);
        helper.setText(R.id.tv_music_author, author);
        helper.setText(R.id.tv_music_duration, TimeFormatUtils.formatDuration(duration * 1000));
        helper.setImageResource(R.id.iv_player, isPlaying ? R.mipmap.pause : R.mipmap.player);
    }

}
