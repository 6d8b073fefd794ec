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
 * a failure of the task goes to the error writer. The other forms' bodies belong to the parts
 * that start them.
 */
public final class InstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The session control's form. */
    public static final int SESSION = -1;

    public final Object[] values;
    public final int kind;
    public int label;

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
        return new InstallCoroutine(values, kind, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InstallCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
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
}
