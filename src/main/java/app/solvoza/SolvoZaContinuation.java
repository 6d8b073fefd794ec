/*
 * Holds a suspended PreferenceLoader.m call: t stores the resumed result, sets labelState's sign
 * bit, and reenters m with this object as its continuation.
 */
package app.solvoza;

import app.coroutines.PreferenceLoader;

public final class SolvoZaContinuation extends qa.c_2 {
    public Object result;
    public int labelState;
    public final PreferenceLoader owner;

    public SolvoZaContinuation(PreferenceLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object value = this.owner.m(null, this);
        return value;
    }
}
