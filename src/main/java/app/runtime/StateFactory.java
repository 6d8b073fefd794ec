package app.runtime;

import androidx.compose.runtime.SnapshotStateKt;

/** The initial state of a remembered value, by kind: 2, the navigation keys sheet shown (false). */
public final class StateFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
