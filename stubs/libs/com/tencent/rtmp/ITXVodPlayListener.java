// Stand-in for com.tencent.rtmp.ITXVodPlayListener of the LiteAV play SDK (native libraries no JVM loads).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
