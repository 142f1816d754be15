package video.movieous.droid.player.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import video.movieous.droid.player.listener.OnVideoSizedChangedListener;

/*
 * Stand-in for the movieous player SDK's video view (not served; its decoder and renderer can't
 * run here): holds the address to play and the play state. It shows the preview image until
 * playback starts, then a plain dark frame in place of the picture.
 */
public class VideoView extends FrameLayout {
    /** Repeat mode: play once. */
    public static final int REPEAT_MODE_OFF = 0;
    /** Repeat mode: play the same video again and again. */
    public static final int REPEAT_MODE_ALL = 2;

    private final ImageView previewImageView;
    private String videoPath;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean releaseOnDetachFromWindow = true;
    private boolean playing;
    private OnVideoSizedChangedListener sizeListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        previewImageView = new ImageView(context);
        addView(previewImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getPreviewImageView() {
        return previewImageView;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        playing = false;
        previewImageView.setVisibility(VISIBLE);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setReleaseOnDetachFromWindow(boolean release) {
        releaseOnDetachFromWindow = release;
    }

    public void setOnVideoSizedChangedListener(OnVideoSizedChangedListener listener) {
        sizeListener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (videoPath == null) {
            return;
        }
        playing = true;
        previewImageView.setVisibility(GONE);
        if (sizeListener != null && getWidth() > 0 && getHeight() > 0) {
            sizeListener.onVideoSizeChanged(getWidth(), getHeight(), getWidth() / (float) getHeight());
        }
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        previewImageView.setVisibility(VISIBLE);
    }

    public void release() {
        stopPlayback();
        videoPath = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetachFromWindow) {
            release();
        }
    }
}
