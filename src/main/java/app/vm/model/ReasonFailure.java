/*
 * Represents a failed OpResult that carries a FailureReason. Two instances are equal only when
 * they hold the identical reason, compared with ==, and the hash and text form come from that
 * reason.
 */
package app.vm.model;

public final class ReasonFailure implements OpResult {
    public final FailureReason reason;

    public ReasonFailure(FailureReason failureReason) {
        this.reason = failureReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonFailure)) {
            return false;
        }
        return this.reason == ((ReasonFailure) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
