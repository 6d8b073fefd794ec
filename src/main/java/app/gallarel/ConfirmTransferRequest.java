package app.gallarel;

import app.vm.model.ConflictResolution;

/** Action confirming the pending transfer with the chosen policy for names that already exist. */
public final class ConfirmTransferRequest implements FilesAction {
    public final ConflictResolution policy;

    public ConfirmTransferRequest(ConflictResolution policy) {
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConfirmTransferRequest && this.policy == ((ConfirmTransferRequest) obj).policy);
    }

    @Override
    public final int hashCode() {
        return this.policy.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmTransferRequest(policy=" + this.policy + ")";
    }
}
