/*
 * Resumption frame for a ResultForwarder: it stores the resumed value, sets the top bit of label,
 * and calls machine.forward again with itself as the continuation, returning what that call gives.
 */
package app.binder;

public final class StepContinuation extends qa.c_2 {
    public ResultForwarder owner;
    public Object result;
    public int label;
    public final ResultForwarder machine;

    public StepContinuation(ResultForwarder machine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.forward(null, this);
    }
}
