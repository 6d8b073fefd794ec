// The release build's form of foundation's draggable-anchors layout node as the first-commit copy of its
// placement (app.floatwindow.ComposeLambda kind 21) reads it: the anchored state (its anchors' positions by value,
// the target value, the current offset) and the axis it moves content along.
package lazylayout;

import java.util.Map;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;

public final class PagerNode {
    public final AnchorState state;
    public final Orientation orientation;

    public PagerNode(AnchorState state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    public static final class AnchorState {
        public final Map<Object, Float> anchors;
        public final MutableState targetState;
        public float offset;

        public AnchorState(Map<Object, Float> anchors, MutableState targetState) {
            this.anchors = anchors;
            this.targetState = targetState;
        }

        public Anchors getAnimation() {
            return value -> {
                Float position = anchors.get(value);
                return position != null ? position : Float.NaN;
            };
        }

        public float getOffset() {
            return offset;
        }
    }

    /** The anchors' position for a value (NaN for a value with no anchor). */
    public interface Anchors {
        float valueAt(Object value);
    }
}
