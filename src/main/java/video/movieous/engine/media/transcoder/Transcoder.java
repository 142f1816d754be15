/*
 * Steps one media track through transcoding: prepare sets it up, transcode advances it, and the
 * remaining methods report progress and free it.
 */
package video.movieous.engine.media.transcoder;

import java.io.IOException;

import video.movieous.engine.TimeRange;

public interface Transcoder {
    void prepare() throws IOException;

    void setListener(TimeRange listener);

    boolean transcode();

    boolean isFinished();

    void release();

    long getTimestamp();
}
