/*
 * Alias of GLRelativeLayout that adds no behaviour; both standard constructors pass straight
 * through, so it can be built in code or inflated from XML layouts.
 */
package video.movieous.engine.view;

import android.content.Context;
import android.util.AttributeSet;

import video.movieous.engine.view.glview.GLRelativeLayout;

public class URelativeLayout extends GLRelativeLayout {

    public URelativeLayout(Context context) {
        super(context);
    }

    public URelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
