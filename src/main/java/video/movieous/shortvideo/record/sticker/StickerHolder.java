package video.movieous.shortvideo.record.sticker;

import android.view.View;

import video.movieous.shortvideo.USticker;

// Pairs a sticker with the view that displays it.
public class StickerHolder {
    /**
     * Both fields are public and non-final, so either can be reassigned independently.
     */
    public View view;
    public USticker sticker;
}
