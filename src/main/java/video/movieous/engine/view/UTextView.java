/*
 * Editable text field that differs from a plain EditText only by clearing its background at
 * inflation.
 */
package video.movieous.engine.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;

public class UTextView extends EditText {
    public UTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces the default field background, so only the text shows over whatever lies behind
        // the view.
        setBackgroundColor(Color.TRANSPARENT);
    }
}
