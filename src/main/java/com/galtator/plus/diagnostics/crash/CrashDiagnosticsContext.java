/*
 * An immutable value pairing a VM id and a required uuid with an optional VmDiagnosticsContext,
 * compared field by field. getSessionId reaches through the optional context to its boot snapshot
 * and yields null when either step is missing.
 */
package com.galtator.plus.diagnostics.crash;

import app.core.IconFactory;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jcajce.provider.digest.a_2;

public final class CrashDiagnosticsContext {
    public static final int $stable = 8;
    private final int vmId;
    private final String uuid;
    /**
     * May be null. getSessionId, equals and hashCode all accept a missing value.
     */
    private final VmDiagnosticsContext versions;

    public CrashDiagnosticsContext(int vmId, String uuid, VmDiagnosticsContext versions) {
        // Only uuid is checked and rejected with an exception when null; vmId is a primitive and
        // versions is allowed to be null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");

        this.vmId = vmId;
        this.uuid = uuid;
        this.versions = versions;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final VmDiagnosticsContext getVersions() {
        return this.versions;
    }

    /** The boot session of the context's snapshot, or null when it has none. */
    public final String getSessionId() {
        // No versions, or versions with no boot snapshot, both give null. Callers must handle a
        // null session id rather than an empty string.
        com.galtator.plus.core.model.VmBootSnapshot snapshot = this.versions != null ? this.versions.getBootSnapshot() : null;
        return snapshot != null ? snapshot.getSessionId() : null;
    }

    public final int getVmId() {
        return this.vmId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashDiagnosticsContext)) {
            return false;
        }
        CrashDiagnosticsContext crashDiagnosticsContext = (CrashDiagnosticsContext) other;
        // All three fields must match. Two contexts for the same VM with different uuids are not
        // equal.
        if (this.vmId != crashDiagnosticsContext.vmId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, crashDiagnosticsContext.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versions, crashDiagnosticsContext.versions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int vmIdValue = this.vmId;
        // A null versions adds 0, which keeps the hash consistent with equals, where two null
        // versions count as equal.
        return (this.versions == null ? 0 : this.versions.hashCode()) + a_2.b(Integer.hashCode(vmIdValue) * 31, 31, this.uuid);
    }

    @Override
    public final String toString() {
        int vmId = this.vmId;
        String uuid = this.uuid;
        VmDiagnosticsContext versions = this.versions;
        StringBuilder builder = IconFactory.formatFields("CrashDiagnosticsContext(vmId=", ", uuid=", vmId, uuid, ", versions=");
        // The possibly null versions is appended last, so a missing context prints as
        // "versions=null".
        builder.append(versions);
        builder.append(")");
        return builder.toString();
    }
}
