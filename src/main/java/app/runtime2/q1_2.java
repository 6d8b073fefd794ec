package app.runtime2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Small no-argument blocks of the app under the release build's name, by kind: 1, a navigation keys option picked
 * (first = onSelect, second = the option); 4, a VM thumbnail shown (first = the active thumbnail state, second = its
 * path), which becomes the active one.
 */
public final class q1_2 implements ya.a_2 {
    private final Object first;
    private final int kind;
    private final Object second;

    public q1_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind == 1) {
            ((ya.c_2) first).g(second);
        } else if (kind == 4) {
            ((MutableState) first).setValue(second);
        } else {
            throw new IllegalStateException("q1_2 kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
