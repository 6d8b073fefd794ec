package app.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click actions of the screen editor that act on a state it remembers. Kind 23 opens the dpi
 * menu (expanded becomes true), kind 24 dismisses it (false); kinds 25 and 26 run the latest
 * onShowErrors the state holds, for the fields and for the save row.
 */
public final class StateActionLambda implements ya.a_2 {
    public final State state;
    public final int kind;

    public StateActionLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 23:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                break;
            case 24:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                break;
            default:
                ((Function0) this.state.getValue()).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
