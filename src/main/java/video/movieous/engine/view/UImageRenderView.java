/*
 * Thin view subclass that only passes the XML-inflation constructor through to GLTextureView and
 * adds no behaviour of its own.
 */
package video.movieous.engine.view;

import android.content.Context;
import android.util.AttributeSet;

import video.movieous.engine.image.render.GLTextureView;

public class UImageRenderView extends GLTextureView {
    public UImageRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
