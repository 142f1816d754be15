/*
 * Plays one local video file as a preview on a UTextureView and exports it to a new file.
 * initialize reads the file's metadata: size, with width and height swapped for 90 and 270 degree
 * rotation, plus duration and audio format. start builds the playback source and render pipeline
 * the first time; resume, pause and stop then act on the video input, the audio playback and
 * musicPlayer, when that is set, together. transcode builds a separate VideoBuilder that writes to
 * an output path, chaining a caller processor, an optional overlay filter, copied stickers and a
 * region filter. While the preview plays, processFrame jumps back to the trim start each time the
 * position reaches the trim end.
 */
package video.movieous.shortvideo.edit;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

import video.movieous.engine.FrameProcessor;
import video.movieous.engine.InputSources;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.TimeRange;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.base.auth.AuthManager;
import video.movieous.engine.util.FileUtils;
import video.movieous.engine.util.Ids;
import video.movieous.engine.util.Logger;
import video.movieous.engine.core.env.FitViewHelper;
import video.movieous.engine.effect.OverlaySetting;
import video.movieous.engine.effect.TextureRegionFilter;
import video.movieous.engine.effect.VideoProcessManager;
import video.movieous.engine.source.VideoBuilder;
import video.movieous.engine.input.VideoInput;
import video.movieous.engine.player.Player;
import video.movieous.engine.media.audioconvert.AudioConvertManager;
import video.movieous.engine.media.util.MediaUtil;
import video.movieous.engine.render.RenderManager;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.PlaybackListener;
import video.movieous.shortvideo.USticker;
import video.movieous.shortvideo.core.BaseRecordManager;
import video.movieous.shortvideo.callback.MediaEventStub;
import video.movieous.shortvideo.util.DirectoryUtils;

/**
 * 视频裁剪工具类
 * 注意：这个类理论上只能剪切当前硬盘上的视频文件
 */
public class VideoEditManager extends BaseRecordManager implements ZoomListener, Player.CompletionListener, Player.PreparedListener {
    /**
     * Set by onPrepared or by the first processed frame; cleared only in release.
     */
    private boolean prepared;
    
    /**
     * Read only in onCompletion, and only when neither pluginHandler nor playerListener is set.
     * Then true lets a playing preview restart from the trim start.
     */
    private boolean autoResume = true;
    /**
     * Monitor for seekTo and getMaxDuration. It is separate from the object monitor the
     * synchronized methods take, so holding one does not block the other.
     */
    private Object lock = new Object();
    
    /**
     * Created in createVideoBuilder and set back to null by stop. Most methods treat null as "no
     * preview running" and return early.
     */
    private VideoInput videoInput;
    /**
     * Not assigned in this file; every use checks it for null.
     */
    private VideoInput musicPlayer;
    
    /**
     * Taken with sampleRate from the metadata in initialize. createAudioEncoder uses them directly
     * when both are positive.
     */
    private int channelCount;
    private int sampleRate;
    private boolean audioEnabled;
    private boolean videoEnabled;
    /**
     * True after start and resume, false after pause and stop. onCompletion restarts playback only
     * while it is true.
     */
    private boolean playing;
    
    private String inputPath;
    private float speed = 1f;
    private MediaEventStub pluginHandler;
    private TextureRegionFilter effectConfig;
    private OverlaySetting overlaySetting = new OverlaySetting();
    private VideoProcessManager filter;
    private PlaybackListener playerListener;
    /**
     * Used both to loop the preview (processFrame, onCompletion) and as the range for
     * transcodeInput. transcode overwrites it with its timeRange argument.
     */
    private TimeRange trimTime;
    private Handler handler;
    /**
     * Latest progress reported by the export builder. It is reset to 0 at each transcode, and
     * sticker animations read it through getTranscodePosition.
     */
    private long positionMicros;
    private Player player;
    private VideoBuilder videoBuilder;
    private VideoBuilder transcodeBuilder;
    private ZoomListener transcodeListener;
    
    /**
     * Needs inputPath, player and textureView to be set. It registers this class as the prepared
     * and completion listener, and turns looping off because onCompletion and processFrame handle
     * repeats.
     */
    private void createVideoBuilder() {
        Logger.i(TAG, "createVideoBuilder");
        videoBuilder = InputSources.fromUri(Uri.parse(inputPath));
        videoBuilder.setMediaPlayer(player);
        videoBuilder.setPreparedListener(this);
        videoBuilder.setCompletionListener(this);
        videoBuilder.setBackgroundColor(backgroundColor);
        videoBuilder.setLooping(false);
        videoInput = (VideoInput) videoBuilder.attachInput(textureView);
    }
    
    /**
     * Must call createVideoBuilder first, because addSource is called on the builder it makes.
     */
    private void createRenderPipeline() {
        RenderManager renderManager;
        createVideoBuilder();
        renderManager = videoBuilder.addSource(Ids.newId(), audioEnabled, videoEnabled).attachRenderer(textureView);
        renderManager.setListener(this);
        this.renderManager = renderManager;
        renderManager.getPipeline().setFrameBuffer(frameBuffer);
        int viewWidthActual = textureView.getPreviewWidth();
        int viewHeightActual = textureView.getPreviewHeight();
        // Scaling is resolved only for CENTER_INSIDE, and skipped when either preview dimension is
        // 0.
        if (textureView.getScaleType() == FitViewHelper.ScaleType.CENTER_INSIDE && viewWidthActual != 0 &&
                viewHeightActual != 0) {
            resolveScale(viewWidthActual, viewHeightActual, 1003);
        }
        detachAudioRender();
        attachStickerViews();
    }
    
    private float getTranscodePosition() {
        // Divides by 1000, so 2500000 becomes 2500.0.
        return positionMicros/1000f;
    }
    
    public synchronized void stop() {
        Logger.i(TAG, "stop +");
        // Pending handler messages are dropped first, so none of them runs against the objects
        // released below.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Clearing renderManager makes the next start build a new pipeline.
        if (renderManager != null) {
            renderManager.stop();
            renderManager.release();
            renderManager = null;
        }
        if (videoInput != null) {
            videoInput.stop();
            videoInput.releasePlayer();
            videoInput = null;
        }
        videoBuilder = null;
        stopAudioPlay();
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.releasePlayer();
            musicPlayer = null;
        }
        playing = false;
        Logger.i(TAG, "stop -");
    }
    
    public synchronized void resume() {
        // Does nothing until start has created videoInput.
        if (videoInput == null)
            return;

        Logger.i(TAG, "resume");
        videoInput.resume();
        startAudioPlay();
        if (musicPlayer != null) {
            musicPlayer.resume();
        }
        playing = true;
    }
    
    public synchronized void pause() {
        if (videoInput == null)
            return;

        Logger.i(TAG, "pause +");
        videoInput.pause();
        stopAudioPlay();
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        playing = false;
        Logger.i(TAG, " pause -");
    }
    
    /**
     * 处理播放器初始化完成
     */
    @Override
    public void onPrepared(Player completedPlayer) {
        Logger.i(TAG, "onPrepared");
        prepared = true;
        if (playerListener != null) {
            playerListener.onPrepared();
        }
    }
    
    /**
     * 跳转时间区域
     *
     * @param time the position to seek to
     */
    public void seekTo(int time) {
        synchronized (lock) {
            // Ignored until prepared is set by onPrepared or by the first processed frame, so a
            // seek requested before playback is lost.
            if (!prepared || videoInput == null) {
                Logger.e(TAG, "seekTo: is not playing!");
                return;
            }
            Logger.d(TAG, "seekTo: " + time);
            videoInput.seekTo(time);
        }
    }
    
    /**
     * 当前播放位置
     */
    @Override
    public int getMaxDuration() {
        synchronized (lock) {
            return videoInput == null ? 0 : videoInput.getPosition();
        }
    }
    
    @Override
    public void release() {
        // The base class is released first. stop runs only if a preview exists, and prepared is
        // cleared there, so later seeks are ignored.
        super.release();
        if (videoInput != null) {
            stop();
            prepared = false;
        }
        if (pluginHandler != null) {
            pluginHandler.onStop();
        }
    }
    
    @Override
    public synchronized boolean needsAudioPlayback() {
        // processFrame uses this as its gate, so frames are only handled while the preview input
        // reports that it is playing.
        return videoInput != null && videoInput.isPlaying();
    }
    
    @Override
    protected void stopAudioPlay() {
        super.stopAudioPlay();
        if (pluginHandler != null) {
            pluginHandler.onStart();
        }
    }
    
    @Override
    protected void createAudioEncoder() {
        // Order of choice: explicit sample-rate and channel options go to the base encoder.
        // Otherwise it uses the metadata from initialize, then a MediaExtractor probe of the file.
        // With no audio track it falls back to the base encoder.
        RecordOptions recordOptions = config.getOptions();
        if (recordOptions != null && recordOptions.hasOption("audio-sample-rate")
                && recordOptions.hasOption("audio-channel-config")) {
            super.createAudioEncoder();
            return;
        }

        if (channelCount > 0 && sampleRate > 0) {
            audioEncoder = new AudioConvertManager();
            audioEncoder.setOriginFormat(sampleRate, channelCount, 16, 8192);
            return;
        }
        
        // Without a file nothing is created here, and audioEncoder keeps whatever value it had.
        if (!FileUtils.exists(inputPath)) {
            Logger.w(TAG, "error: video file is not exist!");
            return;
        }
        
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(inputPath);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the extractor is still released, and no encoder is created.
            mediaExtractor.release();
            return;
        }
        MediaUtil.TrackInfo trackInfo = MediaUtil.findTracks(mediaExtractor);
        // The extractor is released right after the lookup, because only the track format is
        // needed from it.
        mediaExtractor.release();
        if (trackInfo == null || trackInfo.audioFormat == null) {
            super.createAudioEncoder();
            return;
        }
        
        // A missing key falls back to 44100 Hz and 2 channels (see getIntOrDefault).
        int sampleRate = getIntOrDefault(trackInfo, MediaFormat.KEY_SAMPLE_RATE, 44100);
        int channelCount = getIntOrDefault(trackInfo, MediaFormat.KEY_CHANNEL_COUNT, 2);
        
        audioEncoder = new AudioConvertManager();
        audioEncoder.setOriginFormat(sampleRate, channelCount, 16, 8192);
    }
    
    public void start() {
        Logger.i(TAG, "start + ");
        // Returns before anything is built when the file at inputPath does not exist.
        if (!FileUtils.exists(inputPath)) {
            Logger.w(TAG, "error: video file is not exist!");
            return;
        }

        if (renderManager == null) {
            createRenderPipeline();
            renderManager.setBackgroundColor(backgroundColor);
        }

        // Resumes only when the input is not already playing, so calling start twice does not
        // resume twice.
        if (!videoInput.isPlaying()) {
            videoInput.resume();
        }
        startAudioPlay();
        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            musicPlayer.resume();
        }
        playing = true;
        Logger.i(TAG, "start - ");
    }
    
    /**
     * 初始化
     *
     * @param textureView 预览视图
     * @param inFile      视频文件路径
     */
    public void initialize(UTextureView textureView, String inFile) {
        TAG = "VideoEditManager";
        // The base class is set up before the file check, so the view is ready even when the file
        // is missing; inputPath then stays unset and start returns early.
        super.init(textureView);
        hasAudio = true;

        if (!FileUtils.exists(inFile)) {
            Logger.w(TAG, "error: video file is not exist!");
            return;
        }

        this.inputPath = inFile;
        
        MediaUtil.Metadata metadata = MediaUtil.getMetadata(inFile);
        int rotation = metadata.rotation;
        // rotation 90 gives 1, so swap; 180 gives 2 % 2 = 0, no swap; 270 gives 3, so swap. A
        // 1920x1080 file rotated 90 gives a 1080x1920 preview.
        boolean swap = (rotation / 90) % 2 != 0;
        duration = metadata.duration;
        sampleRate = metadata.sampleRate;
        channelCount = metadata.channelCount;
        
        previewWidth = swap ? metadata.height : metadata.width;
        previewHeight = swap ? metadata.width : metadata.height;

        Logger.i(TAG, "init: inFile = " + inFile + ", w = " + previewWidth + ", h = " + previewHeight +
                ", duration = " + duration);

    }
    
    @Override
    public void setMusicVolume(float volume) {
        speed = volume;
        super.setMusicVolume(volume);
        if (videoInput != null) {
            // The same value is applied to both the left and the right channel.
            videoInput.setVolume(volume, volume);
        }
        if (pluginHandler != null) {
            pluginHandler.onProgress(volume);
        }
    }
    
    @Override
    public void onFinished() {
        // transcodeInput passes this class as the export listener, so its events reach
        // transcodeListener through these forwarding methods.
        if (transcodeListener != null) {
            transcodeListener.onFinished();
        }
    }
    
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTranscodeListener(final ZoomListener transcodeListener) {
        this.transcodeListener = transcodeListener;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // 转码
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * 当前配置转出视频
     *
     * @param inputPath  输入文件地址
     * @param outputPath 输出视频地址
     */
    public synchronized void transcode(final String inputPath, final String outputPath, final TimeRange timeRange,
                                       FrameProcessor processor, final ZoomListener videoListener) {

        Logger.i(TAG, "transcode +");
        // Checks run in this order: authorization, a non-empty output path, an existing source.
        // Each failure sends its own code to videoListener.onIndexChanged, when a listener is
        // given, and returns before any field changes.
        if (!AuthManager.getInstance().isAuthorized()) {
            Logger.i("unauthorized !");
            if (videoListener != null) {
                videoListener.onIndexChanged(20008);
            }
            return;
        }

        if (TextUtils.isEmpty(outputPath)) {
            Logger.w(TAG, "Error: outFile is emplty");
            if (videoListener != null) {
                videoListener.onIndexChanged(20101);
            }
            return;
        }

        // An empty inputPath falls back to the file from initialize. The local named outFile is
        // the source file, not the output.
        final String outFile = TextUtils.isEmpty(inputPath) ? VideoEditManager.this.inputPath : inputPath;

        if (!FileUtils.exists(outFile)) {
            Logger.w(TAG, "transcode error: no video file. file = " + outFile);
            if (videoListener != null) {
                videoListener.onIndexChanged(20107);
            }
            return;
        }

        // The output's parent directory is created before any writing starts.
        DirectoryUtils.ensureParentDir(outputPath);

        // The overlay is sized to the preview dimensions. The filter field is replaced only when
        // an overlay is set.
        if (overlaySetting.hasOverlay()) {
            filter = new VideoProcessManager();
            filter.queueOverlay(overlaySetting.getOverlayPath(), overlaySetting.getMaskPath(), previewWidth, previewHeight);
        }

        addStickersFromViews(config.getVideoWidth(), config.getVideoHeight(), false);//调整UTextureView上添加sticker的位置
        trimTime = timeRange;
        // Reset so that copied sticker animations start from position 0.
        positionMicros = 0L;
        
        VideoBuilder builder = InputSources.fromUri(Uri.parse(outFile));
        builder.setAudioConfig(timeRange);
        builder.setBackgroundColor(backgroundColor);
        builder.setOptions(config.getOptions());
        builder.setListener(videoListener);
        // Progress values are stored in microseconds and serve as the stickers' animation clock.
        builder.setProgressListener((micros) -> updatePosition(micros));
        builder.setCallbacks(this);
        builder.setProcessor(new FrameProcessor() {
            @Override
            public void setSize(int textureWidth, int textureHeight) {
                if (processor != null) {
                    processor.setSize(textureWidth, textureHeight);
                }
            }

            @Override
            public void pause() {
                if (processor != null) {
                    processor.pause();
                }
            }

            @Override
            public void resume() {
                if (filter != null) {
                    filter.destroy();
                }
                if (processor != null) {
                    processor.resume();
                }
            }

            @Override
            public int processFrame(int texID, int width, int height) {
                if (processor != null) {
                    texID = processor.processFrame(texID, width, height);
                }
                
                if (filter != null) {
                    if (!filter.isConfigured()) {
                        filter.setSize(width, height);
                    }
                    texID = filter.process(texID);
                }
                return texID;
            }
        });
        transcodeBuilder = builder;
        
        // Each sticker is copied, and the copy's animation is driven by getTranscodePosition over
        // duration, so it follows export progress rather than the preview.
        if (stickers != null && !stickers.isEmpty()) {
            for (USticker usticker : stickers) {
                Logger.i(TAG, "add sticker");
                USticker sticker = usticker.copy(usticker.getType());
                
                sticker.addAnimation(this::getTranscodePosition, duration);
                transcodeBuilder.addSticker(sticker.getSticker());
            }
        }
        if (effectConfig != null) {
            // Only the region is taken over from effectConfig into a new filter.
            TextureRegionFilter filter = new TextureRegionFilter();
            filter.setRegion(effectConfig.getRegion());
            transcodeBuilder.addFilter(filter);
        }
        
        // Export starts only after every sticker and filter has been added to the builder.
        transcodeBuilder.output(outputPath, frameBuffer);
        Logger.i(TAG, "start transcode");
    }
    
    private void updatePosition(long micros) {
        positionMicros = micros;
    }
    
    public void transcodeInput(String outFile, FrameProcessor processor) {
        // Uses the stored inputPath and trimTime, with this class as the listener, so results go
        // to transcodeListener.
        if (pluginHandler != null) {
            pluginHandler.onProgress(speed);
        }
        
        transcode(inputPath, outFile, trimTime, processor, this);
    }
    
    public void setTrimTime(TimeRange timeRange) {
        this.trimTime = timeRange;
        Logger.i(TAG, timeRange == null ? "setTrimTime: trimTime is null!" :
                "setTrimTime: " + timeRange.start + " - " + timeRange.end);
        // Seeks only when start is in [0, duration). With duration 10000 and start 12000, the
        // range is stored but no seek is made; seekTo also ignores the call before prepared.
        if (timeRange != null && timeRange.start >= 0 && timeRange.start < duration) {
            seekTo(timeRange.start);
        }
    }
    
    @Override
    public void onMessage(String results) {
        Logger.i(TAG, "save success, file: " + results);
        if (transcodeListener != null) {
            transcodeListener.onMessage(results);
        }
    }
    
    @Override
    public void onValueChanged(float value) {
        if (transcodeListener != null) {
            transcodeListener.onValueChanged(value);
        }
    }
    
    @Override
    public void onIndexChanged(int index) {
        if (transcodeListener != null) {
            transcodeListener.onIndexChanged(index);
        }
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // 播放器状态回调
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public synchronized void onCompletion(Player completedPlayer) {
        // Precedence: pluginHandler, then playerListener, then autoResume. The restart happens
        // only while playing, seeking first to the trim start when one is set.
        Logger.i(TAG, "onCompletion");
        if (pluginHandler != null) {
            pluginHandler.onCompletion();
        } else if (playerListener != null) {
            playerListener.onCompletion();
        } else if (autoResume) {
            if (playing) {
                if (trimTime != null) {
                    seekTo(trimTime.start);
                }
                resume();
            }
        }
    }
    
    @Override
    public void onFrame(ByteBuffer result, int size, long pts) {
        // The base class handles the frame first, then the same buffer, size and pts go to
        // pluginHandler.
        super.onFrame(result, size, pts);
        if (pluginHandler != null) {
            pluginHandler.onData(result, size, pts);
        }
    }
    
    private int getIntOrDefault(MediaUtil.TrackInfo track, String key, int defaultV) {
        try {
            // Any exception, such as a missing key, logs the key and returns the default.
            return track.audioFormat.getInteger(key);
        } catch (Exception e) {
            Logger.e(TAG, "can not get value, use default: " + key + " = " + defaultV);
            return defaultV;
        }
    }
    
    @Override
    public int processFrame(int texID, int width, int height) {
        // While the preview is not playing, frames are passed on untouched.
        if (!needsAudioPlayback()) {
            Logger.e(TAG, "no isPlaying, discard this frame!");
            return texID;
        }
        // The first processed frame also counts as prepared, so seekTo works even if onPrepared
        // has not been called yet.
        if (!prepared) {
            prepared = true;
        }
        // Loops the trimmed window. With trim 2000 to 5000, reaching 5000 seeks back to 2000.
        if (trimTime != null && videoInput.getPosition() >= trimTime.end) {
            seekTo(trimTime.start);
        }
        return super.processFrame(texID, width, height);
    }
}
