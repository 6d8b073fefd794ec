package window.metrics;

import android.app.Activity;
import android.graphics.Rect;

/** The bounds of an activity's window. */
public interface OutputAppender {
    Rect currentBounds(Activity activity);
}
