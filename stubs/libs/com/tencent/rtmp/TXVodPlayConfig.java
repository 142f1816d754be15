// Stand-in for com.tencent.rtmp.TXVodPlayConfig of the LiteAV play SDK (native libraries no JVM loads).
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
