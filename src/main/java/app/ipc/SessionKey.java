package app.ipc;

/**
 * One VM's stub binding as the registry in :server records it and hands it to an engine process:
 * the VM id, the engine service slot (stub) it runs in, a generation token that tells one binding
 * from a later one of the same VM, its state (1 allocated, 2 attached to an engine, 3 retired), the
 * engine process pid and start time, and the host boot count it was made under (-1 unknown).
 *
 * Callers read the same values under two sets of names (the registry's vmId/generation/enginePid/
 * engineStart/bootCount and the ledger's token/pid/starttime/hostBootCount); the key is immutable,
 * so both always agree.
 */
public final class SessionKey {
    public final int vmId;
    public final int stubId;
    public final String generation;
    public final int state;
    public final int enginePid;
    public final long engineStart;
    public final long bootCount;

    public final String token;
    public final int pid;
    public final long starttime;
    public final long hostBootCount;
    /** The engine service slot the binding runs in, which is its stub id. */
    public final int serviceSlot;

    public SessionKey(int vmId, int stubId, String generation, int state, int enginePid, long engineStart, long bootCount) {
        this.vmId = vmId;
        this.stubId = stubId;
        this.generation = generation;
        this.state = state;
        this.enginePid = enginePid;
        this.engineStart = engineStart;
        this.bootCount = bootCount;
        this.token = generation;
        this.pid = enginePid;
        this.starttime = engineStart;
        this.hostBootCount = bootCount;
        this.serviceSlot = stubId;
    }

    public int getId() {
        return vmId;
    }

    public int getStubId() {
        return stubId;
    }

    public String getBindingToken() {
        return generation;
    }

    /** The same binding: same VM, same stub and same generation token, whatever its state. */
    public boolean sameBinding(SessionKey other) {
        return other != null && other.vmId == vmId && other.stubId == stubId
                && generation != null && generation.equals(other.generation);
    }

    /** True when other names this very binding; a caller's copy matches the stored key this way. */
    public boolean matches(SessionKey other) {
        return sameBinding(other);
    }

    @Override
    public String toString() {
        return "SessionKey(vmId=" + vmId + ", stubId=" + stubId + ", state=" + state
                + ", enginePid=" + enginePid + ", engineStart=" + engineStart + ", bootCount=" + bootCount + ")";
    }
}
