package app.solvoza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 behave the same. Kind 2 is made by the two-argument constructor.
 */
public final class StateSetter implements Function1 {

    public final int kind;

    public final v0.c1_2 counter;

    public final v0.w0_2 state;

    public StateSetter(v0.w0_2 state, v0.c1_2 counter, int kind) {
        this.kind = kind;
        this.state = state;
        this.counter = counter;
    }

    public StateSetter(v0.c1_2 counter, v0.w0_2 state) {
        this.kind = 2;
        this.counter = counter;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        v0.w0_2 state = this.state;
        v0.c1_2 counter = this.counter;
        switch (kind) {
            case 0:
                Boolean value = (Boolean) obj;
                value.booleanValue();
                float baseSize = ScreenLayoutDefaults.baseSize;
                state.setValue(value);
                // The counter grows on every call, even when the stored value is unchanged.
                counter.h(counter.g() + 1);
                return unit;
            case 1:
                Boolean value2 = (Boolean) obj;
                value2.booleanValue();
                float baseSize2 = ScreenLayoutDefaults.baseSize;
                state.setValue(value2);
                counter.h(counter.g() + 1);
                return unit;
            default:
                // Unboxing makes a null argument throw NullPointerException.
                int intValue = (Integer) obj;
                int current = counter.g();
                Integer previous = (Integer) state.getValue();
                // The previous state survives only if the new number equals the counter. For
                // example, with counter 3 and state 7, invoke(3) keeps 7, while invoke(4) sets
                // null and the counter becomes 4.
                state.setValue(current != intValue ? null : previous);
                counter.h(intValue);
                return unit;
        }
    }
}
