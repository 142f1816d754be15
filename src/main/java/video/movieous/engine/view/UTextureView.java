/*
 * Alias of TextureFitView with its two standard constructors passed through unchanged, so it can
 * be created in code or declared in XML layouts.
 */
package video.movieous.engine.view;

import android.content.Context;
import android.util.AttributeSet;

import video.movieous.engine.core.env.TextureFitView;

public class UTextureView extends TextureFitView {

    public UTextureView(Context context) {
        super(context);
    }

    public UTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
