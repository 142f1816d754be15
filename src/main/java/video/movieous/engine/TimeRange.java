/*
 * Holds a start and end time, where an end of -1 means no end.
 */
package video.movieous.engine;

import video.movieous.engine.util.Logger;

public class TimeRange {

    public int start;
    public int end;

    public TimeRange(int start, int end) {
        // new TimeRange(5, 3) sets both fields to -1, so getDuration returns 0.
        if (end != -1 && start >= end) {
            Logger.info("Start time is larger than or equal to end time!");
            this.start = -1;
            this.end = -1;
            return;
        }
        this.start = start;
        this.end = end;
    }

    public int getDuration() {
        return end - start;
    }
}
