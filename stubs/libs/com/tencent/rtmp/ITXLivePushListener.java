// Stand-in for com.tencent.rtmp.ITXLivePushListener of the LiteAV push SDK (native libraries no JVM loads).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
