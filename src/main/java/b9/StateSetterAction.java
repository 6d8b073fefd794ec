package b9;

import androidx.compose.runtime.MutableState;

/**
 * The release build's merged one-argument actions under one name, made with what they work on and a
 * kind. 17: a picked index is stored in the selection state (SolvoZaContent kind 6, the collapsed
 * source picker). Nothing makes the other kinds.
 */
public final class StateSetterAction implements ya.c_2 {
    public final Object target;
    public final int kind;

    public StateSetterAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object value) {
        if (kind == 17) {
            ((MutableState<Object>) target).setValue(value);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("b9.StateSetterAction kind " + kind);
    }
}
