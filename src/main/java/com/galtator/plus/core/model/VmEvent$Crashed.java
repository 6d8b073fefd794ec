/*
 * A crash event for one VM, holding its id, the failure that ended it and an optional session id.
 * The interface methods a, c and d return the same three fields as the named getters, and getCause
 * returns the same failure as getFailure. Equality and hashing cover all three fields.
 */
package com.galtator.plus.core.model;

import app.core.IconFactory;

import app.vm.model.VmEvent;

import kotlin.jvm.internal.Intrinsics;

public final class VmEvent$Crashed implements VmEvent, VmEvents.Crashed {
    private final int vmId;
    private final VmFailure failure;
    private final String sessionId;

    public VmEvent$Crashed(int vmId, VmFailure failure, String sessionId) {
        this.vmId = vmId;
        this.failure = failure;
        this.sessionId = sessionId;
    }

    /**
     * The VM id is always kept from crashed. The failure is kept when bit 2 is set and is
     * otherwise taken from the argument, which must then be non-null. The session id always comes
     * from the argument, whatever the mask, so mask 2 with a null session keeps the failure and
     * drops the session id.
     */
    public static VmEvent$Crashed copy$default(VmEvent$Crashed crashed, VmFailure failure, String sessionId, int mask) {
        int id;
        VmFailure newFailure = failure;
        if ((mask & 2) != 0) {
            newFailure = crashed.failure;
        }
        id = crashed.vmId;
        Intrinsics.checkNotNull(newFailure, "failure");
        return new VmEvent$Crashed(id, newFailure, sessionId);
    }

    @Override
    public final int getVmId() {
        return this.vmId;
    }

    public final VmFailure getFailure() {
        return this.failure;
    }

    /** The failure, under the name the crash's handler reads it by (CrashEventHandler). */
    public final VmFailure getCause() {
        return this.failure;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final int a() {
        return this.vmId;
    }

    @Override
    public final VmFailure c() {
        return this.failure;
    }

    @Override
    public final String d() {
        return this.sessionId;
    }

    /** The key of the failure's technical detail (CrashAlertStateProvider matches a report's details to it). */
    public final String getDetailsKey() {
        // The technical detail may be null, and in that case null is what the mapper receives.
        return app.crash.CrashDiagnosticsMapper.detailsKey(this.failure.getTechnicalDetail());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmEvent$Crashed)) {
            return false;
        }
        VmEvent$Crashed other = (VmEvent$Crashed) obj;
        if (this.vmId != other.vmId || !Intrinsics.areEqual(this.failure, other.failure) || !Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the vmId hash times 31, adds the failure hash, multiplies by 31 and adds the
     * session hash (0 for null).
     */
    public final int hashCode() {
        int sessionHash;
        int result = (this.failure.hashCode() + (Integer.hashCode(this.vmId) * 31)) * 31;
        String session = this.sessionId;
        if (session == null) {
            sessionHash = 0;
        } else {
            sessionHash = session.hashCode();
        }
        return result + sessionHash;
    }

    public final String toString() {
        int id = this.vmId;
        VmFailure currentFailure = this.failure;
        String session = this.sessionId;
        StringBuilder sb = new StringBuilder("Crashed(vmId=");
        sb.append(id);
        sb.append(", failure=");
        sb.append(currentFailure);
        sb.append(", sessionId=");
        return IconFactory.finishBuilder(sb, session, ")");
    }
}
