package app.solvoza;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda the release build merged from several. The display session's control (its
 * six-value form): under the (VM, window) lock it runs the session's task, then tells onReady;
 * a failure of the task goes to the error writer. Kind 5: a plugin's uninstall from the VM (the plugin manager,
 * the VM's id, the plugin kind). The other forms' bodies belong to the parts
 * that start them.
 */
public final class InstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The session control's form. */
    public static final int SESSION = -1;

    public final Object[] values;
    public final int kind;
    public int label;
    /** The receiver this run was made for (the plugin uninstall's flow collector). */
    private Object receiver;

    /** The display session's control: onReady, the window, its lock manager, the task and the error writer. */
    public InstallCoroutine(Object onReady, int windowId, LockManager lockManager, Object sessionTask, Object errorWriter, Continuation completion) {
        this(new Object[]{onReady, windowId, lockManager, sessionTask, errorWriter}, SESSION, completion);
    }

    /** The feedback list's form (LaunchAction). */
    public InstallCoroutine(Object listState, int index, Object item, Object selectedState, Object indexState, Object predicateState, Continuation completion) {
        this(new Object[]{listState, index, item, selectedState, indexState, predicateState}, -2, completion);
    }

    /** The plugin forms (DispatchLambda), picked by kind. */
    public InstallCoroutine(Object owner, int vmId, Object argument, Continuation completion, int kind) {
        this(new Object[]{owner, vmId, argument}, kind, completion);
    }

    private InstallCoroutine(Object[] values, int kind, Continuation completion) {
        super(2, completion);
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        InstallCoroutine run = new InstallCoroutine(values, kind, completion);
        run.receiver = value;
        return run;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InstallCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        if (kind == 5) {
            return uninstallPlugin(result);
        }
        if (kind != SESSION) {
            throw new UnsupportedOperationException("InstallCoroutine kind " + kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object ran = ((Function1<Object, Object>) values[3]).invoke(this);
                if (ran == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
        } catch (RuntimeException e) {
            ((Function1<Object, Object>) values[4]).invoke(e);
            return Unit.INSTANCE;
        }
        ((Function0<Object>) values[0]).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Kind 5 (app.solvoza.DispatchLambda's plugin uninstall, run as a flow block): the plugin manager's uninstall
     * of the plugin kind from the VM (PluginManager2.uninstallPlugin), whose result goes to the flow's collector.
     */
    @SuppressWarnings("unchecked")
    private Object uninstallPlugin(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = app.vm2.PluginManager2CallsKt.uninstallPlugin((app.vm2.PluginManager2) values[0], (Integer) values[1],
                        (app.vm.model.PluginKind) values[2], this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
        label = 2;
        if (((kotlinx.coroutines.flow.FlowCollector<Object>) receiver).emit(result, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
