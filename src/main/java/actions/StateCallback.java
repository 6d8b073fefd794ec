package actions;

/** Ends an editing state: its flag is set back to false (the detail page's toggle while editing). */
public final class StateCallback implements ya.a_2 {
    public final androidx.compose.runtime.MutableState state;

    public StateCallback(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object a() {
        state.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
