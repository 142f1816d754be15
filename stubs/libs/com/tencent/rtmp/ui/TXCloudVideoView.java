// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView of the LiteAV push/play SDK, whose renderer is a
// native library no JVM loads: the view shows a plain frame while a pusher or player renders into it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    /** Colour of the plain frame shown in place of the video. */
    static final int FRAME_COLOR = Color.rgb(0x30, 0x30, 0x40);

    private boolean mRendering;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called by the pusher or player when it starts or stops rendering into this view. */
    public void setRendering(boolean rendering) {
        mRendering = rendering;
        setBackgroundColor(rendering ? FRAME_COLOR : Color.TRANSPARENT);
    }

    public boolean isRendering() {
        return mRendering;
    }

    public void onDestroy() {
        setRendering(false);
    }
}
