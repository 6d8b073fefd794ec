/*
 * Holds the state of a suspended PreferenceLoader.invoke call. t stores the resumed result, sets
 * label's sign bit and re-enters invoke with this object.
 */
package app.coroutines;

public final class RetryContinuation extends qa.c_2 {
    public final PreferenceLoader owner;

    public RetryContinuation(PreferenceLoader preferenceLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = preferenceLoader;
    }

    public Object result;
    public int label;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
