/*
 * Keeps result and label for a suspended awaitTimedResult call. invokeSuspend saves the resumed
 * value and calls awaitTimedResult(0, this) again.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for SolvoZaRepository.awaitTimedResult.
 */
public final class ReportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SolvoZaRepository this$0;

    public ReportContinuation(SolvoZaRepository solvoZaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = solvoZaRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // ORing in Integer.MIN_VALUE sets the sign bit only: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitTimedResult(0, this);
    }
}
