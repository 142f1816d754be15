package com.dalterel.video.beans;

import android.graphics.Bitmap;

/**
 * One audio file on the device: title, singer, length in milliseconds, cover picture and whether
 * it is the one playing now.
 */
public class LocalMusicBean {
    private final String name;
    private final String singer;
    private final int duration;
    private final Bitmap musicBitmap;
    private boolean playing;

    public LocalMusicBean(String name, String singer, int duration, Bitmap musicBitmap) {
        this.name = name;
        this.singer = singer;
        this.duration = duration;
        this.musicBitmap = musicBitmap;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public int getDuration() {
        return duration;
    }

    public Bitmap getMusicBitmap() {
        return musicBitmap;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
