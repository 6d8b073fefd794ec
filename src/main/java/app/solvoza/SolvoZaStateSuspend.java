/*
 * Checks that a screen is still at the VM id and generation captured when this object was made,
 * and throws if not. invoke builds a fresh copy with the given continuation and runs its body
 * straight away, so the check happens synchronously and invoke returns Unit only when it passes.
 */
package app.solvoza;

import app.helpers.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

public final class SolvoZaStateSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final SolvoZaSurface screen;

    /**
     * Captured generation; e.g. 5 here with the screen at 6 makes invokeSuspend throw.
     */
    public final long generation;

    public final int vmId;

    public SolvoZaStateSuspend(int vmId, long generation, SolvoZaSurface solvoZaSurface, Continuation continuation) {
        super(1, continuation);
        this.screen = solvoZaSurface;
        this.generation = generation;
        this.vmId = vmId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        long generation = this.generation;
        SolvoZaStateSuspend stateSuspend = new SolvoZaStateSuspend(this.vmId, generation, this.screen, continuation);
        Unit unit = Unit.INSTANCE;
        stateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CommonUtils.unwrapFailure(obj);
        CoroutineContext coroutineContext = this.b;
        Intrinsics.d(coroutineContext);
        nb.c0_2.j(coroutineContext);
        SolvoZaSurface solvoZaSurface = this.screen;
        // A destroyed screen fails even when the id and generation still match.
        if (solvoZaSurface.destroyed || this.generation != solvoZaSurface.generation || solvoZaSurface.currentVmId != this.vmId) {
            throw new IllegalStateException("Check failed.");
        }
        return Unit.INSTANCE;
    }
}
