package app.runtime2;

/**
 * One request for a composition local's value (AbstractStateSource.createRequest): the source it is for, the value,
 * whether that value is an explicit null, the state policy (null: the default) and whether it is held in a state.
 */
public final class FileInstaller {
    public final AbstractStateSource source;
    public final Object initialValue;
    public final boolean valueIsNull;
    public final Object policy;
    public final boolean stateBacked;

    public FileInstaller(AbstractStateSource source, Object initialValue, boolean valueIsNull, Object policy, boolean stateBacked) {
        this.source = source;
        this.initialValue = initialValue;
        this.valueIsNull = valueIsNull;
        this.policy = policy;
        this.stateBacked = stateBacked;
    }

    /** The value the request provides. */
    public Object currentValue() {
        return initialValue;
    }
}
