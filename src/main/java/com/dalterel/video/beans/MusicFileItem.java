/*
 * Mutable holder for one local track's title, artist and path; no value is checked, so any field
 * stays null until its setter runs.
 */
package com.dalterel.video.beans;

/**
 * A music file on the phone: title, artist and path.
 */
public class MusicFileItem {
    private String title;
    private String artist;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
