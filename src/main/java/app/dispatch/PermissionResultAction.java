package app.dispatch;

import androidx.compose.runtime.MutableState;
import app.permission2.HostPermissionState;
import app.permission2.PermissionSharingRow;
import app.permission2.PermissionStateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The release build's merged one-argument actions (kind 4): a host permission row's runtime permission result.
 * The grant is checked again (the row's provider), the state machine decides the outcome, and it is stored
 * before the row is told.
 */
public final class PermissionResultAction implements ya.c_2 {
    private final PermissionStateMachine stateMachine;
    private final MutableState state;
    private final MutableState providerState;
    private final MutableState checkerState;
    private final MutableState onChangeState;
    private final int kind;

    public PermissionResultAction(PermissionStateMachine stateMachine, MutableState state, MutableState providerState, MutableState checkerState,
            MutableState onChangeState, int kind) {
        this.stateMachine = stateMachine;
        this.state = state;
        this.providerState = providerState;
        this.checkerState = checkerState;
        this.onChangeState = onChangeState;
        this.kind = kind;
    }

    @Override
    public Object g(Object results) {
        boolean granted = (Boolean) ((Function0) providerState.getValue()).invoke();
        boolean showRationale = (Boolean) ((Function0) checkerState.getValue()).invoke();
        PermissionSharingRow.applyResult(state, onChangeState, stateMachine.onResult((HostPermissionState) state.getValue(), granted, showRationale));
        return Unit.INSTANCE;
    }
}
