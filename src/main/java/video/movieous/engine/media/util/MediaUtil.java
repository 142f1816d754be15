/*
 * Helpers that build H.264 and AAC encoder formats, find the first video and audio tracks of an
 * extractor, read container metadata and pull thumbnail frames. getMetadata combines findTracks,
 * which supplies the audio sample rate and channel count, with MediaMetadataRetriever values
 * parsed through MetadataParser. On failure it returns an empty Metadata instead of null.
 * getVideoThumbs does its work in a TaskScheduler task and calls back once for each frame it
 * obtains.
 */
package video.movieous.engine.media.util;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import video.movieous.engine.base.callback.SingleCallback;
import video.movieous.engine.task.TaskScheduler;
import video.movieous.engine.util.BaseUtils;
import video.movieous.engine.util.Logger;
import video.movieous.engine.render.util.MetadataParser;

public class MediaUtil {

    /**
     * An index of -1 with a null format means no track of that type was found. Instances come only
     * from findTracks.
     */
    public static class TrackInfo {

        public int videoTrackIndex;
        public int audioTrackIndex;
        public MediaFormat videoFormat;
        public MediaFormat audioFormat;

        private TrackInfo() {}
    }

    public static MediaFormat createVideoFormat(int width, int height, int bitrate, int colorFormat) {
        // Sets a fixed 30 fps. createVideoFormatWithProfile overwrites that value with its own
        // fps.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        return format;
    }

    public static MediaFormat createAudioFormat(int sampleRate, int channelConfig, int channelCount, int bitrate) {
        // Produces AAC-LC. The channel mask and the channel count are set separately and should
        // agree, for example CHANNEL_IN_STEREO with a count of 2.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger("channel-mask", channelConfig);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        // Allows input buffers of up to 256 * 1024 = 262144 bytes.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 256 * 1024);
        return format;
    }

    public static MediaFormat createVideoFormatWithProfile(int width, int height, int bitrate, int fps, int profile, int colorFormat) {
        Logger.verbose("MediaUtil", "create video format: w = " + width + ", h = " + height
                + " bitrate = " + bitrate + " fps = " + fps + " profile = " + profile);
        MediaFormat format = createVideoFormat(width, height, bitrate, colorFormat);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        format.setInteger(MediaFormat.KEY_PROFILE, profile);
        // The level is always AVCLevel41, which covers 720p up to 60 fps and 1080p at 30 fps, and
        // the bitrate mode always VBR, whatever profile is passed.
        format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel41);
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        return format;
    }

    /**
     * Scans the tracks in order and keeps the first video and the first audio track by mime
     * prefix. It stops as soon as both are found. For example, tracks [audio, video, audio] give
     * audio 0 and video 1, and the loop breaks at index 1. Returns null only when neither kind is
     * present.
     */
    public static TrackInfo findTracks(MediaExtractor extractor) {
        TrackInfo trackInfo = new TrackInfo();
        trackInfo.videoTrackIndex = -1;
        trackInfo.audioTrackIndex = -1;
        int trackCount = extractor.getTrackCount();
        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (trackInfo.videoTrackIndex < 0 && mime.startsWith("video/")) {
                trackInfo.videoTrackIndex = trackIndex;
                trackInfo.videoFormat = trackFormat;
            } else if (trackInfo.audioTrackIndex < 0 && mime.startsWith("audio/")) {
                trackInfo.audioTrackIndex = trackIndex;
                trackInfo.audioFormat = trackFormat;
            }

            if (trackInfo.videoTrackIndex >= 0 && trackInfo.audioTrackIndex >= 0) {
                break;
            }
        }

        if (trackInfo.videoTrackIndex < 0 && trackInfo.audioTrackIndex < 0) {
            Logger.warn("MediaUtil", "Not found video/audio track.");
            return null;
        }
        return trackInfo;
    }

    /**
     * Fields left at zero or null were not read. toString leaves out hasAudio, sampleRate and
     * channelCount.
     */
    public static class Metadata {
        public String mimeType;
        public int width;
        public int height;
        public long duration;
        public int rotation;
        public int tracks;
        public int bitrate;
        public boolean hasAudio;
        public int sampleRate;
        public int channelCount;

        @Override
        public String toString() {
            return "Metadata{" +
                    "mimeType='" + mimeType + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    ", duration=" + duration +
                    ", rotation=" + rotation +
                    ", tracks=" + tracks +
                    ", bitrate=" + bitrate +
                    '}';
        }
    }

    /**
     * If the extractor cannot open the url, the failure is only printed, and findTracks sees no
     * tracks and returns null. A null TrackInfo then ends in the RuntimeException catch, as does
     * any retriever failure, and the caller receives an empty Metadata.
     */
    public static Metadata getMetadata(String url) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(url);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        TrackInfo trackInfo = findTracks(mediaExtractor);
        Metadata metadata = null;
        try {
            mediaMetadataRetriever.setDataSource(url);
            String durationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String widthString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String bitrateString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String mimeType = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            String rotationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String mediaTracksString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS);
            metadata = new Metadata();
            metadata.duration = MetadataParser.parseLong(durationString);
            metadata.width = MetadataParser.parseInt(widthString);
            metadata.height = MetadataParser.parseInt(heightString);
            metadata.bitrate = MetadataParser.parseInt(bitrateString, 1);
            metadata.rotation = MetadataParser.parseInt(rotationString);
            metadata.tracks = MetadataParser.parseInt(mediaTracksString);
            metadata.mimeType = mimeType;
            // Audio presence comes from the extractor's tracks, not from the retriever.
            metadata.hasAudio = trackInfo.audioFormat != null;
            if (metadata.hasAudio) {
                // Each key is checked before getInteger because getInteger throws for a missing
                // key. A missing key leaves the field at 0.
                if (trackInfo.audioFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    metadata.sampleRate = trackInfo.audioFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                if (trackInfo.audioFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    metadata.channelCount = trackInfo.audioFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
            }
        } catch (RuntimeException exception) {
            exception.printStackTrace();
            metadata = null;
        } finally {
            // Both readers are released on every path, including failure.
            mediaExtractor.release();
            try { mediaMetadataRetriever.release(); } catch (IOException ignored) { }
        }
        return metadata != null ? metadata : new Metadata();
    }

    /**
     * Times are in milliseconds. The method returns at once and does the work in a scheduled task,
     * and the callback runs on that task's thread. Frames the retriever cannot produce are skipped
     * without a callback, so there may be fewer than count calls.
     */
    public static void getVideoThumbs(Uri uri, final int count, final long begin, final long end, final int width,
                                      final int height, boolean isKeyFrame, SingleCallback<Bitmap, Long> callback) {
        Logger.info("MediaUtil", "getVideoThumb: count = " + count
                + ", begin = " + begin + ", end = " + end + ", width = " + width
                + ", height = " + height + ", key frame = " + isKeyFrame);
        long startMS = System.currentTimeMillis();
        TaskScheduler.execute(new TaskScheduler.Task("", 0L, "") {
            @Override
            public void doWork() {
                long interval;
                MediaMetadataRetriever mediaMetadataRetriever = null;
                try {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(BaseUtils.getContext(), uri);
                    // Spaces the frames evenly, including both ends. For example, begin 0, end
                    // 9000 and count 4 give an interval of 3000 and pts 0, 3000, 6000, 9000.
                    // Integer division truncates: begin 0, end 1000 and count 4 give 333, so the
                    // last pts is 999. A count of 1, or begin equal to end, places every frame at
                    // begin.
                    interval = (begin == end || count == 1) ? 0 : (end - begin) / (count - 1);
                    for (long i = 0; i < count; i++) {
                        // getFrameAtTime时间参数为微秒单位
                        long pts = begin + interval * i;
                        // CLOSEST_SYNC returns the nearest key frame, which can lie away from pts.
                        // The callback still receives the requested pts, not the time of the frame
                        // returned.
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(pts * 1000,
                                isKeyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
                        if (bitmap == null) {
                            Logger.warn("MediaUtil", "getVideoThumb: bitmap is null!");
                            continue;
                        }
                        // Scales only when both sizes are positive. If scaling fails, the unscaled
                        // bitmap is still passed on.
                        if (width > 0 && height > 0) {
                            try {
                                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                            } catch (Throwable throwable) {
                                Logger.error(Log.getStackTraceString(throwable));
                            }
                        }
                        Logger.info("MediaUtil", "getVideoThumb: i = " + i
                                + ", pts = " + pts + ", bitmap = " + bitmap.toString());
                        callback.onSingleCallback(bitmap, pts);
                    }
                    Logger.info("MediaUtil", "getVideoThumb complete, cost time = "
                            + (System.currentTimeMillis() - startMS));
                } catch (Throwable e) {
                    // Errors go to the default uncaught exception handler and are not thrown out
                    // of the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                } finally {
                    if (mediaMetadataRetriever != null) {
                        try { mediaMetadataRetriever.release(); } catch (IOException ignored) { }
                    }
                }
            }
        });
    }
}
