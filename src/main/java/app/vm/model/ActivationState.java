/*
 * Holds one immutable snapshot of activation status: whether activation is required, the
 * subprocess VerifyResult, a recommended AdbPairingMode, a list of available methods, an
 * ActivationChecks value and whether pairing happened before. isSatisfied reduces these to one
 * answer, and isActivated returns that same answer under a second name. DEFAULT is built once in
 * the static block and is satisfied, since required is false and the status is EFFECTIVE. equals,
 * hashCode and toString all cover the same six fields in declaration order.
 */
package app.vm.model;

import java.util.Collections;
import java.util.List;

public final class ActivationState {
    /**
     * Its availableMethods is Collections.emptyList(), so that list is immutable and any attempt
     * to add to it throws UnsupportedOperationException.
     */
    public static final ActivationState DEFAULT;

    public final boolean required;

    public final VerifyResult subprocessStatus;

    public final AdbPairingMode recommended;

    public final List availableMethods;

    public final ActivationChecks checks;

    public final boolean pairedBefore;

    public ActivationState(boolean required, VerifyResult subprocessStatus, AdbPairingMode recommended, List availableMethods, ActivationChecks checks, boolean pairedBefore) {
        this.required = required;
        this.subprocessStatus = subprocessStatus;
        this.recommended = recommended;
        this.availableMethods = availableMethods;
        this.checks = checks;
        this.pairedBefore = pairedBefore;
    }

    /**
     * When activation is not required, the status does not matter; otherwise only EFFECTIVE
     * counts. Example: required=true with any other VerifyResult gives false, and required=false
     * with any status gives true.
     */
    public final boolean isSatisfied() {
        return !this.required || this.subprocessStatus == VerifyResult.EFFECTIVE;
    }

    /**
     * The two enum fields compare by identity, and the list and the checks by their own equals, so
     * availableMethods and checks must be non-null on this instance.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActivationState)) {
                return false;
            }

            ActivationState activationState = (ActivationState) other;
            return this.required == activationState.required
                    && this.subprocessStatus == activationState.subprocessStatus
                    && this.recommended == activationState.recommended
                    && this.availableMethods.equals(activationState.availableMethods)
                    && this.checks.equals(activationState.checks)
                    && this.pairedBefore == activationState.pairedBefore;
        }

        return true;
    }

    /**
     * Folds required, subprocessStatus, recommended, availableMethods, checks and pairedBefore
     * with multiplier 31, innermost first. It calls hashCode on every reference field, so all of
     * them must be non-null.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.pairedBefore)
                + ((this.checks.hashCode()
                        + (this.availableMethods.hashCode()
                                + (this.recommended.hashCode()
                                        + (this.subprocessStatus.hashCode() + Boolean.hashCode(this.required) * 31) * 31)
                                        * 31)
                                * 31)
                        * 31);
    }

    public final String toString() {
        boolean required = this.required;
        VerifyResult subprocessStatus = this.subprocessStatus;
        AdbPairingMode recommended = this.recommended;
        List availableMethods = this.availableMethods;
        ActivationChecks checks = this.checks;
        boolean pairedBefore = this.pairedBefore;
        StringBuilder sb = new StringBuilder();
        sb.append("ActivationState(required=");
        sb.append(required);
        sb.append(", subprocessStatus=");
        sb.append(subprocessStatus);
        sb.append(", recommended=");
        sb.append(recommended);
        sb.append(", availableMethods=");
        sb.append(availableMethods);
        sb.append(", checks=");
        sb.append(checks);
        sb.append(", pairedBefore=");
        sb.append(pairedBefore);
        sb.append(")");
        return sb.toString();
    }

    static {
        // All five checks are false in the default.
        ActivationChecks checks = new ActivationChecks(false, false, false, false, false);
        DEFAULT = new ActivationState(false, VerifyResult.EFFECTIVE, AdbPairingMode.DEVELOPER_OPTION, Collections.emptyList(), checks, false);
    }

    /** Whether activation is done (isSatisfied), under the name the VM picker reads. */
    public final boolean isActivated() {
        return isSatisfied();
    }
}
