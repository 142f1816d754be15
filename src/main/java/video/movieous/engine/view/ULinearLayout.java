/*
 * Alias of GLLinearLayout that adds no behaviour; both standard constructors pass straight
 * through, so it can be built in code or inflated from XML layouts.
 */
package video.movieous.engine.view;

import android.content.Context;
import android.util.AttributeSet;

import video.movieous.engine.view.glview.GLLinearLayout;

public class ULinearLayout extends GLLinearLayout {

    public ULinearLayout(Context context) {
        super(context);
    }

    public ULinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
