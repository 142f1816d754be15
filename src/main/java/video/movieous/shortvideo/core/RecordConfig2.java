/*
 * Reads recording settings from RecordOptions, falling back to built-in defaults whenever the
 * options are unset or lack a key. Video width and height come from a preset table row chosen by
 * the size level, with the two columns swapped by screen orientation. The size level is recomputed
 * each time the options are replaced.
 */
package video.movieous.shortvideo.core;

import android.content.res.Configuration;
import android.media.AudioFormat;
import android.text.TextUtils;

import video.movieous.engine.RecordOptions;
import video.movieous.engine.UConstants;
import video.movieous.engine.util.BaseUtils;
import video.movieous.engine.util.Ids;
import video.movieous.shortvideo.util.DirectoryUtils;

/**
 * 录制配置项
 */
public class RecordConfig2 {

    private UConstants.VIDEO_RECORD_SIZE_LEVEL sizeLevel = UConstants.defaultRecordSize;
    private RecordOptions options;

    /**
     * 设置配置选项
     *
     * @param options 选项集合
     */
    public void setOptions(RecordOptions options) {
        this.options = options;
        // Recomputes the size level so that a new record-size-level entry takes effect
        // immediately.
        sizeLevel = loadSizeLevel();
    }

    public UConstants.VIDEO_RECORD_SIZE_LEVEL loadSizeLevel() {
        // The current level's ordinal is the default, so a missing key keeps the current level;
        // the stored value indexes values() directly and must be a valid ordinal.
        int ordinal = getIntOption("record-size-level", sizeLevel.ordinal());
        sizeLevel = UConstants.VIDEO_RECORD_SIZE_LEVEL.values()[ordinal];
        return sizeLevel;
    }

    /**
     * 获取视频宽度
     */
    public int getVideoWidth() {
        boolean isPortrait = BaseUtils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Portrait takes the row's second column as width, and landscape takes the first; for a
        // row [a, b], portrait gives width b and height a.
        return getIntOption("video-width", isPortrait ? UConstants.presetSizes[sizeLevel.ordinal()][1] : UConstants.presetSizes[sizeLevel.ordinal()][0]);
    }

    /**
     * 获取视频高度
     */
    public int getVideoHeight() {
        boolean isPortrait = BaseUtils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        return getIntOption("video-height", isPortrait ? UConstants.presetSizes[sizeLevel.ordinal()][0] : UConstants.presetSizes[sizeLevel.ordinal()][1]);
    }

    /**
     * 获取视频帧率
     */
    public int getVideoFps() {
        return getIntOption("video-fps", 30);
    }

    /**
     * 获取视频码率
     */
    public int getVideoBitrate() {
        return getIntOption("video-bitrate", 4 * 1000000);
    }

    /**
     * 获取视频关键帧间隔
     */
    public int getKeyframeInterval() {
        return getIntOption("video-keyframe-interval", 1);
    }

    public int getAudioSampleRate() {
        return getIntOption("audio-sample-rate", 44100);
    }

    public int getAudioChannelConfig() {
        return getIntOption("audio-channel-config", AudioFormat.CHANNEL_IN_STEREO);
    }

    public int getAudioChannelCount() {
        // Any channel config other than CHANNEL_IN_STEREO counts as one channel.
        return getAudioChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    /**
     * 获取音频/视频片段保存目录
     */
    public String getRecordDir() {
        // A missing or empty cache-dir returns Ids.defaultDir without creating anything. Otherwise
        // the directory is created, and a name stamped with the current time in milliseconds is
        // appended with no separator added, so each call yields a new path.
        String cacheDir = getStringOption("cache-dir", null);
        if (TextUtils.isEmpty(cacheDir)) {
            return Ids.defaultDir();
        }
        DirectoryUtils.createDirs(cacheDir + "");
        return cacheDir + "movieous_rececord_" + System.currentTimeMillis() + "";
    }

    /**
     * 获取配置选项集
     */
    public RecordOptions getOptions() {
        return options;
    }

    /**
     * With no options set, every getter returns its default.
     */
    private int getIntOption(String key, int defaultVal) {
        if (options == null) {
            return defaultVal;
        }
        return options.getInt(key, defaultVal);
    }

    private String getStringOption(String key, String defaultVal) {
        if (options == null) {
            return defaultVal;
        }
        return options.getString(key, defaultVal);
    }
}
