package u8;

import androidx.compose.runtime.MutableState;
import app.permission2.HostPermissionState;

/**
 * The release build's merged no-argument actions, chosen by kind:
 * - 9: a host permission row's first state: what its grant check (the provider held in the state) answers now,
 *   with nothing pending, in the mutable state that rememberSaveable's state form keeps.
 */
public final class HostPermissionInitialState implements ya.a_2 {
    private final MutableState providerState;
    private final int kind;

    public HostPermissionInitialState(MutableState providerState, int kind) {
        this.providerState = providerState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                new HostPermissionState((Boolean) ((kotlin.jvm.functions.Function0) providerState.getValue()).invoke()),
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
