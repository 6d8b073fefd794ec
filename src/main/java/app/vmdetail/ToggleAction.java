/*
 * Deferred action over a MutableState whose behaviour is picked by argument order. The (state,
 * value) constructor builds kind 1, which writes value into state. The (value, state) constructor
 * builds kind 0, which runs a StateCallback on state only when value is true.
 */
package app.vmdetail;

import actions.StateCallback;

public final class ToggleAction implements ya.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    public final boolean value;

    public ToggleAction(androidx.compose.runtime.MutableState state, boolean value) {
        kind = 1;
        this.state = state;
        this.value = value;
    }

    public ToggleAction(boolean value, androidx.compose.runtime.MutableState state) {
        kind = 0;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    StateCallback callback;
                    if (value) {
                        callback = new StateCallback(this.state);
                    } else {
                        callback = null;
                    }
                    if (callback != null) {
                        callback.a();
                    }
                    return ka.r_2.a;
                }
            default:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    // A null state makes kind 1 do nothing instead of failing.
                    if (state != null) {
                        state.setValue(value);
                    }
                    return ka.r_2.a;
                }
        }
    }
}
