package app.solvoza;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/**
 * A state setter, by kind. Kind 27 (the batch selection list, whose rows hand it the tapped VM's id): the state holds the
 * set of selected ids; a tap adds that id, or removes it when it is already selected.
 */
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
        Set selected = new LinkedHashSet((Set) this.state.getValue());
        if (!selected.remove(value)) {
            selected.add(value);
        }
        this.state.setValue(selected);
        return Unit.INSTANCE;
    }
}
