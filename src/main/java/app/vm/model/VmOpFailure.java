/*
 * Pairs the VmErrorKind of a failed VM operation with an optional technical detail string.
 * component1 and component2 return them in that order for callers that destructure the pair, and
 * equality needs both to match.
 */
package app.vm.model;

import za.j_2;

public final class VmOpFailure {
    public final VmErrorKind kind;
    /**
     * May be null; hashCode then adds 0 and equals still works through j_2.b.
     */
    public final String technicalDetail;

    public VmOpFailure(VmErrorKind vmErrorKind, String technicalDetail) {
        this.kind = vmErrorKind;
        this.technicalDetail = technicalDetail;
    }

    /** The kind, first of the pair that callers destructure. */
    public final VmErrorKind component1() {
        return this.kind;
    }

    /** The technical detail, second of the pair that callers destructure. */
    public final String component2() {
        return this.technicalDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmOpFailure)) {
            return false;
        }
        VmOpFailure vmOpFailure = (VmOpFailure) obj;
        // kind is compared with ==, the detail through j_2.b.
        if (this.kind != vmOpFailure.kind || !j_2.b(this.technicalDetail, vmOpFailure.technicalDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind must be non-null because its hashCode is called directly.
        int hashCode = this.kind.hashCode() * 31;
        String detail = this.technicalDetail;
        return hashCode + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VmOpFailure(kind=");
        sb.append(this.kind);
        sb.append(", technicalDetail=");
        sb.append(this.technicalDetail);
        sb.append(")");
        return sb.toString();
    }
}
