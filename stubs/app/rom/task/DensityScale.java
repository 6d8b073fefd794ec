// The release build's form of foundation's ScrollingLogic as the first-commit scroll copies read it
// (app.floatwindow.ComposeLambda kind 17, ActionRunner kind 10): deltas on the scroll axis as floats and as packed
// Offsets (x bits high, y bits low), reversed when the scrollable is, dispatched to the scroll scope it holds.
package app.rom.task;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;

public final class DensityScale {
    public final Orientation orientation;
    public final boolean reverseDirection;
    /** The scope scrolls run in, under both names the copies read. */
    public ScrollScope scope;
    public ScrollScope scrollScope;

    public DensityScale(Orientation orientation, boolean reverseDirection, ScrollScope scope) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scope = scope;
        this.scrollScope = scope;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public long reverseIfNeeded(long offset) {
        return reverseDirection ? toOffset(-toFloat(offset)) : offset;
    }

    public long toOffset(float delta) {
        float x = orientation == Orientation.Horizontal ? delta : 0f;
        float y = orientation == Orientation.Horizontal ? 0f : delta;
        return app.graphics.TextPainting.packOffset(x, y);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat(orientation == Orientation.Horizontal ? (int) (offset >>> 32) : (int) offset);
    }

    /** Scrolls scope by the offset's delta on the axis; the consumed part as an Offset. */
    public long dispatchScroll(Object scope, long offset, int source) {
        return toOffset(((ScrollScope) scope).scrollBy(toFloat(offset)));
    }
}
