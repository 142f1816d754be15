/*
 * Units of duration, from milliseconds up to days.
 */
package com.talvefen.mvphelper.constans;

/**
     * 毫秒与毫秒的倍数
     */
    public enum ZxxConstTool$TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY

    }
