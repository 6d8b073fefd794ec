/*
 * An immutable crash record identified by a 64-character lowercase hexadecimal key. It carries the
 * crash event, a diagnostics context, a uuid, a creation time in milliseconds and an optional
 * event id. The constructor rejects any key that does not fit the pattern. withEventId rebuilds a
 * record with only the event id replaced, and getEvent and getSource return the same event.
 */
package com.galtator.plus.diagnostics.crash;

import app.core.IconFactory;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmEvent$Crashed;

import id.HashMixer;

import hb.i_2;

import org.bouncycastle.jcajce.provider.digest.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class CrashDiagnosticsRecord {
    public static final int $stable = 8;
    /**
     * Always exactly what passed the hexadecimal pattern check in the constructor. A record with
     * any other key cannot be built.
     */
    private final String key;
    private final VmEvent$Crashed event;
    private final VmDiagnosticsContext context;
    private final String uuid;
    /**
     * Part of equality and the hash, so two otherwise identical records created at different times
     * are different records.
     */
    private final long createdAtMillis;
    /**
     * May be null; the hash counts a null event id as 0.
     */
    private final String eventId;

    public CrashDiagnosticsRecord(String key, VmEvent$Crashed crashed, VmDiagnosticsContext contextVmInfo, String uuid, long createdAtMillis, String eventId) {
        // The null check has to come before the pattern check, because the pattern check reads the
        // key.
        Intrinsics.checkNotNullParameter(key, "key");

        this.key = key;
        this.event = crashed;
        this.context = contextVmInfo;
        this.uuid = uuid;
        this.createdAtMillis = createdAtMillis;
        this.eventId = eventId;
        // The fields are assigned first, but throwing here aborts construction, so no record with
        // a bad key is ever returned. A 63-character key fails. A 64-character key containing
        // uppercase letters such as "A" also fails, because it has no run of 64 lowercase hex
        // characters.
        if (!IconFactory.matches("[0-9a-f]{64}", "compile(...)", key)) {
            throw new IllegalArgumentException("Crash diagnostics key must be 64 lowercase hexadecimal characters");
        }
    }

    /**
     * The key comes from a record that already passed validation, so the repeated check in the
     * constructor succeeds. Every other field is carried over unchanged.
     */
    public static CrashDiagnosticsRecord withEventId(CrashDiagnosticsRecord crashDiagnosticsRecord, String eventId) {
        return new CrashDiagnosticsRecord(crashDiagnosticsRecord.key, crashDiagnosticsRecord.event, crashDiagnosticsRecord.context, crashDiagnosticsRecord.uuid, crashDiagnosticsRecord.createdAtMillis, eventId);
    }

    public final VmDiagnosticsContext getContext() {
        return this.context;
    }

    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    public final String getShortKey() {
        String key = this.key;
        return i_2.A0(32, key);
    }

    public final VmEvent$Crashed getEvent() {
        return this.event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashDiagnosticsRecord)) {
            return false;
        }
        CrashDiagnosticsRecord crashDiagnosticsRecord = (CrashDiagnosticsRecord) other;
        if (!Intrinsics.areEqual(this.key, crashDiagnosticsRecord.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, crashDiagnosticsRecord.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, crashDiagnosticsRecord.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, crashDiagnosticsRecord.uuid)) {
            return false;
        }
        if (this.createdAtMillis != crashDiagnosticsRecord.createdAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, crashDiagnosticsRecord.eventId)) {
            return false;
        }
        return true;
    }

    /** The crash event the record was made from (its VM and details key). */
    public final VmEvent$Crashed getSource() {
        return this.event;
    }

    /** The boot session of the crash, "" when the event has none. */
    public final String getSessionId() {
        // A null event, or an event without a session, gives "". This differs from
        // CrashDiagnosticsContext.getSessionId, which returns null in that case.
        String sessionId = this.event != null ? this.event.getSessionId() : null;
        return sessionId == null ? "" : sessionId;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them: key, event, context and then
        // uuid, each step multiplying by 31. A null event adds 0.
        int uuidHash = a_2.b((this.context.hashCode() + (((this.event == null ? 0 : this.event.hashCode()) + (this.key.hashCode() * 31)) * 31)) * 31, 31, this.uuid);
        long createdAtMillis = this.createdAtMillis;
        // createdAtMillis is a long, so it is mixed in through HashMixer with factor 31 instead of
        // being added directly.
        int mixed = HashMixer.mix(uuidHash, 31, createdAtMillis);
        String eventId = this.eventId;
        // A null eventId adds 0, matching equals, which treats two null event ids as equal.
        return mixed + (eventId == null ? 0 : eventId.hashCode());
    }

    @Override
    public final String toString() {
        String key = this.key;
        VmEvent$Crashed crashed = this.event;
        VmDiagnosticsContext contextVmInfo = this.context;
        String uuid = this.uuid;
        long createdAtMillis = this.createdAtMillis;
        String eventId = this.eventId;
        return "CrashDiagnosticsRecord(key=" + key + ", event=" + crashed + ", context=" + contextVmInfo + ", uuid=" + uuid
                + ", createdAtMillis=" + createdAtMillis + ", eventId=" + eventId + ")";
    }
}
