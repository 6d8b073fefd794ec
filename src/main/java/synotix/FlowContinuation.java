package synotix;

import app.cursor.SynoTixReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SynoTixReader.read. Resuming stores the result and re-enters read with null
 * and this object.
 */
public final class FlowContinuation extends ContinuationImpl {
    public final SynoTixReader owner;
    public Object value;
    public int state;

    public FlowContinuation(SynoTixReader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The top bit of state is set on every resume, before read is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
