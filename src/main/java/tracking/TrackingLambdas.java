package tracking;

import androidx.compose.runtime.MutableState;

/**
 * The release build's merged position callbacks, made with the state they write and a kind. Kind 23 is the box that
 * records where it sits (ui.ContentLambdas kind 15, as app.device.ui.ProvidedContent's): the placed node's
 * LayoutCoordinates go into the state.
 */
public final class TrackingLambdas implements ya.c_2 {
    public final MutableState state;
    public final int kind;

    public TrackingLambdas(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object coordinates) {
        this.state.setValue(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
