package app.runtime2;

/** A holder of a value kept in a snapshot state (AbstractStateSource.resolveState for state-backed requests; it reuses the holder and sets its state). */
public final class MutableState implements CreateVmAction {
    public final androidx.compose.runtime.MutableState state;

    public MutableState(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue(ClearAction clearAction) {
        return state.getValue();
    }
}
