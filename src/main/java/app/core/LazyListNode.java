/*
 * A lazy-list modifier node with two jobs. It answers beyond-bounds layout queries by checking
 * whether items exist past a visible interval in a requested direction. It also measures its
 * single child at the incoming constraints and reports the child's size as its own. Direction
 * codes are integers: 1 and 2 are accepted for either orientation, 5 and 6 are refused on
 * horizontal lists, and 3 and 4 are refused on vertical lists. `isForwardDirection` resolves which
 * way each code points.
 */
package app.core;

import app.events.EventStore;

public final class LazyListNode extends l1.p_2 implements l2.x_2, l2.j_2 {
    public static final NetworkType DEFAULT_BOUNDS = new NetworkType();
    public OpResult itemProvider;
    public androidx.compose.foundation.gestures.Orientation orientation;
    public EventStore scrollState;

    public final boolean canLoadBeyond(Interval interval, int direction) {
        // A direction on the other axis yields false rather than an error, while codes outside 1
        // to 6 throw `IllegalStateException`.
        if (direction == 5 || direction == 6) {
            if (this.orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Forward checks the end of the interval against the last index, and backward checks its
        // start. With 10 items, an end of 8 gives 8 < 9, so true; an end of 9 gives false; a start
        // of 0 gives false going backward.
        return isForwardDirection(direction) ? interval.end < this.itemProvider.a() - 1 : interval.start > 0;
    }

    @Override // l2.j_2
    public final j2.s0_2 c(j2.t0_2 scope, androidx.compose.ui.layout.Measurable measurable, long constraints) {
        androidx.compose.ui.layout.Placeable placeable = j2.q0_2.z(measurable, constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        // The node's size is exactly the placeable's width and height, and the placeable is handed
        // to `DeviceModel` kind 0 for the layout result.
        return scope.M(width, height, la.v_2.a, new DeviceModel(placeable, 0));
    }

    /**
     * Codes 2 and 6 point forward and codes 1 and 5 point backward. Codes 3 and 4 depend on the
     * layout direction's ordinal: with ordinal 0, code 3 is backward and code 4 forward, and
     * ordinal 1 swaps them. Any other ordinal throws `bh.r_2`.
     */
    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            int iOrdinal = l2.l_2.x(this).getLayoutDirection().ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw new bh.r_2(0);
                }
                return true;
            }
            return false;
        }
        if (direction != 4) {
            // Unlike `canLoadBeyond`, this throws `IllegalStateException` itself for any code
            // outside 1 to 6.
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        int iOrdinal2 = l2.l_2.x(this).getLayoutDirection().ordinal();
        if (iOrdinal2 != 0) {
            if (iOrdinal2 != 1) {
                throw new bh.r_2(0);
            }
            return false;
        }
        return true;
    }
}
