package com.talvefen.mvphelper.constans;

/**
 * Static mutable values shared app-wide; any change affects every later reader.
 */
public class ConfigFlags {
    /**
     * 最大重试次数
     */
    public static int maxRetries= 4;


    /**
     * 重试间隔递增值step
     */
    public static int retryDelay=0;
    public static int retryStep= 1;

    /**
     * 应用中各类超时时间
     */
    public static int connectTimeout=0;
    public static int readTimeout=0;
    public static int writeTimeout=0;


}
