package app.runtime2;

/** A composition local's value holder (AbstractStateSource.resolveState builds one per request): [getValue] reads its value. */
public interface CreateVmAction {
    Object getValue(ClearAction clearAction);
}
