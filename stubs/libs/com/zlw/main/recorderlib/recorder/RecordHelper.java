// Stand-in for ZlwAudioRecorder com.zlw.main.recorderlib.recorder.RecordHelper: records the microphone
// on a thread (pausable), reports the loudness, and when stopped writes the take as MP3 (encoded with
// jump3r's LAME port), WAV or raw PCM.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import de.sciss.jump3r.lowlevel.LameEncoder;

public class RecordHelper {
    public enum RecordState { IDLE, RECORDING, PAUSE, STOP, FINISH }

    private static final RecordHelper INSTANCE = new RecordHelper();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile RecordState state = RecordState.IDLE;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    private RecordConfig config;
    /**
     * The whole take stays in memory until stop, and MP3 is encoded in one pass afterwards; the
     * library writes PCM to files as it records and encodes MP3 with native LAME while recording.
     */
    private ByteArrayOutputStream pcm;

    private RecordHelper() {
    }

    public static RecordHelper getInstance() {
        return INSTANCE;
    }

    public RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    public void start(RecordConfig recordConfig) {
        if (state != RecordState.IDLE && state != RecordState.FINISH) {
            return;
        }
        config = recordConfig;
        pcm = new ByteArrayOutputStream();
        setState(RecordState.RECORDING);
        new Thread(this::record, "AudioRecorder").start();
    }

    public void pause() {
        if (state == RecordState.RECORDING) {
            setState(RecordState.PAUSE);
        }
    }

    public void resume() {
        if (state == RecordState.PAUSE) {
            setState(RecordState.RECORDING);
        }
    }

    /** Ends the take; the recording thread then writes the file and reports it. */
    public void stop() {
        if (state == RecordState.IDLE || state == RecordState.STOP || state == RecordState.FINISH) {
            return;
        }
        setState(RecordState.STOP);
    }

    private void setState(RecordState newState) {
        state = newState;
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onStateChange(newState);
            }
        });
    }

    private void fail(String error) {
        state = RecordState.IDLE;
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onError(error);
            }
        });
    }

    private void record() {
        // Always mono here; the library takes the channel from its config.
        int channel = AudioFormat.CHANNEL_IN_MONO;
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.getSampleRate(), channel, config.getEncodingConfig()), 2048);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(), channel, config.getEncodingConfig(), bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            fail("录音失败: " + e.getMessage());
            return;
        }
        byte[] buffer = new byte[bufferSize];
        long bytesPerSecond = (long) config.getSampleRate() * config.getSampleBits() / 8;
        long recordedNanos = 0;
        long last = System.nanoTime();
        try {
            while (state == RecordState.RECORDING || state == RecordState.PAUSE) {
                long now = System.nanoTime();
                if (state == RecordState.PAUSE) {
                    last = now;
                    Thread.sleep(20);
                    continue;
                }
                recordedNanos += now - last;
                last = now;
                // A microphone that answers at once (no real device) is read no faster than real time.
                if (pcm.size() > recordedNanos / 1_000_000_000.0 * bytesPerSecond) {
                    Thread.sleep(10);
                    continue;
                }
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    Thread.sleep(20);
                    continue;
                }
                pcm.write(buffer, 0, read);
                int db = soundSize(buffer, read);
                mainHandler.post(() -> {
                    if (soundSizeListener != null) {
                        soundSizeListener.onSoundSize(db);
                    }
                });
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            audioRecord.stop();
            audioRecord.release();
        }
        try {
            File file = writeFile();
            state = RecordState.FINISH;
            mainHandler.post(() -> {
                if (resultListener != null) {
                    resultListener.onResult(file);
                }
                if (stateListener != null) {
                    stateListener.onStateChange(RecordState.FINISH);
                }
            });
        } catch (IOException e) {
            fail("录音文件保存失败: " + e.getMessage());
        }
    }

    /** Loudness in dB of a buffer: 10 * log10 of the mean square sample. */
    private int soundSize(byte[] data, int length) {
        double sum = 0;
        int count = 0;
        if (config.getSampleBits() == 16) {
            for (int i = 0; i + 1 < length; i += 2, count++) {
                int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
                sum += (double) sample * sample;
            }
        } else {
            for (int i = 0; i < length; i++, count++) {
                int sample = ((data[i] & 0xff) - 128) << 8;
                sum += (double) sample * sample;
            }
        }
        double mean = count == 0 ? 0 : sum / count;
        return mean <= 1 ? 0 : (int) (10 * Math.log10(mean));
    }

    private File writeFile() throws IOException {
        File dir = new File(config.getRecordDir());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The name is stamped with the time the take is written, after stop; the library names the
        // file when recording starts.
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        File file = new File(dir, name + config.getFormat().getExtension());
        byte[] data = pcm.toByteArray();
        try (OutputStream out = new FileOutputStream(file)) {
            switch (config.getFormat()) {
                case MP3:
                    writeMp3(data, out);
                    break;
                case WAV:
                    writeWavHeader(data.length, out);
                    out.write(data);
                    break;
                default:
                    out.write(data);
            }
        }
        return file;
    }

    private void writeMp3(byte[] data, OutputStream out) throws IOException {
        int bits = config.getSampleBits();
        javax.sound.sampled.AudioFormat source = new javax.sound.sampled.AudioFormat(config.getSampleRate(), bits, 1, bits == 16, false);
        LameEncoder encoder = new LameEncoder(source, LameEncoder.BITRATE_AUTO, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        byte[] mp3 = new byte[encoder.getMP3BufferSize()];
        int chunk = encoder.getPCMBufferSize();
        for (int offset = 0; offset < data.length; offset += chunk) {
            int n = encoder.encodeBuffer(data, offset, Math.min(chunk, data.length - offset), mp3);
            out.write(mp3, 0, n);
        }
        out.write(mp3, 0, encoder.encodeFinish(mp3));
        encoder.close();
    }

    private void writeWavHeader(int dataLength, OutputStream out) throws IOException {
        int bits = config.getSampleBits();
        int byteRate = config.getSampleRate() * bits / 8;
        byte[] header = new byte[44];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(header).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(config.getSampleRate()).putInt(byteRate)
                .putShort((short) (bits / 8)).putShort((short) bits).put("data".getBytes()).putInt(dataLength);
        out.write(header);
    }
}
