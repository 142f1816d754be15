/*
 * Re-encodes a video file off screen into an MPEG-4 file, passing decoded frames through a
 * RenderManager with optional filters and overlay. The constructor reads the source duration,
 * track formats and rotated display size. Fluent setters then configure options, trim, listeners
 * and sources, and saveVideoAsync runs encodeToFile on the TaskScheduler. encodeToFile builds
 * output formats by layering built-in defaults, then source-track values, then RecordOptions keys.
 * It starts a video transcoder, plus an audio transcoder when audio exists and is not disabled,
 * both feeding one muxer, and polls for completion or cancellation while reporting progress.
 * ensurePipeline builds the renderer only once, so inputSource, overlayBuffer and size options
 * must be set before the first addFilter or save.
 */
package video.movieous.engine.video.offscreen;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.media.AudioFormat;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;

import video.movieous.engine.FrameCallback;
import video.movieous.engine.FrameProcessor;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.TimeRange;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.task.TaskScheduler;
import video.movieous.engine.util.Logger;
import video.movieous.engine.media.transcoder.AudioTrackTranscoder;
import video.movieous.engine.media.transcoder.MediaMuxerWrapper;
import video.movieous.engine.media.transcoder.SurfaceProvider;
import video.movieous.engine.media.transcoder.SurfaceRenderer;
import video.movieous.engine.media.transcoder.Transcoder;
import video.movieous.engine.media.transcoder.VideoTrackTranscoder;
import video.movieous.engine.media.util.MediaUtil;
import video.movieous.engine.render.FrameSize;
import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.render.RenderManager;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class OffscreenVideoSaver {

  /**
   * May stay null, in which case every getter falls back to source-track values or built-in
   * defaults.
   */
  private RecordOptions options;
  /**
   * Display size of the source video, swapped for 90/270 degree rotation; stays 0 when there is no
   * video track or parsing fails.
   */
  private int videoWidth, videoHeight;
  private ByteBuffer overlayBuffer;
  /**
   * Receives progress 0..1 through onValueChanged, the output path through onMessage on success,
   * onFinished after a cancel, and onIndexChanged when the save throws.
   */
  private ZoomListener saveListener;
  private int backgroundColor = 0xff000000;
  /**
   * durationUs starts as the metadata duration in microseconds, is replaced by the trim length
   * once trimming applies, and is the denominator for progress; lastProgressPermille holds the
   * last reported progress in thousandths.
   */
  private long durationUs, lastProgressPermille;
  private ProgressListener progressListener;
  private MediaExtractor extractor;
  /**
   * Null when the extractor could not open the file or findTracks returned nothing, which makes
   * encodeToFile a no-op.
   */
  private MediaUtil.TrackInfo trackInfo;
  private String inputPath;
  private FrameProcessor inputSource;
  private FrameCallback audioSource;
  /**
   * Held in milliseconds; callers multiply by 1000 to get extractor microseconds.
   */
  private TimeRange trimRange;
  // OpenGL
  private SurfaceRenderer renderer;
  private RenderManager renderManager;
  // state
  private volatile boolean cancelled;

  public OffscreenVideoSaver(String inputPath) {
    this.inputPath = inputPath;

    // Metadata duration is in milliseconds, so 10 s becomes 10,000,000 µs.
    durationUs = MediaUtil.getMetadata(inputPath).duration * 1000L;

    parseVideoInfo();
  }

  /**
   * Any exception, whether a missing key or a null audio format, leaves the default in place.
   */
  private int getAudioInt(String key, int defaultValue) {
    int value = defaultValue;
    try {
      value = trackInfo.audioFormat.getInteger(key);
    } catch (Exception e) {
      // missing key: keep the default
    }
    return value;
  }

  private int getAudioBitrate() {
    int value = 96000;
    if (options != null)
      value = options.getInt("audio-bitrate", value);
    return value;
  }

  private int getAudioSampleRate() {
    int value = getAudioInt(MediaFormat.KEY_SAMPLE_RATE, 44100);
    if (options != null)
      value = options.getInt("audio-sample-rate", value);
    return value;
  }

  /**
   * A source channel mask wins; without one, a channel count of exactly 2 maps to stereo and any
   * other count to mono, and the "audio-channel-config" option overrides either.
   */
  private int getAudioChannelConfig() {
    int value = AudioFormat.CHANNEL_IN_STEREO;
    if (trackInfo.audioFormat.containsKey("channel-mask")) {
      value = getAudioInt("channel-mask", value);
    } else {
      value = getAudioInt(MediaFormat.KEY_CHANNEL_COUNT, 1) == 2
          ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
    }
    if (options != null) {
      value = options.getInt("audio-channel-config", value);
    }
    return value;
  }

  private int getVideoWidth() {
    int value = videoWidth;
    if (options != null)
      value = options.getInt("video-width", value);
    return value;
  }

  private int getVideoHeight() {
    int value = videoHeight;
    if (options != null)
      value = options.getInt("video-height", value);
    return value;
  }

  /**
   * A missing key yields 4,000,000; only an explicit source value of 0 triggers the estimate of
   * fps × width × height × 0.2, e.g. 30 × 1280 × 720 × 0.2 = 5,529,600 bps.
   */
  private int getVideoBitrate() {
    int value = getVideoInt(MediaFormat.KEY_BIT_RATE, 4000000);
    if (value == 0) {
      value = (int) (getVideoFps() * getVideoWidth() * getVideoHeight() * 0.2d);
    }
    if (options != null)
      value = options.getInt("video-bitrate", value);
    return value;
  }

  private int getVideoFps() {
    int value = getVideoInt(MediaFormat.KEY_FRAME_RATE, 30);
    // A source that reports 0 fps is treated as 30 so the bitrate estimate and encoder format stay
    // non-zero.
    if (value == 0) value = 30;
    if (options != null)
      value = options.getInt("video-fps", value);
    return value;
  }

  private int getVideoProfile() {
    int value = getVideoInt(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
    if (options != null)
      value = options.getInt("video-profile", value);
    return value;
  }

  /**
   * Used as the encoder key-frame interval; a value of 0 or below makes encodeToFile leave that
   * key unset.
   */
  private int getKeyframeInterval() {
    int value = 1;
    if (options != null)
      value = options.getInt("video-keyframe-interval", value);
    return value;
  }

  private int getVideoInt(String key, int defaultValue) {
    int value = defaultValue;
    try {
      value = trackInfo.videoFormat.getInteger(key);
    } catch (Exception e) {
      // missing key: keep the default
    }
    return value;
  }

  /**
   * Rotation comes from the track format, or else from retriever metadata; a missing or unparsable
   * value leaves it 0. For example, 1920×1080 tagged 90° becomes 1080×1920.
   */
  private void parseVideoInfo() {
    extractor = new MediaExtractor();
    try {
      extractor.setDataSource(inputPath);

      trackInfo = MediaUtil.findTracks(extractor);
      if (trackInfo == null) return;

      if (trackInfo.videoFormat != null) {
        int width = trackInfo.videoFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = trackInfo.videoFormat.getInteger(MediaFormat.KEY_HEIGHT);
        int degrees = 0;
        if (trackInfo.videoFormat.containsKey(MediaFormat.KEY_ROTATION)) {
          degrees = trackInfo.videoFormat.getInteger(MediaFormat.KEY_ROTATION);
        } else {
          MediaMetadataRetriever retriever = new MediaMetadataRetriever();
          try {
            retriever.setDataSource(inputPath);
            degrees = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
          } catch (IllegalArgumentException e) {
            e.printStackTrace();
          } catch (RuntimeException e) {
            e.printStackTrace();
          } finally {
            retriever.release();
          }
        }
        if (degrees == 90 || degrees == 270) {
          // XOR swap of width and height without a temporary.
          width ^= height;
          height ^= width;
          width ^= height;
        }

        videoWidth = width;
        videoHeight = height;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Idempotent: the first call from addFilter or encodeToFile fixes the renderer size, frame
   * processor and overlay, and FrameSize is added before any filter, so filters run after it.
   */
  private void ensurePipeline() {
    if (renderManager != null) {
      return;
    }
    renderer = new SurfaceRenderer();
    renderer.setSize(getVideoWidth(), getVideoHeight());

    renderManager = new RenderManager();
    renderManager.setFrameProcessor(inputSource);
    // No display surface: frames are rendered only into the encoder through the SurfaceRenderer.
    renderManager.bindSurface(null, null);
    renderManager.setRenderer(renderer);
    renderManager.addComponent(new FrameSize());
    // set overlay for renderer
    renderManager.getOverlay().setOverlayBuffer(overlayBuffer);
  }

  public OffscreenVideoSaver setProgressListener(ProgressListener progressListener) {
    this.progressListener = progressListener;
    return this;
  }

  public OffscreenVideoSaver setOptions(RecordOptions options) {
    this.options = options;
    return this;
  }

  public OffscreenVideoSaver setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  /**
   * Invalid ranges are ignored silently and any earlier range is kept. End must be positive and
   * after start, and start must fall within [0, durationUs) after scaling by 1000.
   */
  public OffscreenVideoSaver setTrimRange(TimeRange timeRange) {
    if (timeRange == null) {
      return this;
    }
    long startUs = timeRange.start * 1000;
    long endUs = timeRange.end * 1000;
    if (endUs <= 0 || endUs <= startUs) {
      return this;
    }
    if (startUs < 0 || startUs >= durationUs) {
      return this;
    }
    // E.g. with a 10 s source, 2000..5000 ms gives startUs 2,000,000 < 10,000,000 and is accepted;
    // an end past the duration is not rejected.
    trimRange = timeRange;
    return this;
  }

  public OffscreenVideoSaver setSaveListener(ZoomListener saveListener) {
    this.saveListener = saveListener;
    return this;
  }

  public OffscreenVideoSaver setInputSource(FrameProcessor source) {
    inputSource = source;
    return this;
  }

  public OffscreenVideoSaver setAudioSource(FrameCallback source) {
    audioSource = source;
    return this;
  }

  public OffscreenVideoSaver setOverlayBuffer(ByteBuffer overlay) {
    overlayBuffer = overlay;
    return this;
  }

  /**
   * Components are appended in call order after FrameSize.
   */
  public OffscreenVideoSaver addFilter(MediaComponent component) {
    ensurePipeline();
    renderManager.addComponent(component);
    return this;
  }

  /**
   * The SurfaceProvider lets the transcoder decode into the renderer's SurfaceTexture, and for
   * each frame forwards its timestamp first to progressListener and then to the renderer.
   */
  private VideoTrackTranscoder createVideoTrack(MediaFormat format, MediaMuxerWrapper muxer) {
    VideoTrackTranscoder track = new VideoTrackTranscoder(
        extractor,
        trackInfo.videoTrackIndex,
        format,
        muxer,
        new SurfaceProvider() {

          @Override
          public void onFrameTime(long timestampUs) {
            if (progressListener != null) {
              progressListener.onProgress(timestampUs);
            }
            renderer.updateTimestamp(timestampUs);
          }

          @Override
          public SurfaceTexture getSurfaceTexture() {
            return renderer.getSurfaceTexture();
          }
        });
    return track;
  }

  /**
   * Each track's share is clamped to 1 and averaged with audio when present; a report fires only
   * when progress rises by more than 10 permille, e.g. video 5 s and audio 4 s of 10 s give 0.45
   * (450), reported if the last was 430.
   */
  private void reportProgress(Transcoder videoTrack, Transcoder audioTrack) {
    float videoPer = videoTrack == null ? 0f : Math.min(1f, videoTrack.getTimestamp() / (float) durationUs);
    float audioPer = audioTrack == null ? 0f : Math.min(1f, audioTrack.getTimestamp() / (float) durationUs);
    if (saveListener != null) {
      float per = audioTrack == null ? videoPer : (videoPer + audioPer) / 2f;
      float curr = per * 1000;
      if (curr - lastProgressPermille > 10) { // 1%
        saveListener.onValueChanged(per);
        lastProgressPermille = (long) curr;
      }
    }
  }

  private AudioTrackTranscoder createAudioTrack(MediaFormat format, MediaMuxerWrapper muxer) {
    return new AudioTrackTranscoder(extractor, trackInfo.audioTrackIndex, format, muxer);
  }

  /**
   * Only raises the flag; the encode loop notices it at its next check, then releases everything
   * and calls onFinished.
   */
  public synchronized void cancelSave() {
    Logger.log("OffscreenVideo", "cancelSave");
    cancelled = true;
  }

  /**
   * Keeps the source channel count unless "audio-channel-config" is set explicitly, in which case
   * a stereo config gives 2 and anything else 1.
   */
  private int getAudioOutputChannels(int audioChannelConfig) {
    int channels = getAudioInt(MediaFormat.KEY_CHANNEL_COUNT, 1);
    if (options != null) {
      if (options.hasOption("audio-channel-config")) {
        if (audioChannelConfig == AudioFormat.CHANNEL_IN_STEREO) {
          channels = 2;
        } else {
          channels = 1;
        }
      }
    }
    return channels;
  }

  private void seekToTrimStart(Transcoder videoTrack, Transcoder audioTrack) {
    if (trimRange != null && trimRange.end > 0) {
      // Progress is measured against the trimmed length from here on.
      durationUs = trimRange.getDuration() * 1000;
      Logger.log("OffscreenVideo", "mExtractor seekTo: " + trimRange.start + ", duration = " + trimRange.getDuration());
      if (trimRange.start > 0) {
        // seek to a keyframe and call advance
        extractor.seekTo(trimRange.start * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        extractor.advance();
        extractor.seekTo(trimRange.start * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
      }

      // The transcoders receive the trim range so they can bound their output to it.
      if (videoTrack != null) videoTrack.setListener(trimRange);
      if (audioTrack != null) audioTrack.setListener(trimRange);
    }
  }

  public void saveVideo(final String outputPath) {
    // Uses the option-overridden size, unlike a 0 size passed to encodeToFile, which falls back to
    // the raw source size.
    saveVideoAsync(outputPath, getVideoWidth(), getVideoHeight());
  }

  /**
   * Returns at once; the encode runs on the scheduler thread, and any exception there is reported
   * through saveListener.onIndexChanged with a fixed code instead of being thrown to the caller.
   */
  public synchronized void saveVideoAsync(final String outputPath, final int width, final int height) {
    TaskScheduler.execute(new TaskScheduler.Task("", 0L, "") {
      @Override
      public void doWork() {
        try {
          encodeToFile(outputPath, width, height);
        } catch (Exception e) {
          Logger.log("OffscreenVideo", "onVideoSaveFail");
          e.printStackTrace();
          if (saveListener != null) saveListener.onIndexChanged(20101);
        }
      }
    });
  }

  /**
   * With no video track it returns without any listener callback; a width or height of 0 selects
   * the rotated source size.
   */
  private void encodeToFile(final String output, int width, int height) throws IOException {
    if (trackInfo == null || trackInfo.videoFormat == null) {
      return;
    }

    Logger.log("OffscreenVideo", "save video, width = " + width + ", height = " + height + ", output = " + output);
    final int videoWidth, videoHeight;

    if (width == 0 || height == 0) {
      videoWidth = this.videoWidth;
      videoHeight = this.videoHeight;
    } else {
      videoWidth = width;
      videoHeight = height;
    }

    // Clears any cancel left over from a previous run so this save is not aborted at once.
    cancelled = false;

    ensurePipeline();
    renderManager.setOutputSize(null, videoWidth, videoHeight);
    // Maps the source display size onto the chosen output size before prepare builds the GL state.
    renderManager.setViewport(this.videoWidth, this.videoHeight, videoWidth, videoHeight, 1003);
    renderManager.setBackgroundColor(backgroundColor);
    renderManager.prepare();

    int videoBitrate = getVideoBitrate();
    int videoFps = getVideoFps();
    int videoProfile = getVideoProfile();

    MediaFormat videoFormat = MediaUtil.createVideoFormatWithProfile(videoWidth, videoHeight,
        videoBitrate, videoFps, videoProfile, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

    if (getKeyframeInterval() > 0) {
      int gopSize = getKeyframeInterval();
      Logger.log("OffscreenVideo", "set gop size: " + gopSize);
      videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, gopSize);
    }
    MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    MediaMuxerWrapper muxerWrapper = new MediaMuxerWrapper(muxer);
    // "audio-disable" drops audio even when the source has an audio track.
    boolean audioMute = options != null && options.getBoolean("audio-disable", false);
    boolean hasAudio = trackInfo.audioFormat != null && !audioMute;

    if (!hasAudio) {
      muxerWrapper.prepare(1);
      VideoTrackTranscoder videoTrack = createVideoTrack(videoFormat, muxerWrapper);
      videoTrack.start();
      seekToTrimStart(videoTrack, null);

      // Polls every 10 ms until the video transcoder finishes or a cancel arrives.
      while (!videoTrack.isFinished() && !cancelled) {
        boolean videoFinished = videoTrack.isFinished();
        if (cancelled) {
          break;
        }
        reportProgress(videoTrack, null);
        if (!videoFinished) {
          try {
            Thread.sleep(10);
          } catch (InterruptedException e) {
          }
        }
      }

      renderManager.stop();
      videoTrack.release();
    } else {
      int audioSampleRate = getAudioSampleRate();
      int audioBitrate = getAudioBitrate();
      int audioChannelConfig = getAudioChannelConfig();
      int audioOutputChannels = getAudioOutputChannels(audioChannelConfig);

      MediaFormat audioFormat = MediaUtil.createAudioFormat(audioSampleRate, audioChannelConfig, audioOutputChannels, audioBitrate);
      muxerWrapper.prepare(0);

      VideoTrackTranscoder videoTrack = createVideoTrack(videoFormat, muxerWrapper);
      AudioTrackTranscoder audioTrack = createAudioTrack(audioFormat, muxerWrapper);
      videoTrack.start();
      audioTrack.start();
      audioTrack.setFrameCallback(audioSource);
      seekToTrimStart(videoTrack, audioTrack);

      // Runs until both tracks finish or a cancel arrives; once either track has finished the loop
      // stops sleeping and re-checks continuously until the other ends.
      while ((!videoTrack.isFinished() || !audioTrack.isFinished()) && !cancelled) {
        boolean anyFinished = videoTrack.isFinished() || audioTrack.isFinished();
        if (cancelled) {
          break;
        }
        reportProgress(videoTrack, audioTrack);
        if (!anyFinished) {
          try {
            Thread.sleep(10);
          } catch (InterruptedException e) {
          }
        }
      }

      renderManager.stop();
      Logger.log("OffscreenVideo", "videoTrack release");
      videoTrack.release();
      Logger.log("OffscreenVideo", "audioTrack release");
      audioTrack.release();
    }

    // The muxer is stopped only after both transcoders are released; the extractor, created only
    // in the constructor, is released too.
    Logger.log("OffscreenVideo", "muxer stop");
    muxer.stop();
    Logger.log("OffscreenVideo", "muxer release");
    muxer.release();
    Logger.log("OffscreenVideo", "extractor release");
    extractor.release();
    Logger.log("OffscreenVideo", "stop save task");
    // Cancelled runs call onFinished, completed runs call onMessage with the output path.
    if (saveListener != null) {
      if (cancelled) {
        saveListener.onFinished();
      } else {
        saveListener.onMessage(output);
      }
    }
  }

  /**
   * Receives each video frame's timestamp in microseconds just before the renderer is updated with
   * it.
   */
  public interface ProgressListener {
    void onProgress(long timestampUs);
  }


}
