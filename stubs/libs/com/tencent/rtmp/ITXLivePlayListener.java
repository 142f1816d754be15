// Stand-in for com.tencent.rtmp.ITXLivePlayListener of the LiteAV play SDK (native libraries no JVM loads).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
