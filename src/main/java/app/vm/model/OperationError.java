/*
 * Immutable failure result carrying a message, an optional cause, an optional action hint, a retry
 * flag and an optional error kind. The mask constructor lets callers drop the hint or the kind,
 * and getDetail and getError both return the same message.
 */
package app.vm.model;

import id.HashMixer;
import za.Intrinsics;

public final class OperationError implements OperationResult {
    public final ErrorInfo actionHint;
    public final Throwable cause;
    public final VmErrorKind kind;
    public final ErrorInfo message;
    public final boolean retryable;

    /** Bits 4 and 16 of {@code mask} leave the action hint and the kind unset. */
    public OperationError(ErrorInfo message, Throwable cause, KeyedResource actionHint, boolean retryable, VmErrorKind kind, int mask) {
        this.message = message;
        this.cause = cause;
        // The mask bit wins over the argument, so a hint passed with bit 4 set is discarded.
        this.actionHint = (mask & 4) != 0 ? null : actionHint;
        this.retryable = retryable;
        this.kind = (mask & 0x10) != 0 ? null : kind;
    }

    /** An error with no kind, as the lifecycle's Kotlin code builds it. */
    public OperationError(ErrorInfo message, Throwable cause, KeyedResource actionHint, boolean retryable) {
        // Mask 16 sets only bit 0x10, so kind is null and the given action hint is kept.
        this(message, cause, actionHint, retryable, null, 16);
    }

    /** The error's message, under the names the VM list and the VM actions read it by. */
    public final ErrorInfo getDetail() {
        return this.message;
    }

    public final ErrorInfo getError() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationError)) {
            return false;
        }
        OperationError operationError = (OperationError) other;
        return Intrinsics.b(this.message, operationError.message) && Intrinsics.b(this.cause, operationError.cause) && Intrinsics.b(this.actionHint, operationError.actionHint) && this.retryable == operationError.retryable && this.kind == operationError.kind;
    }

    /**
     * message is hashed directly, so it must be non-null here; a null cause, hint or kind adds 0,
     * and the fields follow the order equals checks them in.
     */
    public int hashCode() {
        int hash = this.message.hashCode() * 31;
        Throwable cause = this.cause;
        int hash2 = (hash + (cause == null ? 0 : cause.hashCode())) * 31;
        ErrorInfo actionHint = this.actionHint;
        int hash3 = HashMixer.mixBoolean((hash2 + (actionHint == null ? 0 : actionHint.hashCode())) * 31, 31, this.retryable);
        VmErrorKind kind = this.kind;
        return hash3 + (kind != null ? kind.hashCode() : 0);
    }

    public String toString() {
        // The label is Err rather than the class name.
        return "Err(message=" + this.message + ", cause=" + this.cause + ", actionHint=" + this.actionHint + ", retryable=" + this.retryable + ", kind=" + this.kind + ")";
    }
}
