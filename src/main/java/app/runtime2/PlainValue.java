package app.runtime2;

/** A holder of a value that never changes (AbstractStateSource.resolveState for requests not held in a state). */
public final class PlainValue implements CreateVmAction {
    public final Object value;

    public PlainValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue(ClearAction clearAction) {
        return value;
    }
}
