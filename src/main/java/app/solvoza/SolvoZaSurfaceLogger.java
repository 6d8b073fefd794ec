/*
 * Logs a flow failure for one VM as a warning tagged SolvoZaSurface. e makes a fresh logger with
 * the same vmId and case, stores the throwable in it and runs its t at once, so the call never
 * suspends. Case 0 reports an unreadable display and any other case an unavailable guest rotation.
 */
package app.solvoza;

import com.galtator.logger.VMOSLogger;

public final class SolvoZaSurfaceLogger extends qa.i_2 implements ya.f_2 {
    public Throwable failure;
    public final int caseIndex;
    public final int vmId;

    public SolvoZaSurfaceLogger(final int vmId, final kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.vmId = vmId;
    }

    @Override
    public final Object e(final Object collector, final Object cause, final Object continuation) {
        int caseIndex = this.caseIndex;
        final Throwable error = (Throwable) cause;
        final kotlin.coroutines.Continuation next = (kotlin.coroutines.Continuation) continuation;
        switch(caseIndex) {
            case 0: {
                // A fresh instance per failure keeps each throwable in its own object, so two
                // failures never share the failure field; the collector argument is not used.
                final SolvoZaSurfaceLogger logger = new SolvoZaSurfaceLogger(vmId, next, 0);
                logger.failure = error;
                kotlin.Unit unit = ka.r_2.a;
                logger.t(unit);
                return unit;
            }
            default: {
                final SolvoZaSurfaceLogger logger = new SolvoZaSurfaceLogger(vmId, next, 1);
                logger.failure = error;
                kotlin.Unit unit = ka.r_2.a;
                logger.t(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object t(final Object result) {
        int caseIndex = this.caseIndex;
        switch(caseIndex) {
            case 0: {
                a9.b_2.F(result);
                final Object[] args = new Object[2];
                final Throwable failure = this.failure;
                // vmId fills the format's %s and the throwable is passed after it as the final
                // argument.
                args[0] = new Integer(vmId);
                args[1] = failure;
                VMOSLogger.wt("SolvoZaSurface", "instance display unreadable vmId=%s", args);
                return ka.r_2.a;
            }
            default: {
                a9.b_2.F(result);
                final Object[] args = new Object[2];
                final Throwable failure = this.failure;
                args[0] = new Integer(vmId);
                args[1] = failure;
                VMOSLogger.wt("SolvoZaSurface", "guest rotation unavailable vmId=%s", args);
                return ka.r_2.a;
            }
        }
    }
}
