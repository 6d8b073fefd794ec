// Stand-in for the release build's text field scroller position (field a: the scroll offset; a(...) keeps
// the cursor rectangle inside the visible size). Read only by a dead library-copy kind (app/solvoza/DispatchLambda
// kind 3); nothing in the program creates it.
package f0;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.geometry.Rect;

public final class y1_2 {
    public final Offset a = new Offset();

    public void a(Orientation orientation, Rect cursorRect, int containerSize, int textFieldSize) {
        float maximum = Math.max(0, textFieldSize - containerSize);
        boolean vertical = orientation == Orientation.Vertical;
        float start = vertical ? cursorRect.getTop() : cursorRect.getLeft();
        float end = vertical ? cursorRect.getBottom() : cursorRect.getRight();
        float offset = a.value;
        if (start < offset) {
            offset = start;
        } else if (end > offset + containerSize) {
            offset = end - containerSize;
        }
        a.value = Math.max(0f, Math.min(offset, maximum));
    }

    /** The scroll offset; g reads it. */
    public static final class Offset {
        float value;

        public float g() {
            return value;
        }
    }
}
