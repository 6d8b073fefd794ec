/*
 * Pairing outcome that carries a FailureReason. Two instances are equal when their reasons are the
 * same reference, and hashCode and toString both follow the reason.
 */
package app.vm2;

import app.vm.model.FailureReason;

public final class FailedResult implements PairingResult {

    public final FailureReason reason;

    public FailedResult(FailureReason reason) {
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failed = (FailedResult) obj;
        return reason == failed.reason;
    }

    public int hashCode() {
        return reason.hashCode();
    }

    public String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
