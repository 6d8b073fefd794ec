/*
 * Holds result, label and two ScreenSpec fields for the static resolveSpec. invokeSuspend saves
 * the resumed value and re-enters resolveSpec with the owner, 0, null and itself.
 */
package app.vm2;

import app.vm.model.ScreenSpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the static SolvoZaRepository.resolveSpec, keeping both screen specs across
 * suspension.
 */
public final class UpdateContinuation extends ContinuationImpl {
    public ScreenSpec spec;
    public ScreenSpec resolved;
    public Object result;
    public int label;
    public final SolvoZaRepository owner;

    public UpdateContinuation(SolvoZaRepository solvoZaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = solvoZaRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Setting the sign bit leaves the low bits intact: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return SolvoZaRepository.resolveSpec(owner, 0, null, this);
    }
}
