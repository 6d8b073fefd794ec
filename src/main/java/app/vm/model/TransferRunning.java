package app.vm.model;

import java.util.Objects;

/**
 * A transfer in progress: its kind (import or export), progress 0..1 or null when unknown, the
 * message shown with it, and whether it can be cancelled.
 */
public final class TransferRunning implements BackupState {
    public final TransferDirection2 kind;
    public final Float progress;
    public final String message;
    public final boolean cancellable;

    public TransferRunning(TransferDirection2 kind, Float progress, String message, boolean cancellable) {
        this.kind = kind;
        this.progress = progress;
        this.message = message;
        this.cancellable = cancellable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferRunning)) {
            return false;
        }
        TransferRunning running = (TransferRunning) other;
        return this.kind == running.kind && Objects.equals(this.progress, running.progress)
                && Objects.equals(this.message, running.message) && this.cancellable == running.cancellable;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.kind, this.progress, this.message, this.cancellable);
    }

    @Override
    public final String toString() {
        return "TransferRunning(kind=" + this.kind + ", progress=" + this.progress + ", message=" + this.message
                + ", cancellable=" + this.cancellable + ")";
    }
}
