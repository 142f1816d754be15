/*
 * Holds one page of a track listing: error and message strings, plus a DataBeanX with the page
 * numbers, the total and the list of tracks. Each track DataBean holds its id, name, singer,
 * cover, path and length, plus two flags, playing and checked. VideoPlayBean uses this same
 * DataBean type for a video's music, so a change here reaches both.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A page of music tracks.
 */
public class MusicListBean implements Serializable {
    private String error;
    private String msg;
    private DataBeanX data;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * current_page, last_page and total have getters but no setters, so no shown code can change
     * them, and an unset value reads as 0.
     */
    public static class DataBeanX implements Serializable {
        private int current_page;
        private int last_page;
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            /**
             * Starts false for each new track and changes only through setPlaying; checked below
             * works the same way.
             */
            private boolean playing;

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }

            private String music_path;

            public String getMusic_path() {
                return music_path;
            }

            public void setMusic_path(String music_path) {
                this.music_path = music_path;
            }

            private boolean checked;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * A primitive int, so a missing id reads as 0, not null.
             */
            private int music_id;

            public int getMusic_id() {
                return music_id;
            }

            public void setMusic_id(int music_id) {
                this.music_id = music_id;
            }

            private String music_name;

            public String getMusic_name() {
                return music_name;
            }

            public void setMusic_name(String music_name) {
                this.music_name = music_name;
            }

            private String singer;

            public String getSinger() {
                return singer;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            private String cover_pic;

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            /**
             * A plain int; this class does not fix its unit, so check where the value comes from
             * before converting it.
             */
            private int time_len;

            public int getTime_len() {
                return time_len;
            }

            public void setTime_len(int time_len) {
                this.time_len = time_len;
            }

        }
    }
}
