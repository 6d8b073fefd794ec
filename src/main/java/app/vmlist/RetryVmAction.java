/*
 * Deferred draw of the VM list screen. The constructor captures the list state, twenty-four screen
 * inputs and three ints, and each call to n draws VmListHomeKt.VmListScreen with them plus the
 * composer passed in. kind is stored alongside and chooses a branch at call time.
 */
package app.vmlist;

import app.boot.VmCreateHandler;
import app.boot.VmEnterCallback;
import app.core.SwitchTask;
import app.jaltalor.HomeJaltaLorUiState;
import app.solvoza.LambdaDispatcher;
import device.PluginStateHolder;

public final class RetryVmAction implements ya.e_2 {
    public final int kind;
    public final VmListUiState vmState;
    public final ya.c_2 onUpdate;
    public final SwitchTask host;
    public final LambdaDispatcher config;
    public final VmEnterCallback logger;
    public final VmCreateHandler session;
    public final ya.c_2 onStart;
    public final ya.c_2 onStop;
    public final ya.a_2 onResult;
    public final ya.c_2 onProgress;
    public final ya.c_2 onDone;
    public final PluginStateHolder viewModel;
    public final String vmName;
    public final ya.a_2 onRetry;
    public final String targetName;
    public final ya.a_2 onError;
    public final ya.e_2 onFinish;
    public final f1.g_2 dialogState;
    public final HomeJaltaLorUiState clock;
    public final ya.c_2 onSelect;
    public final ya.c_2 onDismiss;
    public final ya.e_2 onSubmit;
    public final ya.c_2 onNavigate;
    public final ya.c_2 onCancel;
    public final ya.c_2 onConfirm;
    public final int retryCount;
    public final int delayMs;
    public final int timeoutMs;

    /**
     * retryCount, delayMs and timeoutMs are not passed to VmListScreen as they are; n runs each
     * through v0.p_2.L first. kind comes last, after the screen inputs and the three ints.
     */
    public RetryVmAction(VmListUiState vmState, ya.c_2 onUpdate,
                         SwitchTask host, LambdaDispatcher config, VmEnterCallback logger,
                         VmCreateHandler session, ya.c_2 onStart,
                         ya.c_2 onStop, ya.a_2 onResult, ya.c_2
                                 onProgress, ya.c_2 onDone,
                         PluginStateHolder viewModel, String vmName, ya.a_2
                                 onRetry, String targetName, ya.a_2
                                 onError, ya.e_2 onFinish, f1.g_2
                                 dialogState, HomeJaltaLorUiState clock,
                         ya.c_2 onSelect, ya.c_2 onDismiss,
                         ya.e_2 onSubmit, ya.c_2 onNavigate, ya.c_2
                                 onCancel, ya.c_2 onConfirm,
                         int retryCount, int delayMs, int timeoutMs, int kind) {
        this.kind = kind;
        this.vmState = vmState;
        this.onUpdate = onUpdate;
        this.host = host;
        this.config = config;
        this.logger = logger;
        this.session = session;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResult = onResult;
        this.onProgress = onProgress;
        this.onDone = onDone;
        this.viewModel = viewModel;
        this.vmName = vmName;
        this.onRetry = onRetry;
        this.targetName = targetName;
        this.onError = onError;
        this.onFinish = onFinish;
        this.dialogState = dialogState;
        this.clock = clock;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.retryCount = retryCount;
        this.delayMs = delayMs;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public Object n(Object a, Object b) {
        // a must be a v0.f0_2 and b an Integer, or the casts throw ClassCastException before any
        // branch runs.
        v0.f0_2 composer = (v0.f0_2) a;
        Integer flags = (Integer) b;
        // Every branch, whatever kind, computes the same three values and makes the same call with
        // the same arguments, so kind does not change what is drawn.
        switch (this.kind) {
            case 0: {
                // The low bit is forced on before the conversion, so retryCount 6 becomes 7 and 7
                // stays 7. delayMs and timeoutMs go in unchanged.
                int changed = v0.p_2.L(retryCount | 1);
                int changed2 = v0.p_2.L(delayMs);
                int changed3 = v0.p_2.L(timeoutMs);

                // Arguments follow the constructor's field order, then the composer and the three
                // computed values. Changing the screen's parameter list means changing all three
                // calls.
                VmListHomeKt.VmListScreen(vmState, onUpdate, host, config,
                        logger, session, onStart, onStop, onResult, onProgress,
                        onDone, viewModel, vmName, onRetry, targetName,
                        onError, onFinish, dialogState, clock, onSelect,
                        onDismiss, onSubmit, onNavigate, onCancel, onConfirm,
                        composer, changed, changed2, changed3);
                break;
            }

            case 1: {
                int changed4 = v0.p_2.L(retryCount | 1);
                int changed5 = v0.p_2.L(delayMs);
                int changed6 = v0.p_2.L(timeoutMs);

                VmListHomeKt.VmListScreen(vmState, onUpdate, host, config,
                        logger, session, onStart, onStop, onResult, onProgress,
                        onDone, viewModel, vmName, onRetry, targetName,
                        onError, onFinish, dialogState, clock, onSelect,
                        onDismiss, onSubmit, onNavigate, onCancel, onConfirm,
                        composer, changed4, changed5, changed6);
                break;
            }

            default: {
                int changed7 = v0.p_2.L(retryCount | 1);
                int changed8 = v0.p_2.L(delayMs);
                int changed9 = v0.p_2.L(timeoutMs);

                VmListHomeKt.VmListScreen(vmState, onUpdate, host, config,
                        logger, session, onStart, onStop, onResult, onProgress,
                        onDone, viewModel, vmName, onRetry, targetName,
                        onError, onFinish, dialogState, clock, onSelect,
                        onDismiss, onSubmit, onNavigate, onCancel, onConfirm,
                        composer, changed7, changed8, changed9);
                break;
            }
        }
        return ka.r_2.a;
    }
}
