/*
 * Units of memory size, from single bytes up to gigabytes.
 */
package com.talvefen.mvphelper.constans;

/**
     * 字节与字节的倍数
     */
    public enum ZxxConstTool$MemoryUnit {
        BYTE, KB, MB, GB

    }
