/*
 * Every callback throws a NullPointerException through `throw null`, so the class only supplies
 * the PlaybackListener type, and a subclass must override each method that can be called.
 */
package video.movieous.shortvideo.callback;

import java.nio.ByteBuffer;

import video.movieous.shortvideo.PlaybackListener;

public class MediaEventStub implements PlaybackListener {

    public void onStart() {
        throw null;
    }

    @Override
    public void onPrepared() {
        throw null;
    }

    @Override
    public void onCompletion() {
        throw null;
    }

    public void onProgress(float percent) {
        throw null;
    }

    public void onData(ByteBuffer data, int dataLength, long pts) {
        throw null;
    }

    public void onStop() {
        throw null;
    }
}
