/*
 * One-argument suspend lambda that returns, per kind, a value tied to its stored target. invoke
 * builds a new task with the same target and kind around the given continuation and runs
 * invokeSuspend with Unit at once. Kind 0 returns the id of the identity DeviceIdentity resolves
 * for a Context, 1 passes an Animatable to o.AnimatableFloat.endAnimation, 2 runs a
 * TaskDispatcher, and 3 and 4 read the display field of a CreateVmRequest or a PendingProvision.
 */
package app.tasks;

import android.content.Context;

import app.binder.DeviceIdentity;
import app.binder.IdentitySnapshot;
import app.binder.ResolvedIdentity;
import app.gartemex.TaskDispatcher;
import app.cursor.PendingProvision;
import app.helpers.CommonUtils;
import app.vm.setup.CreateVmRequest;

import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function1;

public final class SuspendTask extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public SuspendTask(Object obj, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                result = new SuspendTask((Context) this.target, (Continuation) continuation, 0).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                // Kind 1 discards what invokeSuspend returns and answers Unit, while every other
                // kind passes its result through.
                SuspendTask suspendTask = new SuspendTask((Animatable) this.target, (Continuation) continuation, 1);
                Unit unit = Unit.INSTANCE;
                suspendTask.invokeSuspend(unit);
                result = unit;
                break;
            case 2:
                result = new SuspendTask((TaskDispatcher) this.target, (Continuation) continuation, 2).invokeSuspend(Unit.INSTANCE);
                break;
            case 3:
                result = new SuspendTask((CreateVmRequest) this.target, (Continuation) continuation, 3).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                result = new SuspendTask((PendingProvision) this.target, (Continuation) continuation, 4).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch first passes the incoming result to CommonUtils.unwrapFailure, then finishes
        // without suspending, so the value comes back on this same call.
        switch (this.kind) {
            case 0:
                CommonUtils.unwrapFailure(obj);
                DeviceIdentity deviceIdentity = DeviceIdentity.INSTANCE;
                Context context = (Context) this.target;
                DeviceIdentity identity = DeviceIdentity.INSTANCE;
                String fallback = null;
                // Asks DeviceIdentity for the Context's identity, with true and a null third
                // argument.
                IdentitySnapshot resolved = DeviceIdentity.resolveIdentity$default(identity, context, true, null, 4);
                ResolvedIdentity snapshot;
                if (resolved != null) {
                    snapshot = resolved.identity;
                } else {
                    snapshot = null;
                }
                // A null snapshot and a null identity inside it both yield null; otherwise the
                // result is the identity's id.
                return snapshot != null ? snapshot.id : fallback;
            case 1:
                CommonUtils.unwrapFailure(obj);
                o.AnimatableFloat.endAnimation((Animatable) this.target);
                return Unit.INSTANCE;
            case 2:
                CommonUtils.unwrapFailure(obj);
                return ((TaskDispatcher) this.target).run();
            case 3:
                CommonUtils.unwrapFailure(obj);
                return ((CreateVmRequest) this.target).display;
            default:
                CommonUtils.unwrapFailure(obj);
                return ((PendingProvision) this.target).display;
        }
    }
}
