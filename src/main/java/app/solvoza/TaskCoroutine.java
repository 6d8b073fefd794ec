package app.solvoza;

import app.dortario.SessionSource;
import app.dortario.SolvoZaSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A suspend lambda of two captured values that the release build merged; kind picks the body.
 * Kind 7: a display session's task, showing the VM on the source's surface (first the session,
 * then the source). Kind 16: a progress collector that hands each value on to the captured
 * collector. Kind 11: the mine tab's theme save. Kind 1: the start attributes of the SDK handle's app
 * install trace (first the handle, then the APK's path). Kind 15: a VM card preview session's release of its bound
 * surface (the session's factory, first the display host, then the VM): the VM's preview window is detached on the
 * engine's dispatcher. The other kinds' bodies belong to the parts that start them.
 */
public final class TaskCoroutine extends SuspendLambda implements Function1<Object, Object>, Function2<Object, Object, Object>, FlowCollector<Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public TaskCoroutine(Object first, Object second, Continuation completion, int kind) {
        super(kind == 7 || kind == 11 || kind == 15 ? 1 : 2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskCoroutine(first, second, completion, kind);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TaskCoroutine(first, second, completion, kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((TaskCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TaskCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 7:
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    Object attached = ((SolvoZaSession) first).attachSource((SessionSource) second, this);
                    if (attached == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 11:
                // The mine tab's theme save (DeviceSettingsViewModel.startTask): the mode's name is
                // stored under theme_mode in the app's preferences.
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    app.home.screen.DeviceSettingsViewModel settings = (app.home.screen.DeviceSettingsViewModel) first;
                    Object edited = app.permission.CommonKt.collectFirst(settings.preferencesRepository.prefs.dataStore,
                            new app.cursor.StringPrefSuspend(0, ((app.vm.setup.ThemeMode) second).name(), null), this);
                    if (edited == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 1:
                // The SDK handle's app install trace (VmSdkHandle.installApp, "app_install_end"): the
                // start's attributes are the APK's path and size.
                ResultKt.throwOnFailure(result);
                return "apkPath=" + second + " apkBytes=" + new java.io.File((String) second).length();
            case 15:
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    app.vmlist2.DisplayHost host = (app.vmlist2.DisplayHost) first;
                    Object detached = kotlinx.coroutines.BuildersKt.withContext(host.getEngine().scope,
                            new com.galtator.plus.core.vmsdk.internal.UiState(((app.vm.model.VmInstance) second).id, host.getEngine(), null), this);
                    if (detached == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("TaskCoroutine kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object emit(Object value, Continuation completion) {
        if (kind != 16) {
            throw new UnsupportedOperationException("TaskCoroutine kind " + kind + " collects nothing");
        }
        return ((FlowCollector<Object>) first).emit(value, completion);
    }
}
