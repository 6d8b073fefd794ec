/*
 * An immutable value record of one VM's stored metadata. It holds the id and name, the creation
 * time, the thumbnail path and its update time, the last error's kind, message, detail and time,
 * the last start time, any pending provision, and a restoring flag. equals, hashCode and toString
 * all cover all twelve fields, so two records are equal only when every field matches.
 */
package app.cursor;

import builders.BuilderOutlines;
import kotlin.jvm.internal.Intrinsics;
import outlines.Outlines;

public final class VmMetadata {
    public final long createdAtMillis;
    public final String lastErrorDetail;
    public final String lastErrorKind;
    public final String lastErrorMessage;
    public final long lastErrorAtMillis;
    public final long lastStartedAtMillis;
    public final String name;
    public final PendingProvision pendingProvision;
    public final boolean restoring;
    public final String thumbnailPath;
    public final long thumbnailUpdatedAtMillis;
    public final int vmId;

    /**
     * Arguments follow the field order. The three error strings sit between the thumbnail time and
     * the error time, and pendingProvision and restoring come last, so positional calls must keep
     * this sequence.
     */
    public VmMetadata(int i, String str, long j, String str2, long j2, String str3, String str4, String str5, long j3, long j4, PendingProvision pendingProvision, boolean z) {
        this.vmId = i;
        this.name = str;
        this.createdAtMillis = j;
        this.thumbnailPath = str2;
        this.thumbnailUpdatedAtMillis = j2;
        this.lastErrorKind = str3;
        this.lastErrorMessage = str4;
        this.lastErrorDetail = str5;
        this.lastErrorAtMillis = j3;
        this.lastStartedAtMillis = j4;
        this.pendingProvision = pendingProvision;
        this.restoring = z;
    }

    /** The creation time, as the restore reads it back. */
    public final long getCreationTimeMs() {
        return this.createdAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmMetadata)) {
            return false;
        }
        VmMetadata vmMetadata = (VmMetadata) obj;
        if (this.vmId != vmMetadata.vmId) {
            return false;
        }
        // Strings and pendingProvision are compared with Intrinsics.areEqual, which treats two
        // nulls as equal. Times and the id compare as exact numbers.
        if (!Intrinsics.areEqual(this.name, vmMetadata.name)) {
            return false;
        }
        if (this.createdAtMillis != vmMetadata.createdAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailPath, vmMetadata.thumbnailPath)) {
            return false;
        }
        if (this.thumbnailUpdatedAtMillis != vmMetadata.thumbnailUpdatedAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastErrorKind, vmMetadata.lastErrorKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastErrorMessage, vmMetadata.lastErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastErrorDetail, vmMetadata.lastErrorDetail)) {
            return false;
        }
        if (this.lastErrorAtMillis != vmMetadata.lastErrorAtMillis) {
            return false;
        }
        if (this.lastStartedAtMillis != vmMetadata.lastStartedAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingProvision, vmMetadata.pendingProvision)) {
            return false;
        }
        return this.restoring == vmMetadata.restoring;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals checks them, with 31 passed at each step. A
        // null thumbnail path, null error string or null pendingProvision contributes 0.
        int hash = Outlines.hashLong(org.bouncycastle.jcajce.provider.digest.a_2.b(Integer.hashCode(this.vmId) * 31, 31, this.name), 31, this.createdAtMillis);
        String str = this.thumbnailPath;
        int hash2 = Outlines.hashLong((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.thumbnailUpdatedAtMillis);
        String str1 = this.lastErrorKind;
        int hashCode2 = (hash2 + (str1 == null ? 0 : str1.hashCode())) * 31;
        String str2 = this.lastErrorMessage;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastErrorDetail;
        int hash3 = Outlines.hashLong(Outlines.hashLong((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.lastErrorAtMillis), 31, this.lastStartedAtMillis);
        PendingProvision pendingProvision = this.pendingProvision;
        int i2 = (hash3 + (pendingProvision != null ? pendingProvision.hashCode() : 0)) * 31;
        // The restoring flag's hash is added last, with no further multiply after it.
        return Boolean.hashCode(this.restoring) + i2;
    }

    @Override
    public final String toString() {
        // Produces text of the form VmMetadata(vmId=..., name=..., ..., restoring=...), with the
        // fields in constructor order and nulls printed as null.
        StringBuilder m = BuilderOutlines.newBuilder("VmMetadata(vmId=", ", name=", this.vmId, this.name, ", createdAtMillis=");
        m.append(this.createdAtMillis);
        m.append(", thumbnailPath=");
        m.append(this.thumbnailPath);
        Outlines.appendLong(m, ", thumbnailUpdatedAtMillis=", this.thumbnailUpdatedAtMillis, ", lastErrorKind=");
        BuilderOutlines.appendPair(m, this.lastErrorKind, ", lastErrorMessage=", this.lastErrorMessage, ", lastErrorDetail=");
        m.append(this.lastErrorDetail);
        m.append(", lastErrorAtMillis=");
        m.append(this.lastErrorAtMillis);
        Outlines.appendLong(m, ", lastStartedAtMillis=", this.lastStartedAtMillis, ", pendingProvision=");
        m.append(this.pendingProvision);
        m.append(", restoring=");
        m.append(this.restoring);
        m.append(")");
        return m.toString();
    }
}
