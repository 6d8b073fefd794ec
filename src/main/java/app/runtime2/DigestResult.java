package app.runtime2;

/** The snapshot state a state-backed holder keeps (AbstractStateSource.resolveState): the value under its policy. */
public final class DigestResult implements androidx.compose.runtime.MutableState {
    private final androidx.compose.runtime.MutableState state;

    public DigestResult(Object value, ValuePolicy policy) {
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return state.component2();
    }
}
