/*
 * Fixed-window call limiter: configure sets the quota and window length, then each tryAcquire
 * counts one call until the window's quota runs out.
 */
package com.dalterel.live.util;

public class RateLimiter {

    private int maxCount = 0;
    private int periodSeconds = 0;
    private int count = 0;
    private long windowStart = 0;


    public void configure( int maxCount, int periodSeconds ) {
        this.maxCount = maxCount;
        this.periodSeconds = periodSeconds;
        this.count = 0;
        this.windowStart = 0;
    }


    public boolean tryAcquire() {
        long now = System.currentTimeMillis();

        // Zero marks no window yet; with quota 3, a fourth call inside the same window fails.
        if ( 0 == windowStart || ( now - windowStart ) > ( periodSeconds * 1000 ) ) {
            count = 0;
            windowStart = now;
        }

        if ( count >= maxCount ) {
            return false;
        }

        this.count++;
        return true;
    }

}
