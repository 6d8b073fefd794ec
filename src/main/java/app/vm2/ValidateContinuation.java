/*
 * invokeSuspend saves the resumed value in result, sets label's sign bit and calls loadHostDisplay
 * again with itself as the sole argument. The i_2 converter field sits alongside result and label.
 */
package app.vm2;

import io.sentry.hints.i_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for SolvoZaRepository.loadHostDisplay, keeping the converter across suspension.
 */
public final class ValidateContinuation extends ContinuationImpl {
    public i_2 converter;
    public Object result;
    public int label;
    public final SolvoZaRepository owner;

    public ValidateContinuation(SolvoZaRepository solvoZaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = solvoZaRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHostDisplay(this);
    }
}
