package com.dalterel.video.beans;

/**
 * A change to a video, posted to the screens that list it: type 1 the video changed (liked,
 * collected, commented), type 2 the list must be loaded again (a video was published).
 */
public class VideoEvent {
    private final int type;
    private final VideoPlayBean.DataBeanX.DataBean dataBean;

    public VideoEvent(int type, VideoPlayBean.DataBeanX.DataBean dataBean) {
        this.type = type;
        this.dataBean = dataBean;
    }

    public int getType() {
        return type;
    }

    public VideoPlayBean.DataBeanX.DataBean getDataBean() {
        return dataBean;
    }
}
