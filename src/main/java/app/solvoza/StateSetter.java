/*
 * Writes one Compose state update per call, sharing a MutableState and a MutableIntState with its
 * creator. Kinds 0 and 1 store a Boolean and bump the counter; kind 2, fixed by the two-argument
 * constructor, stores a new int in the counter and clears state when it differs.
 */
package app.solvoza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements ya.c_2 {

    public final int kind;

    public final androidx.compose.runtime.MutableIntState counter;

    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableIntState counter, int kind) {
        this.kind = kind;
        this.state = state;
        this.counter = counter;
    }

    public StateSetter(androidx.compose.runtime.MutableIntState counter, androidx.compose.runtime.MutableState state) {
        this.kind = 2;
        this.counter = counter;
        this.state = state;
    }

    /** invoke under the release build's Function1 name, as the activation page's tier control casts it. */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        androidx.compose.runtime.MutableState state = this.state;
        androidx.compose.runtime.MutableIntState counter = this.counter;
        switch (kind) {
            case 0:
                Boolean value = (Boolean) obj;
                // Unboxing makes a null argument fail with NullPointerException before any state
                // is written.
                value.booleanValue();
                float baseSize = ScreenLayoutDefaults.baseSize;
                state.setValue(value);
                // The counter rises by one each call even if the value is unchanged, e.g. 4
                // becomes 5.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 1:
                Boolean value2 = (Boolean) obj;
                value2.booleanValue();
                float baseSize2 = ScreenLayoutDefaults.baseSize;
                state.setValue(value2);
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            default:
                int intValue = (Integer) obj;
                int current = counter.getIntValue();
                Integer previous = (Integer) state.getValue();
                // state keeps its value only if the int matches the counter: counter 3, state 7,
                // input 3 keeps 7; input 5 sets null and counter 5.
                state.setValue(current != intValue ? null : previous);
                counter.setIntValue(intValue);
                return unit;
        }
    }
}
