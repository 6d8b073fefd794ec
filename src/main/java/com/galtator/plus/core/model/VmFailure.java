/*
 * An immutable description of why a VM failed: a kind from a fixed enum, a required message, an
 * optional technical detail and the time of the failure in milliseconds. Each field has a named
 * getter and a one-letter getter returning the same value, and getReason returns the kind as well.
 * withMessage$default gives a copy that differs only in its message.
 */
package com.galtator.plus.core.model;

import org.bouncycastle.jcajce.provider.digest.HashCombiner;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public final class VmFailure {
    private final Kind kind;
    private final String message;
    private final String technicalDetail;
    private final long occurredAtMillis;

    /**
     * Seven kinds; getEntries returns them in declaration order from a list built once when the
     * enum loads.
     */
    public enum Kind {
        OUT_OF_MEMORY,
        STORAGE_FULL,
        ROM_CORRUPTED,
        START_TIMEOUT,
        KILLED_BY_SYSTEM,
        ARCH_UNSUPPORTED,
        UNKNOWN;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * kind and message must be non-null; technicalDetail may be null.
     */
    public VmFailure(Kind kind, String message, String technicalDetail, long occurredAtMillis) {
        Intrinsics.checkNotNull(kind, "kind");
        Intrinsics.checkNotNull(message, "message");
        this.kind = kind;
        this.message = message;
        this.technicalDetail = technicalDetail;
        this.occurredAtMillis = occurredAtMillis;
    }

    /**
     * A null new message throws through the constructor's check.
     */
    public static VmFailure withMessage$default(VmFailure failure, String message) {
        Kind currentKind = failure.kind;
        String detail = failure.technicalDetail;
        long occurredAt = failure.occurredAtMillis;
        Intrinsics.checkNotNull(currentKind, "kind");
        return new VmFailure(currentKind, message, detail, occurredAt);
    }

    /** The release build's names of the getters, as the crash-alert report reads them. */
    public final Kind b() {
        return this.kind;
    }

    /**
     * c returns the message, d the occurrence time and e the technical detail.
     */
    public final String c() {
        return this.message;
    }

    public final long d() {
        return this.occurredAtMillis;
    }

    public final String e() {
        return this.technicalDetail;
    }

    public final Kind getKind() {
        return this.kind;
    }

    public final String getMessage() {
        return this.message;
    }

    public final long getOccurredAtMillis() {
        return this.occurredAtMillis;
    }

    public final String getTechnicalDetail() {
        return this.technicalDetail;
    }

    /**
     * Kinds compare by identity, which is enough for enum constants; the detail compares
     * null-safely and the time exactly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmFailure)) {
            return false;
        }
        VmFailure other = (VmFailure) obj;
        if (this.kind != other.kind || !Intrinsics.areEqual(this.message, other.message) || !Intrinsics.areEqual(this.technicalDetail, other.technicalDetail) || this.occurredAtMillis != other.occurredAtMillis) {
            return false;
        }
        return true;
    }

    /**
     * Combines the kind's hash times 31 with the message through HashCombiner.combine, adds the
     * detail hash (0 for null), multiplies by 31 and adds the time's hash.
     */
    public final int hashCode() {
        int detailHash;
        Kind currentKind = this.kind;
        String currentMessage = this.message;
        int combined = HashCombiner.combine(currentKind.hashCode() * 31, 31, currentMessage);
        String detail = this.technicalDetail;
        if (detail == null) {
            detailHash = 0;
        } else {
            detailHash = detail.hashCode();
        }
        return Long.hashCode(this.occurredAtMillis) + ((combined + detailHash) * 31);
    }

    public final String toString() {
        Kind currentKind = this.kind;
        String currentMessage = this.message;
        String detail = this.technicalDetail;
        long occurredAt = this.occurredAtMillis;
        return "VmFailure(kind=" + currentKind + ", message=" + currentMessage + ", technicalDetail=" + detail + ", occurredAtMillis=" + occurredAt + ")";
    }

    /** The kind, under the name the VM card's failure caption reads it by. */
    public final Kind getReason() {
        return this.kind;
    }
}
