/*
 * Kinds 0 to 3 decide what to write from the captured value, not from what the state currently
 * holds, so a given instance writes the same result on every call. Kinds 4 and above, and negative
 * kinds, write decimal text instead. The state therefore receives an Integer or a String depending
 * on kind.
 */
package app.activation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// Toggles the state between 0 and a fixed value, or stores the value as text.
public final class SetFlagAction implements ya.a_2 {

    public final int kind;

    public final MutableState state;

    /**
     * Compared against each kind's fixed flag for kinds 0 to 3, and written as text for the other
     * kinds.
     */
    public final int value;

    public SetFlagAction(int value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                int current = this.value;
                // Example: value 1 writes 0, and any other value such as 0, 2 or 7 writes 1.
                mutableState.setValue(current == 1 ? 0 : 1);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = this.state;
                int current2 = this.value;
                mutableState2.setValue(current2 == 2 ? 0 : 2);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState3 = this.state;
                int current3 = this.value;
                // Flag 4 belongs to kind 2 and flag 3 to kind 3, which is not kind order. Here
                // value 4 writes 0 and value 3 writes 4.
                mutableState3.setValue(current3 == 4 ? 0 : 4);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState4 = this.state;
                int current4 = this.value;
                mutableState4.setValue(current4 == 3 ? 0 : 3);
                return Unit.INSTANCE;
            case 4:
                // Example: value 160 stores the String "160"; kind 4 and the default branch behave
                // the same.
                this.state.setValue(String.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.state.setValue(String.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
