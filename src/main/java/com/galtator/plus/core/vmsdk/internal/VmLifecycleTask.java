/*
 * Runs one of two suspend bodies chosen by mode. Mode 0 asks VmLifecycleEngine.sdk() to create a
 * VM and returns its Integer result, or -1 when the call throws; any other mode snaps a Compose
 * Animatable to argument. invoke creates a fresh task bound to the continuation it is given and
 * runs its first step directly.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.Result.Failure;
import kotlin.Unit;
import com.galtator.logger.VMOSLogger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import coroutines.internal.SuspendLambda;

public final class VmLifecycleTask extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;
    /**
     * In mode 0, invoke casts receiver to a CoroutineScope and argument to a VmLifecycleEngine.
     * Other modes need receiver to be an Animatable and pass argument as the snap value.
     */
    public final Object receiver;
    public final Object argument;
    /** Set once the default kind has asked snapTo, so its resumption only finishes. */
    private boolean snapped;

    public VmLifecycleTask(Object receiver, Object argument, Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o1) {
        // Mode 0 returns the new task's result. Other modes run the task and return its result too.
        int mode = this.mode;
        Continuation continuation = (Continuation) o1;
        switch (mode) {
            case 0:
                return new VmLifecycleTask((kotlinx.coroutines.CoroutineScope) receiver, (VmLifecycleEngine) argument, continuation, 0)
                        .invokeSuspend(Unit.INSTANCE);
            default:
                {
                    // Every nonzero mode becomes mode 1 in the new task, so only 0 versus any
                    // other value matters.
                    VmLifecycleTask task = new VmLifecycleTask((androidx.compose.animation.core.Animatable) receiver, argument, continuation, 1);
                    Unit unit = Unit.INSTANCE;
                    return task.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                {
                    a9.b_2.F(result);
                    Object outcome;
                    try {
                        int createVMOS = VmLifecycleEngine.sdk().createVMOS();
                        outcome = new Integer(createVMOS);
                    } catch (Throwable e) {
                        outcome = a9.b_2.h(e);
                    }
                    // A thrown error is only logged. The Failure outcome becomes -1, so a caller
                    // cannot tell a throw from createVMOS itself returning -1.
                    Throwable error = ka.l_2.a(outcome);
                    if (error != null) {
                        VMOSLogger.et("VmLifecycleEngine", "createVMOS threw", error);
                    }
                    // -1 stands for a failed creation
                    Integer failed = new Integer(-1);
                    return outcome instanceof Failure ? failed : outcome;
                }
            default:
                {
                    a9.b_2.F(result);
                    androidx.compose.animation.core.Animatable target = (androidx.compose.animation.core.Animatable) this.receiver;
                    // The resumption after a suspended snapTo re-enters here; without the flag it
                    // would call snapTo a second time instead of finishing.
                    if (snapped) {
                        return Unit.INSTANCE;
                    }
                    snapped = true;
                    // Animatable.snapTo ends the running animation, clamps the argument to the
                    // bounds and sets both the value and the target to it.
                    Object snap = target.snapTo(argument, this);
                    // A non-suspended return means the snap already completed, so Unit is returned
                    // at once.
                    return snap == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? snap : Unit.INSTANCE;
                }
        }
    }
}
