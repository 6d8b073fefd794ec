package app.solvoza;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A state setter, by kind. Kind 27 (the batch selection list): the changed selection becomes the state's value. */
public final class KeyedCacheContinuation implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final MutableState state;
    public final int kind;

    public KeyedCacheContinuation(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.kind != 27) {
            throw new IllegalStateException("KeyedCacheContinuation kind " + this.kind);
        }
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
