/*
 * Continuation for PreferenceLoader.load: resuming stores the result, sets the top bit of state,
 * and re-enters load with null and this object.
 */
package synotix;

import app.coroutines.PreferenceLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public final PreferenceLoader owner;
    public Object value;
    public int state;

    public ReadContinuation(PreferenceLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
