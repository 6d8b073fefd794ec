package app.vmdetail;

/**
 * Continuation for owner. Each resume stores the result and calls owner.emit with this object.
 */
public final class ObserveContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final MapContinuationState owner;

    public ObserveContinuation(MapContinuationState mapContinuationState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mapContinuationState;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
