package video.movieous.engine.media.record;

import android.os.SystemClock;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import video.movieous.engine.RecordCallback;
import video.movieous.engine.util.Logger;

/*
 * Stand-in for the movieous SDK's muxer (not served; no platform codec or muxer runs here): one
 * clip from prepare() to stop(). It times the clip by the clock, counts the frames its encoders
 * hand in, and on stop writes the clip file (a text record of the clip, as nothing was encoded)
 * and reports start, stop and completion (path and length in ms) to the record callback.
 */
public class MediaWriter {
    private static final String TAG = "MediaWriter";
    private final String path;
    private final List<MediaEncoder> encoders = new ArrayList<>();
    private RecordCallback callback;
    private File output;
    private long startMs;
    private int frames;
    private boolean ready;
    private boolean running;

    public MediaWriter(String path) {
        this.path = path;
    }

    void addEncoder(MediaEncoder encoder) {
        encoders.add(encoder);
    }

    void onFrameWritten() {
        if (running) {
            frames++;
        }
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public void prepare() {
        File target = new File(path);
        if (path.endsWith(File.separator) || target.isDirectory()) {
            target = new File(target, "clip_" + System.currentTimeMillis() + ".mp4");
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Logger.error(TAG, "can not create " + dir);
            return;
        }
        output = target;
        ready = true;
        running = true;
        startMs = SystemClock.uptimeMillis();
        if (callback != null) {
            callback.onRecordStart();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        long duration = SystemClock.uptimeMillis() - startMs;
        for (MediaEncoder encoder : new ArrayList<>(encoders)) {
            encoder.onWriterStopped();
        }
        try (FileWriter out = new FileWriter(output)) {
            out.write("clip duration=" + duration + "ms frames=" + frames + "\n");
        } catch (IOException e) {
            Logger.error(TAG, "write " + output + ": " + e.getMessage());
        }
        if (callback != null) {
            callback.onProgress(duration, frames);
            callback.onRecordStop();
            callback.onComplete(output.getPath(), duration);
        }
    }
}
