/*
 * Three flow error handlers in one class, chosen by kind, each of which logs a throwable and
 * completes with Unit. invoke makes a fresh instance for the given completion, stores the
 * throwable in error and runs invokeSuspend at once. The collector argument is never used.
 */
package app.floatwindow;

import com.galtator.logger.VMOSLogger;

import app.helpers.CommonUtils;

import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class ThemePreferenceSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Throwable handed to invoke, read once by invokeSuspend for logging.
     */
    public Throwable error;
    public final int kind;

    public ThemePreferenceSuspendLambda(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The three branches differ only in the kind passed on. Arity 3 matches the collector,
        // throwable and completion arguments.
        switch (kind) {
            case 0: {
                FlowCollector collector = (FlowCollector) p1;
                Throwable error = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                ThemePreferenceSuspendLambda lambda = new ThemePreferenceSuspendLambda(3, completion, 0);
                lambda.error = error;
                // The value of invokeSuspend is dropped and Unit is returned, but a throwable it
                // raises propagates out of invoke.
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                FlowCollector collector = (FlowCollector) p1;
                Throwable error = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                ThemePreferenceSuspendLambda lambda = new ThemePreferenceSuspendLambda(3, completion, 1);
                lambda.error = error;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                FlowCollector collector = (FlowCollector) p1;
                Throwable error = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                ThemePreferenceSuspendLambda lambda = new ThemePreferenceSuspendLambda(3, completion, 2);
                lambda.error = error;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (kind) {
                case 0: {
                    CommonUtils.unwrapFailure(result);
                    Throwable error = this.error;
                    // Cancellation is rethrown so it keeps propagating. Any other read failure is
                    // logged as a warning and swallowed.
                    if (error instanceof CancellationException) {
                        throw error;
                    }
                    VMOSLogger.wt("VmFloatService", "float theme preference unreadable; keeping last mode", error);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CommonUtils.unwrapFailure(result);
                    // Kinds 1 and 2 have no cancellation check: every throwable is logged at error
                    // level under the SynoTix tag and swallowed.
                    VMOSLogger.et("SynoTix", "saved screens read failed", this.error);
                    return Unit.INSTANCE;
                }
                default: {
                    CommonUtils.unwrapFailure(result);
                    VMOSLogger.et("SynoTix", "saved screen usage read failed", this.error);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged through sneakyThrow, so the cancellation rethrown in
            // kind 0 keeps its type.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
