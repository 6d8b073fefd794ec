/*
 * Value type for a refused connection carrying the Failed cause, an optional status code and an
 * optional retry delay in seconds; RateLimitBackoff reads statusCode and retryAfterSeconds to arm
 * its window on a 429.
 */
package app.vm2;

import app.vm.model.Failed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A connection attempt the peer rejected, with an optional status code and retry delay.
 */
public final class RejectedConnection implements UiState {
    public final Failed failure;
    public final Integer statusCode;
    public final Long retryAfterSeconds;

    public RejectedConnection(@NotNull final Failed failure, @Nullable final Integer statusCode, @Nullable final Long retryAfterSeconds) {
        this.failure = failure;
        this.statusCode = statusCode;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @NotNull
    public final Failed getFailure() {
        return this.failure;
    }

    @Nullable
    public final Integer getStatusCode() {
        return this.statusCode;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedConnection)) {
            return false;
        }
        final RejectedConnection that = (RejectedConnection) other;
        // All three fields are compared with null-aware checks, so two rejections with equal
        // failures and both status codes null are equal.
        return Intrinsics.areEqual(this.failure, that.failure)
                && Intrinsics.areEqual(this.statusCode, that.statusCode)
                && Intrinsics.areEqual(this.retryAfterSeconds, that.retryAfterSeconds);
    }

    @Override
    public int hashCode() {
        // A null statusCode or retryAfterSeconds contributes 0; with statusCode 429 and no delay
        // the hash is failure.hashCode() times 961 plus 429 times 31.
        int result = this.failure.hashCode();
        result = 31 * result + ((this.statusCode == null) ? 0 : this.statusCode.hashCode());
        result = 31 * result + ((this.retryAfterSeconds == null) ? 0 : this.retryAfterSeconds.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with Rejected, not the class name, which matters to anyone matching on
        // logged output.
        return "Rejected(failure=" + this.failure + ", statusCode=" + this.statusCode + ", retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }
}
