/*
 * Runs a camera-style recording session. It holds the render pipeline, an optional beauty filter,
 * stickers, background music through a looping player and an audio encoder, and an ordered list of
 * recorded clips. Preview textures flow through processFrame: first the preview listener, then
 * frameAdjuster. Audio buffers flow through onFrame, which forwards them and then mixes in the
 * music. The recorder's onComplete appends a clip, and every change to the clip list reports the
 * total duration and clip count through onProgress. renderManager is not created here, and most
 * methods that use it return early while it is null. init must run before processFrame or resume,
 * because both dereference frameAdjuster.
 */
package video.movieous.shortvideo.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import video.movieous.engine.FrameCallback;
import video.movieous.engine.FrameProcessor;
import video.movieous.engine.RecordCallback;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.base.auth.AuthManager;
import video.movieous.engine.core.env.FitViewHelper;
import video.movieous.engine.effect.VideoProcessManager;
import video.movieous.engine.effect.smooth.SkinSmoothFilter;
import video.movieous.engine.render.FrameSize;
import video.movieous.engine.render.RenderManager;
import video.movieous.engine.render.util.BitmapScaler;
import video.movieous.engine.media.CombinerHelper;
import video.movieous.engine.media.VideoCombiner;
import video.movieous.engine.media.audioconvert.AudioConvertManager;
import video.movieous.engine.media.audioconvert.player.AudioPlayer;
import video.movieous.engine.media.record.Recorder;
import video.movieous.engine.util.FileUtils;
import video.movieous.engine.util.Logger;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.USticker;
import video.movieous.shortvideo.util.DirectoryUtils;
import video.movieous.shortvideo.record.RecordItem;
import video.movieous.shortvideo.record.sticker.StickerHolder;

/**
 * manage recording
 */
public abstract class BaseRecordManager
        implements FrameCallback, RecordCallback, FrameProcessor {

    protected static String TAG = "BaseRecordManager";

    protected RenderManager renderManager;
    /**
     * Created in init and sized lazily by the first processed frame.
     */
    protected VideoProcessManager frameAdjuster;
    protected SkinSmoothFilter beautyFilter;
    protected UTextureView textureView;
    /**
     * Created on first use by addStickerInternal and kept in the order stickers were added.
     */
    protected List<USticker> stickers;
    protected Recorder mediaRecorder;
    /**
     * Used as the end of each view sticker's time range and passed to sticker animations.
     */
    protected long duration;
    protected String outputPath;
    /**
     * When true, music goes through audioEncoder for mixing as well as the player; when false,
     * only the player is used.
     */
    protected boolean hasAudio = true;
    private FrameCallback recordListener;
    private FrameProcessor previewListener;
    private RecordCallback recordCallback;
    /**
     * Clips in recording order, created by the first addClip; deleteLastClip removes from the
     * tail.
     */
    private LinkedList<RecordItem> recordItems;
    protected int previewWidth;
    protected int previewHeight;
    private AudioPlayer audioPlayer;
    /**
     * Each holder pairs an on-screen view with the sticker most recently built from it by
     * addStickersFromViews.
     */
    protected List<StickerHolder> stickerViews;
    protected int backgroundColor = Color.BLACK;
    protected AudioConvertManager audioEncoder;
    protected RecordConfig2 config = new RecordConfig2();
    protected ByteBuffer frameBuffer;

    /**
     * Supplied to sticker animations as a callback, so a changed getMaxDuration is picked up at
     * call time; 15000 gives 15.0.
     */
    private float getMaxDurationSeconds() {
        return getMaxDuration() / 1000f;
    }

    public abstract int getMaxDuration();

    public abstract boolean needsAudioPlayback();

    /**
     * With audio enabled, both the encoder and the player must exist; without it, only the player
     * matters.
     */
    private boolean isReady() {
        boolean ready = hasAudio ? (audioEncoder != null && audioPlayer != null) : audioPlayer != null;
        if (!ready) {
            Logger.warning(TAG, "Error: something is null");
        }
        return ready;
    }

    /**
     * Created once and reused across music changes; looping makes the track restart when it ends.
     */
    private void ensureAudioPlayer() {
        if (audioPlayer != null) {
            return;
        }
        audioPlayer = new AudioPlayer();
        audioPlayer.setLooping(true);
    }

    private boolean hasClips() {
        return recordItems != null && !recordItems.isEmpty();
    }

    /**
     * An empty list is a no-op with no notification; otherwise the tail clip is cleared, dropped
     * and reported.
     */
    private void removeLastClip() {
        if (hasClips()) {
            Logger.debug(TAG, "removeLastClipInternal");
            RecordItem item = recordItems.get(recordItems.size() - 1);
            if (item != null) {
                item.clear();
                recordItems.remove(item);
            }
            notifyClipChanged();
        }
    }

    /**
     * Clears every clip before emptying the list, then reports a single change (0 duration, 0
     * clips).
     */
    private void removeAllClips() {
        if (hasClips()) {
            Logger.debug(TAG, "removeAllClipsInternal");
            for (RecordItem item : recordItems) {
                item.clear();
            }
            recordItems.clear();
            notifyClipChanged();
        }
    }

    /**
     * Reuses the onProgress channel: the first argument carries the summed duration and the second
     * the count, so clips of 3000 and 2000 give onProgress(5000, 2).
     */
    private void notifyClipChanged() {
        onProgress(getTotalDuration(), getClipCount());
    }

    public void init(UTextureView textureView) {
        Logger.debug(TAG, "init");
        this.textureView = textureView;
        this.frameAdjuster = new VideoProcessManager();
    }

    /**
     * The filter is made once and only its opacity changes; if renderManager is absent,
     * detachAudioRender attaches it later.
     */
    public void setBeautyLevel(float level) {
        if (beautyFilter == null) {
            beautyFilter = new SkinSmoothFilter();
        }
        beautyFilter.setOpacity(level);
        if (renderManager != null) {
            renderManager.attach(beautyFilter);
        }
    }

    public void removeSticker(USticker sticker) {
        if (renderManager == null || stickers == null || sticker == null) {
            return;
        }
        // Detaches the render-side sticker before dropping the wrapper, so the renderer no longer
        // draws it.
        renderManager.detach(sticker.getSticker());
        stickers.remove(sticker);
    }

    public void setMusicVolume(float volume) {
        if (isReady() && audioEncoder != null) {
            audioEncoder.setMusicVolume(volume);
        }
    }

    public void startPreview() {
        Logger.debug(TAG, "startPreview");
    }

    public void stopPreview(boolean revertFilters) {
        Logger.debug(TAG, "stopPreview");
    }

    @Override
    public void pause() {
        if (previewListener != null) {
            previewListener.pause();
        }
    }

    @Override
    public void resume() {
        // Forwards to the preview listener, then destroys frameAdjuster; processFrame re-sizes it
        // when isConfigured reports false.
        Logger.debug(TAG, "onSurfaceDestroyed");
        if (previewListener != null) {
            previewListener.resume();
        }
        frameAdjuster.destroy();
    }

    public void setAudioEnabled(boolean enable) {
        hasAudio = enable;
    }

    public void deleteLastClip() {
        removeLastClip();
    }

    public void deleteAllClips() {
        removeAllClips();
    }

    public void release() {
        Logger.debug(TAG, "release");
        // Clearing the callback first keeps the clip-removal notification from deleteAllClips from
        // reaching the caller.
        recordCallback = null;
        deleteAllClips();
        if (renderManager != null) {
            renderManager.release();
        }
        if (audioEncoder != null) {
            audioEncoder.destroy();
            audioEncoder = null;
        }
        if (audioPlayer != null) {
            // The player is reset before release, then dropped, so a later setMusicPath builds a
            // fresh one.
            audioPlayer.reset();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Reports failures through onIndexChanged with a code, and a finished file through onMessage.
     * An empty clip list returns with no callback. A single clip is copied instead of combined.
     */
    public void combineClips(List<String> clips, String outFile, ZoomListener listener) {
        if (!AuthManager.getInstance().isAuthorized()) {
            Logger.warning(TAG, "unauthorized!");
            listener.onIndexChanged(20008);
            return;
        }
        if (TextUtils.isEmpty(outFile)) {
            Logger.warning(TAG, "Error: outFile is emplty");
            listener.onIndexChanged(20101);
            return;
        }
        if (clips.size() == 0) {
            Logger.error(TAG, "No clip, please record clip first!");
            return;
        }
        // Runs before both the copy and the combine branches.
        DirectoryUtils.createDirs(outFile);
        if (clips.size() == 1) {
            boolean copyResult = FileUtils.copyFile(new File(clips.get(0)), outFile);
            if (listener != null) {
                if (copyResult) {
                    listener.onMessage(outFile);
                } else {
                    listener.onIndexChanged(20101);
                }
            }
            Logger.debug(TAG, "onCombineFinished: success = " + copyResult + ", file = " + outFile);
            return;
        }
        // With a null listener, the combiner gets no callback object.
        new VideoCombiner(clips, outFile, (listener == null) ? null : new VideoCombiner.CombineListener() {

            @Override
            public void onProgress(int currentIndex, int totalIndex) {
                // Reports currentIndex * 10 / totalIndex, so index 2 of 4 gives 5.0.
                listener.onValueChanged(currentIndex * 10.0F / totalIndex);
            }

            @Override
            public void onComplete(boolean success, String file) {
                Logger.debug(TAG, "onCombineFinished: success = " + success + ", file = " + outFile);
                if (success) {
                    listener.onMessage(file);
                } else {
                    listener.onIndexChanged(20101);
                }
            }

            @Override
            public void onFinished() {
                CombinerHelper.prepareCombiner(this);
            }
        }
        ).start();
    }

    public boolean isRecording() {
        return mediaRecorder != null && mediaRecorder.isRecording();
    }

    /**
     * An empty outputPath falls back to config.getRecordDir. The audio options are reapplied on
     * every start, so setRecordOptions takes effect on the next take. Returns false when no
     * recorder was found.
     */
    public boolean startMediaRecording() {
        boolean ret = false;
        if (mediaRecorder != null) {
            mediaRecorder.setPath(TextUtils.isEmpty(outputPath) ? config.getRecordDir() : outputPath);
            mediaRecorder.setAudioConfig(config.getOptions());
            ret = mediaRecorder.start();
        }
        return ret;
    }

    public void stopMediaRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
        }
    }

    protected void startAudioPlay() {
        if (audioPlayer != null && !audioPlayer.isPlaying()) {
            Logger.debug(TAG, "startAudioPlay +");
            audioPlayer.start();
            Logger.debug(TAG, "startAudioPlay -");
        }
    }

    protected void stopAudioPlay() {
        if (audioPlayer != null) {
            Logger.debug(TAG, "stopAudioPlay +");
            audioPlayer.stop();
            Logger.debug(TAG, "stopAudioPlay -");
        }
    }

    protected void createAudioEncoder() {
        // The sample rate and channel count come from config; the defaults give (44100, 2, 16,
        // 8192).
        audioEncoder = new AudioConvertManager();
        audioEncoder.setOriginFormat(config.getAudioSampleRate(),
                config.getAudioChannelCount(),
                16,
                8192);
    }

    protected String getCacheDir() {
        return config.getRecordDir();
    }

    protected int getVideoWidth() {
        return config.getVideoWidth();
    }

    protected int getVideoHeight() {
        return config.getVideoHeight();
    }

    /**
     * Despite its name, this scans renderManager's components for Recorder instances and wires
     * this object in as their video and record config. If several match, the last one is kept.
     */
    protected void attachStickerViews() {
        List<FrameSize> filters = renderManager.getComponents();
        for (FrameSize filter : filters) {
            if (filter instanceof Recorder) {
                mediaRecorder = (Recorder) filter;
                mediaRecorder.setVideoConfig(this);
                mediaRecorder.setRecordConfig(this);
                mediaRecorder.setAudioConfig(config.getOptions());
            }
        }
    }

    /**
     * Attaches a beauty filter that was set before renderManager existed.
     */
    protected void detachAudioRender() {
        if (beautyFilter != null) {
            renderManager.attach(beautyFilter);
        }
    }

    /**
     * Returns a new list in recording order, empty when there are no clips.
     */
    public List<String> getClipPaths() {
        List<String> result = new ArrayList<>();
        if (hasClips()) {
            for (int i = 0; i < recordItems.size(); i++) {
                result.add(i, recordItems.get(i).filePath);
            }
        }
        return result;
    }

    public int getClipCount() {
        return hasClips() ? recordItems.size() : 0;
    }

    /**
     * Sums each clip's long duration into an int.
     */
    public int getTotalDuration() {
        int totalDuration = 0;
        if (hasClips()) {
            for (RecordItem clip : recordItems) {
                totalDuration += clip.duration;
            }
        }
        return totalDuration;
    }

    public void setRecordOptions(RecordOptions options) {
        // config recomputes its size level from the new options.
        config.setOptions(options);
        if (mediaRecorder != null) {
            mediaRecorder.setAudioConfig(options);
        }
    }

    /**
     * Requires isReady, then sets both the encoder's original-audio volume and the player volume.
     */
    public void setAudioVolume(float volume) {
        if (isReady()) {
            if (audioEncoder != null) {
                audioEncoder.setOriginVolume(volume);
            }
            audioPlayer.setVolume(volume);
        }
    }

    protected void addStickerInternal(USticker sticker) {
        if (stickers == null) {
            stickers = new ArrayList<>();
        }
        stickers.add(sticker);
    }

    public void setRecordCallback(RecordCallback callback) {
        recordCallback = callback;
    }

    public void addSticker(final USticker sticker) {
        // Stickers added before renderManager exists are dropped, not queued.
        if (renderManager == null) {
            Logger.warning(TAG, "please invoke addSticker() after start()!");
            return;
        }
        renderManager.attach(sticker.getSticker());
        sticker.addAnimation(this::getMaxDurationSeconds, duration);
        addStickerInternal(sticker);
    }

    /**
     * An empty path clears the music: it destroys the encoder and stops playback. Otherwise, with
     * audio enabled, the encoder is created if needed and loads the track, and the player takes
     * the path only if that load succeeded. Playback then starts when the subclass asks for it;
     * startAudioPlay ignores a player that was never created.
     */
    public void setMusicPath(String musicPath) {
        if (TextUtils.isEmpty(musicPath)) {
            if (audioEncoder != null) {
                audioEncoder.destroy();
                audioEncoder = null;
            }
            stopAudioPlay();
            return;
        }
        boolean audioEncoderReady = true;
        if (hasAudio && audioEncoder == null) {
            createAudioEncoder();
        }
        if (hasAudio) {
            audioEncoderReady = audioEncoder.setupMusic(musicPath, true);
        }
        if (audioEncoderReady) {
            ensureAudioPlayer();
            audioPlayer.setPath(musicPath);
        }
        if (needsAudioPlayback()) {
            startAudioPlay();
        }
    }

    /**
     * Rebuilds each holder's sticker from its view, mapping preview coordinates to a destWidth x
     * destHeight frame. For example, a view 200 wide with scaleX 1.5 in a 1080-wide preview, with
     * destWidth 720, gives a sticker 200*1.5*720/1080 = 200 wide. When needAddSticker is false,
     * stickers are only listed and are not attached to the renderer.
     */
    protected void addStickersFromViews(int destWidth, int destHeight, boolean needAddSticker) {
        if (stickerViews == null || stickerViews.isEmpty()) {
            return;
        }
        for (StickerHolder holder : stickerViews) {
            // The old sticker is removed before the checks, so a view that is discarded below
            // loses its previous sticker too.
            removeSticker(holder.sticker);
            View view = holder.view;
            // A view that is detached or not yet laid out has no size to map, so it is skipped.
            if (view == null || view.getParent() == null || view.getWidth() == 0 || view.getHeight() == 0) {
                Logger.warning(TAG, "view is not added, discard");
                continue;
            }
            float previewX = textureView.getX();
            float previewY = textureView.getY();
            int previewWid = textureView.getWidth();
            int previewHt = textureView.getHeight();
            Logger.debug(TAG, "preview: x = " + previewX + "" + previewY + "" + previewWid + "" + previewHt);
            float rotation = view.getRotation();
            float x = view.getX();
            float y = view.getY();
            int w = view.getWidth();
            int h = view.getHeight();
            Logger.debug(TAG, "stickerView: x = " + x + "" + y + "" + w + "" + h);
            float sx = view.getScaleX();
            float sy = view.getScaleY();
            int stickerWidth = (int) (w * sx * destWidth / previewWid);
            int stickerHeight = (int) (h * sy * destHeight / previewHt);
            USticker sticker = new USticker();
            sticker.init(USticker.StickerType.IMAGE, stickerWidth, stickerHeight);
            sticker.setTimeRange(0, (int) duration);
            // x is the view's offset from the preview origin, scaled by destWidth / previewWid.
            sticker.setPosition((int) ((x - previewX) * destWidth / previewWid),
                    (int) ((y - previewY + h * (1.0f - sy)) * destHeight / previewHt));
            // Uses the negated view rotation, truncated to int.
            sticker.setRotation((int) -rotation);
            Bitmap bitmap = BitmapScaler.viewToBitmap(view, stickerWidth, stickerHeight);
            sticker.setImage(bitmap);
            holder.sticker = sticker;
            if (needAddSticker) {
                addSticker(sticker);
            } else {
                addStickerInternal(sticker);
            }
        }
    }

    @Override
    public void setSize(int width, int height) {
        // A zero width or height is ignored entirely, including the forward to the preview
        // listener.
        if (width == 0 || height == 0) {
            return;
        }
        // Rescales only in CENTER_INSIDE mode.
        if (renderManager != null && textureView.getScaleType() == FitViewHelper.ScaleType.CENTER_INSIDE) {
            resolveScale(width, height, 1003);
        }
        if (previewListener != null) {
            previewListener.setSize(width, height);
        }
    }

    /**
     * Needs a live render surface. It sets the render size first, then scales from the stored
     * preview size to the target using scaleType.
     */
    public void resolveScale(int targetWidth, int targetHeight, int scaleType) {
        if (renderManager == null || renderManager.getSurface() == null) {
            Logger.error(TAG, "resolveScale: RenderManager is null");
            return;
        }
        Logger.debug(TAG, "resolveScale:");
        renderManager.setSize(targetWidth, targetHeight);
        renderManager.setScale(previewWidth, previewHeight, targetWidth, targetHeight, scaleType);
    }

    @Override
    public void onRecordStop() {
        Logger.debug(TAG, "record start");
        if (recordCallback != null) {
            recordCallback.onRecordStop();
        }
    }

    @Override
    public void onStatus(int status) {
        if (recordListener != null) {
            recordListener.onStatus(status);
        }
    }

    @Override
    public void onRecordStart() {
        Logger.debug(TAG, "record stop");
        if (recordCallback != null) {
            recordCallback.onRecordStart();
        }
    }

    @Override
    public void onComplete(String file, long duration) {
        // The clip is stored first, so the progress notification from addClip reaches the callback
        // before onComplete does.
        addClip(file, duration);
        if (recordCallback != null) {
            recordCallback.onComplete(file, duration);
        }
        Logger.debug(TAG, "record finish: path = " + file + ", duration = " + duration + "");
    }

    private void addClip(String path, long duration) {
        if (recordItems == null) {
            recordItems = new LinkedList<>();
        }
        RecordItem item = new RecordItem();
        item.filePath = path;
        item.duration = duration;
        recordItems.add(item);
        notifyClipChanged();
    }

    @Override
    public void onProgress(long size, int currentTime) {
        if (recordCallback != null) {
            recordCallback.onProgress(size, currentTime);
        }
    }

    @Override
    public int processFrame(int texture, int width, int height) {
        if (previewListener != null) {
            texture = previewListener.processFrame(texture, width, height);
        }
        // Sized from the first frame seen after creation or destroy; later size changes are not
        // re-applied while it stays configured.
        if (!frameAdjuster.isConfigured()) {
            frameAdjuster.setSize(width, height);
        }
        return frameAdjuster.process(texture);
    }

    @Override
    public void onFrame(ByteBuffer buffer, int length, long timestampUs) {
        // The listener receives the buffer before any music is mixed in.
        if (recordListener != null) {
            recordListener.onFrame(buffer, length, timestampUs);
        }
        // 如果开启了背景音乐，则进行音频混合
        if (audioEncoder != null) {
            // Passes the same buffer as both mix arguments.
            audioEncoder.mix(buffer, buffer, length);
        }
    }
}
