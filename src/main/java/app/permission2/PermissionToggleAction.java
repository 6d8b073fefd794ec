package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.core.app.ActivityCompat;
import java.util.List;

/**
 * A sharing row's switch: the state machine decides what turning it on or off does (enable,
 * disable, ask for the runtime permissions, or open the app's settings), the result is stored
 * before the row is told.
 */
public final class PermissionToggleAction extends za.h_2 implements ya.c_2 {
    public final PermissionStateMachine stateMachine;
    public final androidx.activity.compose.ManagedActivityResultLauncher settingsLauncher;
    public final List permissions;
    public final String tag;
    public final androidx.compose.runtime.MutableState state;
    public final Object providerState;
    public final Object checkerState;
    public final androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher;
    public final ya.a_2 intentFactory;
    public final Context context;
    public final androidx.compose.runtime.MutableState onChangeState;

    public PermissionToggleAction(PermissionStateMachine stateMachine, androidx.activity.compose.ManagedActivityResultLauncher settingsLauncher,
            List permissions, String tag, androidx.compose.runtime.MutableState state, Object providerState, Object checkerState,
            androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, ya.a_2 intentFactory, Context context,
            androidx.compose.runtime.MutableState onChangeState) {
        super(1);
        this.stateMachine = stateMachine;
        this.settingsLauncher = settingsLauncher;
        this.permissions = permissions;
        this.tag = tag;
        this.state = state;
        this.providerState = providerState;
        this.checkerState = checkerState;
        this.permissionLauncher = permissionLauncher;
        this.intentFactory = intentFactory;
        this.context = context;
        this.onChangeState = onChangeState;
    }

    @Override
    public Object g(Object enabled) {
        HostPermissionState current = (HostPermissionState) state.getValue();
        HostPermissionTransition transition = stateMachine.onRequest(current, (Boolean) enabled, showRationale());
        if (transition.action == PermissionAction.REQUEST) {
            PermissionSharingRow.applyResult(state, onChangeState, transition);
            permissionLauncher.launch(permissions.toArray(new String[0]));
        } else {
            // ENABLE, DISABLE and NONE are applied; SETTINGS also opens the app's settings.
            PermissionSharingRow.launchAppSettings(settingsLauncher, intentFactory, context, tag, stateMachine, state, onChangeState, transition);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object enabled) {
        return g(enabled);
    }

    /** Whether the system would show a rationale for any of the permissions (false without an activity). */
    private boolean showRationale() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            return false;
        }
        for (Object permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) c, (String) permission)) {
                return true;
            }
        }
        return false;
    }
}
