/*
 * Alias of SurfaceFitView with its two standard constructors passed through unchanged, so it can
 * be created in code or declared in XML layouts.
 */
package video.movieous.engine.view;

import android.content.Context;
import android.util.AttributeSet;

import video.movieous.engine.core.env.SurfaceFitView;

public class USurfaceView extends SurfaceFitView {
    public USurfaceView(Context context) {
        super(context);
    }

    public USurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
