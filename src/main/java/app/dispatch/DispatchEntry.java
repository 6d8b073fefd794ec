package app.dispatch;

import androidx.compose.foundation.gestures.Orientation;

/** An orientation with an offset, as MultiTask kind 12 makes it (offset 0). */
public final class DispatchEntry {
    public final Orientation orientation;
    public final float offset;

    public DispatchEntry(Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
