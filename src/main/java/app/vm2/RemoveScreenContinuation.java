/*
 * Suspended state of SolvoZaRepository.removeScreenById, keeping the screen id, a saved value and
 * a Mutex across a suspension, with the top bit of label marking a resumption.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveScreenContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SolvoZaRepository repository;

    public String screenId;
    public Object savedValue;
    public kotlinx.coroutines.sync.Mutex buffer;

    public RemoveScreenContinuation(final SolvoZaRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return repository.removeScreenById(null, this);
    }
}
