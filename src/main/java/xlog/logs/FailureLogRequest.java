/*
 * Value object describing one failed operation for the failure log: an optional VM id, the
 * operation, a failure kind and technical detail. Equality, hashing and the readable form all
 * cover all four fields.
 */
package xlog.logs;

import za.j_2;

public final class FailureLogRequest {
    public final Integer vmId;
    public final String operation;
    public final String failureKind;
    public final String technicalDetail;

    public FailureLogRequest(Integer vmId, String operation, String failureKind, String technicalDetail) {
        this.vmId = vmId;
        this.operation = operation;
        this.failureKind = failureKind;
        this.technicalDetail = technicalDetail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureLogRequest)) return false;
        FailureLogRequest that = (FailureLogRequest) other;
        // Each field is compared through j_2.b in declaration order, stopping at the first
        // difference.
        if (!j_2.b(this.vmId, that.vmId)) return false;
        if (!j_2.b(this.operation, that.operation)) return false;
        if (!j_2.b(this.failureKind, that.failureKind)) return false;
        if (!j_2.b(this.technicalDetail, that.technicalDetail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // vmId and technicalDetail contribute 0 when null. operation and failureKind are folded in
        // between them with multiplier 31 by the a_2.b helper.
        int hashCode = this.vmId == null ? 0 : this.vmId.hashCode();
        int result = org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b(hashCode * 31, 31, this.operation), 31, this.failureKind);
        String detail = this.technicalDetail;
        return result + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FailureLogRequest(vmId=" + this.vmId + ", operation=" + this.operation + ", failureKind=" + this.failureKind
                + ", technicalDetail=" + this.technicalDetail + ")";
    }
}
