package app.runtime2;

/** A holder whose value is computed from the local values (AbstractStateSource.resolveState never reuses one). */
public final class DeviceModel implements CreateVmAction {
    public final kotlin.jvm.functions.Function1 compute;

    public DeviceModel(kotlin.jvm.functions.Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object getValue(ClearAction clearAction) {
        return compute.invoke(clearAction);
    }
}
