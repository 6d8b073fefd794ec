/*
 * One suspend lambda type with four behaviours, chosen by caseId. Case 0 reads a VM's environment
 * info from VMOS and builds a VmDisplayConfig. It returns null when the VM, its env info or any
 * field is missing, or when any value is not positive. Cases 1 to 3 are tests on an int id passed
 * to invoke. Case 1 accepts any id except Integer.MAX_VALUE, and cases 2 and 3 accept only ids
 * above zero. create makes a fresh instance of the same case. It takes vmId from the field for
 * case 0 and from the invoke argument for the other cases.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSInfo;
import com.galtator.sdk.VMOS;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.vm.model.VmDisplayConfig;

public final class VmConfigLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    /**
     * Not final because, for cases 1 to 3, create sets it after construction.
     */
    public int vmId;

    public VmConfigLoadAction(int vmId, Continuation completion) {
        super(2, completion);
        this.caseId = 0;
        this.vmId = vmId;
    }

    /**
     * vmId stays 0 here until create fills it in from the invoke argument.
     */
    public VmConfigLoadAction(int arity, Continuation completion, int caseId) {
        super(arity, completion);
        this.caseId = caseId;
    }

    /** The id test (kinds 1 to 3) with no completion yet, as a predicate handed to a flow (RepositoryTask kind 7). */
    public VmConfigLoadAction(int arity, int caseId) {
        this(arity, null, caseId);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean positive;

        switch (this.caseId) {
            case 0:
                ResultKt.throwOnFailure(result);

                // A missing VM yields null rather than an exception, as do each of the null checks
                // that follow.
                VMOSInfo vmos = VMOS.get().findVMOS(this.vmId, null);
                if (vmos == null) {
                    return null;
                }
                VMOSEnvInfo env = vmos.getEnvInfo();
                if (env == null) {
                    return null;
                }
                Integer width = env.getDisplayWidth();
                if (width == null) {
                    return null;
                }
                int w = width;
                Integer height = env.getDisplayHeight();
                if (height == null) {
                    return null;
                }
                int h = height;
                Integer dpi = env.getDisplayDpi();
                if (dpi == null) {
                    return null;
                }
                int d = dpi;
                Integer fps = env.getFps();
                if (fps == null) {
                    return null;
                }
                int f = fps;
                // For example, 1080 by 2400 at dpi 440 and fps 60 builds a config; the same values
                // with fps 0 return null.
                if (w > 0 && h > 0 && d > 0 && f > 0) {
                    return new VmDisplayConfig(w, h, d, f);
                }
                return null;

            case 1:
                ResultKt.throwOnFailure(result);

                // Only 2147483647 (Integer.MAX_VALUE) fails here; for example, -5 and 0 pass,
                // unlike in cases 2 and 3.
                positive = this.vmId != 2147483647;

                return positive;

            case 2:
                ResultKt.throwOnFailure(result);

                positive = this.vmId > 0;

                return positive;

            default:
                ResultKt.throwOnFailure(result);

                positive = this.vmId > 0;

                return positive;
        }
    }

    /**
     * Case 0 expects a CoroutineScope as p1, which create ignores. The other cases unbox p1 as a
     * Number and pass the int to create.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        VmConfigLoadAction lambda;
        switch (this.caseId) {
            case 0:
                lambda = (VmConfigLoadAction) create((CoroutineScope) p1, (Continuation) p2);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                lambda = (VmConfigLoadAction) create(((Number) p1).intValue(), (Continuation) p2);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 2:
                lambda = (VmConfigLoadAction) create(((Number) p1).intValue(), (Continuation) p2);
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                lambda = (VmConfigLoadAction) create(((Number) p1).intValue(), (Continuation) p2);
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VmConfigLoadAction lambda;
        switch (this.caseId) {
            case 0:
                return new VmConfigLoadAction(this.vmId, completion);
            case 1:
                // The instances built here use arity 2, the same arity the case 0 constructor
                // passes.
                lambda = new VmConfigLoadAction(2, completion, 1);
                lambda.vmId = ((Number) value).intValue();
                return lambda;
            case 2:
                lambda = new VmConfigLoadAction(2, completion, 2);
                lambda.vmId = ((Number) value).intValue();
                return lambda;
            default:
                lambda = new VmConfigLoadAction(2, completion, 3);
                lambda.vmId = ((Number) value).intValue();
                return lambda;
        }
    }
}
