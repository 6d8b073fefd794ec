/*
 * Deferred draw of the home screen. The constructor captures twenty-four screen inputs, and each
 * call to n draws VmListHomeKt.HomeScreen with exactly those inputs plus the composer it receives.
 * The fields are final, so repeated draws see the same callbacks, maps and names that existed when
 * the action was built.
 */
package app.vmlist;

import app.boot.VmCreateHandler;
import app.boot.VmEnterCallback;
import app.core.SwitchTask;
import app.jaltalor.RomNotesViewModel;
import app.solvoza.LambdaDispatcher;
import device.PluginStateHolder;
import java.util.Map;

public final class RenameVmAction implements ya.e_2 {
    public final SwitchTask host;
    public final LambdaDispatcher config;
    public final VmEnterCallback session;
    public final VmCreateHandler logger;
    public final ya.a_2 scope;
    public final LoadContinuation navigator;
    public final ya.c_2 onDone;
    public final ya.c_2 onCancel;
    public final ya.c_2 onClick;
    public final ya.c_2 onSelect;
    public final PluginStateHolder viewModel;
    public final String vmName;
    public final ya.a_2 onConfirm;
    public final String newName;
    public final ya.a_2 onRetry;
    public final ya.e_2 onDismiss;
    public final Map renames;
    public final Map busyVms;
    public final RomNotesViewModel dialogState;
    public final ya.c_2 onSubmit;
    public final ya.e_2 onNavigate;
    public final ya.c_2 onError;
    public final ya.c_2 onSuccess;
    public final ya.c_2 onFinish;

    /**
     * Parameters arrive in the order HomeScreen takes them, and n forwards the fields in that same
     * order. Adding or reordering one means changing both this constructor and the call in n.
     */
    public RenameVmAction(SwitchTask host, LambdaDispatcher config, VmEnterCallback session, VmCreateHandler logger,
                          ya.a_2 scope, LoadContinuation navigator, ya.c_2 onDone, ya.c_2
                                  onCancel, ya.c_2 onClick, ya.c_2
                                  onSelect, PluginStateHolder viewModel, String
                                  vmName, ya.a_2 onConfirm, String
                                  newName, ya.a_2 onRetry, ya.e_2
                                  onDismiss, Map renames, Map
                                  busyVms, RomNotesViewModel dialogState, ya.c_2
                                  onSubmit, ya.e_2 onNavigate, ya.c_2
                                  onError, ya.c_2 onSuccess, ya.c_2
                                  onFinish, int flags) {
        this.host = host;
        this.config = config;
        this.session = session;
        this.logger = logger;
        this.scope = scope;
        this.navigator = navigator;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.vmName = vmName;
        this.onConfirm = onConfirm;
        this.newName = newName;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.renames = renames;
        this.busyVms = busyVms;
        this.dialogState = dialogState;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onFinish = onFinish;
    }

    @Override
    public Object n(Object a, Object b) {
        v0.f0_2 composer = (v0.f0_2) a;
        Integer flags = (Integer) b;
        // The last value handed to HomeScreen is computed from the constant 1 on each call.
        int changed = v0.p_2.L(1);
        VmListHomeKt.HomeScreen(host, config, session, logger, scope, navigator,
                onDone, onCancel, onClick, onSelect, viewModel,
                vmName, onConfirm, newName, onRetry, onDismiss,
                renames, busyVms, dialogState, onSubmit, onNavigate,
                onError, onSuccess, onFinish,
                composer, changed);
        return ka.r_2.a;
    }
}
