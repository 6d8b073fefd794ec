/*
 * An immutable triple of crash event, diagnostics context and optional uuid, compared and hashed
 * field by field. The event and context are required at construction, so hashCode can call their
 * hashCode without null checks, while the uuid may be null and then contributes 0.
 */
package com.galtator.plus.diagnostics.crash;

import app.core.IconFactory;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmEvent$Crashed;

import kotlin.jvm.internal.Intrinsics;

public final class CrashDiagnosticsSubmission {
    public static final int $stable = 8;
    private final VmEvent$Crashed event;
    private final VmDiagnosticsContext context;
    /**
     * Nullable, unlike the event and context.
     */
    private final String uuid;

    public CrashDiagnosticsSubmission(VmEvent$Crashed crashed, VmDiagnosticsContext contextVmInfo, String uuid) {
        // Both are rejected with an exception when null. This is what lets hashCode call
        // event.hashCode and context.hashCode directly.
        Intrinsics.checkNotNullParameter(crashed, "event");
        Intrinsics.checkNotNullParameter(contextVmInfo, "context");
        this.event = crashed;
        this.context = contextVmInfo;
        this.uuid = uuid;
    }

    public final VmDiagnosticsContext getContext() {
        return this.context;
    }

    public final VmEvent$Crashed getEvent() {
        return this.event;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashDiagnosticsSubmission)) {
            return false;
        }
        CrashDiagnosticsSubmission crashDiagnosticsSubmission = (CrashDiagnosticsSubmission) other;
        if (!Intrinsics.areEqual(this.event, crashDiagnosticsSubmission.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, crashDiagnosticsSubmission.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, crashDiagnosticsSubmission.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (event*31 + context)*31 + uuid. For example, event hash 1, context hash 2
        // and a null uuid give (31+2)*31 + 0 = 1023.
        int partialHash = (this.context.hashCode() + (this.event.hashCode() * 31)) * 31;
        String uuid = this.uuid;
        return partialHash + (uuid == null ? 0 : uuid.hashCode());
    }

    @Override
    public final String toString() {
        VmEvent$Crashed crashed = this.event;
        VmDiagnosticsContext contextVmInfo = this.context;
        String uuid = this.uuid;
        StringBuilder builder = new StringBuilder("CrashDiagnosticsSubmission(event=");
        builder.append(crashed);
        builder.append(", context=");
        builder.append(contextVmInfo);
        builder.append(", uuid=");
        return IconFactory.appendAndFinish(builder, uuid, ")");
    }
}
