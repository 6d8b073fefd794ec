package app.crashreport;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;

/**
 * What the crash diagnostics track for one engine process: the VM's diagnostics context, the VM's
 * uuid (null until the VM list names it) and its state name.
 */
public final class ContextSnapshot {
    public final VmDiagnosticsContext context;
    public final String uuid;
    public final String status;

    public ContextSnapshot(VmDiagnosticsContext context, String uuid, String status) {
        this.context = context;
        this.uuid = uuid;
        this.status = status;
    }

    /** A copy with the given fields; a set bit of [mask] (1 uuid, 2 context, 4 status) keeps the old one. */
    public static ContextSnapshot copy$default(ContextSnapshot snapshot, String uuid, VmDiagnosticsContext context, String status, int mask) {
        return new ContextSnapshot((mask & 2) != 0 ? snapshot.context : context, (mask & 1) != 0 ? snapshot.uuid : uuid,
                (mask & 4) != 0 ? snapshot.status : status);
    }

    @Override
    public String toString() {
        return "ContextSnapshot(context=" + context + ", uuid=" + uuid + ", status=" + status + ")";
    }
}
