package app.runtime2;

/**
 * Builds holders for requests and reuses the previous holder when it still fits the new request.
 */
public abstract class AbstractStateSource {
    public final ContextStateProvider source;

    public AbstractStateSource(ya.a_2 function0) {
        this.source = new ContextStateProvider(function0);
    }

    public abstract FileInstaller createRequest(Object obj);

    public CreateVmAction getState() {
        return this.source;
    }

    /**
     * Returns previous unchanged only when it matches the request. A MutableState is kept, with its
     * value overwritten, only for state-backed requests. A PlainValue is kept only when the
     * request is not state-backed and its value equals the current one.
     */
    public final CreateVmAction resolveState(FileInstaller fileInstaller, CreateVmAction previous) {
        CreateVmAction stateHolder = null;
        if (previous instanceof MutableState) {
            if (fileInstaller.stateBacked) {
                MutableState stateHolder2 = (MutableState) previous;
                stateHolder2.state.setValue(fileInstaller.currentValue());
                stateHolder = stateHolder2;
            }
        } else if (previous instanceof PlainValue) {
            if ((fileInstaller.valueIsNull || fileInstaller.initialValue != null) && !fileInstaller.stateBacked && za.j_2.b(fileInstaller.currentValue(), ((PlainValue) previous).value)) {
                stateHolder = (PlainValue) previous;
            }
        } else if (previous instanceof DeviceModel) {
            // A previous DeviceModel is never reused, so a fresh holder is built below.
            fileInstaller.getClass();
        }
        if (stateHolder != null) {
            return stateHolder;
        }
        if (!fileInstaller.stateBacked) {
            return new PlainValue(fileInstaller.currentValue());
        }
        // When the request has no policy, ValuePolicies.defaultPolicy is used.
        return new MutableState(new DigestResult(fileInstaller.initialValue, fileInstaller.policy == null ? ValuePolicies.defaultPolicy : (ValuePolicy) fileInstaller.policy));
    }
}
