package u8;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.permission2.HostPermissionState;
import app.permission2.HostPermissionTransition;
import app.permission2.PermissionAction;
import app.permission2.PermissionSharingRow;
import app.permission2.PermissionStateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A host permission row's return from the app's settings screen: the grant is checked again and the state machine
 * decides the outcome (stored before the row is told); a runtime request it asks for is launched.
 */
public final class PermissionSettingsReturnAction implements ya.c_2 {
    private final PermissionStateMachine stateMachine;
    private final MutableState state;
    private final MutableState providerState;
    private final MutableState checkerState;
    private final androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher;
    private final ya.a_2 intentFactory;
    private final Context context;
    private final String tag;
    private final MutableState onChangeState;

    public PermissionSettingsReturnAction(PermissionStateMachine stateMachine, MutableState state, MutableState providerState, MutableState checkerState,
            androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, ya.a_2 intentFactory, Context context, String tag,
            MutableState onChangeState) {
        this.stateMachine = stateMachine;
        this.state = state;
        this.providerState = providerState;
        this.checkerState = checkerState;
        this.permissionLauncher = permissionLauncher;
        this.intentFactory = intentFactory;
        this.context = context;
        this.tag = tag;
        this.onChangeState = onChangeState;
    }

    @Override
    public Object g(Object result) {
        boolean granted = (Boolean) ((Function0) providerState.getValue()).invoke();
        boolean showRationale = (Boolean) ((Function0) checkerState.getValue()).invoke();
        HostPermissionTransition transition = stateMachine.onResult((HostPermissionState) state.getValue(), granted, showRationale);
        PermissionSharingRow.applyResult(state, onChangeState, transition);
        if (transition.action == PermissionAction.REQUEST) {
            permissionLauncher.launch(stateMachine.permissions.toArray(new String[0]));
        }
        return Unit.INSTANCE;
    }
}
