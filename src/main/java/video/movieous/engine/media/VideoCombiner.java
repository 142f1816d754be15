/*
 * Runs as a thread that joins clips into one MPEG-4 file without re-encoding. The output tracks
 * come from the first clip: its first video and first audio track. Every clip then has its
 * matching samples copied in, with timestamps shifted by a running offset. The listener hears
 * progress after each clip, and at the end gets onComplete and then onFinished, whether the
 * combine succeeded or failed.
 */
package video.movieous.engine.media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.util.List;

import video.movieous.engine.util.Logger;

/**
 * Joins recorded clips, in order, into one mp4 on its own thread: each clip's audio and video
 * samples are copied into one muxer with their times shifted by the clips before it.
 */
public class VideoCombiner extends Thread {
    private static final String TAG = "VideoCombiner";

    /** The state of a running combine, as handed to its helpers. */
    public interface CombineState {
    }

    public interface CombineListener extends CombineState {
        void onProgress(int currentIndex, int totalIndex);

        void onComplete(boolean success, String file);

        void onFinished();
    }

    private final List<String> clips;
    private final String outFile;
    private final CombineListener listener;

    public VideoCombiner(List<String> clips, String outFile, CombineListener listener) {
        this.clips = clips;
        this.outFile = outFile;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean success = false;
        MediaMuxer muxer = null;
        MediaExtractor current = null;
        try {
            muxer = new MediaMuxer(outFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = -1;
            int audioTrack = -1;
            // Only the first clip's formats define the output tracks. Later clips' samples are
            // written to these tracks without their formats being checked.
            MediaExtractor first = current = new MediaExtractor();
            // An empty clip list throws here and ends as a failed combine.
            first.setDataSource(clips.get(0));
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat format = first.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/") && videoTrack < 0) {
                    videoTrack = muxer.addTrack(format);
                } else if (mime.startsWith("audio/") && audioTrack < 0) {
                    audioTrack = muxer.addTrack(format);
                }
            }
            first.release();
            current = null;
            // All tracks must be added before start, and samples can only be written after it.
            muxer.start();
            // One 1 MiB buffer and one BufferInfo are reused for every sample of every clip.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Output time, in microseconds, at which the current clip begins.
            long offsetUs = 0;
            for (int index = 0; index < clips.size(); index++) {
                MediaExtractor extractor = current = new MediaExtractor();
                extractor.setDataSource(clips.get(index));
                // Largest sample time seen in this clip, over its video and audio tracks together.
                long lastUs = 0;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    // A track is routed by MIME prefix. Other kinds, or a kind the first clip
                    // lacked, give -1 and are skipped.
                    int target = mime.startsWith("video/") ? videoTrack : mime.startsWith("audio/") ? audioTrack : -1;
                    if (target < 0) {
                        continue;
                    }
                    extractor.selectTrack(i);
                    int size;
                    while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                        // Each sample keeps its own flags and is placed at offsetUs plus its time
                        // within the clip.
                        info.set(0, size, offsetUs + extractor.getSampleTime(), extractor.getSampleFlags());
                        lastUs = Math.max(lastUs, extractor.getSampleTime());
                        muxer.writeSampleData(target, buffer, info);
                        extractor.advance();
                    }
                    extractor.unselectTrack(i);
                    // After a track is drained it is unselected and the extractor rewinds, so the
                    // next track is read alone from its start.
                    extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                }
                extractor.release();
                current = null;
                // The next clip starts 33000 us after this clip's last sample: a last sample at
                // 2000000 us moves an offset of 0 to 2033000.
                offsetUs += lastUs + 33000;
                if (listener != null) {
                    listener.onProgress(index + 1, clips.size());
                }
            }
            muxer.stop();
            success = true;
        } catch (Exception e) {
            Logger.error(TAG, "combine failed: " + e.getMessage());
        } finally {
            // current holds whichever extractor was open when an exception struck. It is cleared
            // after each normal release, so no extractor is released twice.
            if (current != null) {
                try {
                    current.release();
                } catch (Exception ignored) {
                }
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
        // The listener is called after all resources are freed, on this thread. outFile is passed
        // either way, and success is false if any step threw.
        if (listener != null) {
            listener.onComplete(success, outFile);
            listener.onFinished();
        }
    }
}
