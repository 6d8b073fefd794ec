package app.vm2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the time (epoch millis) before which no new connection should be attempted after a
 * {@code 429} rejection.
 */
public final class RateLimitBackoff {
    public final Function0 clock = CurrentTimeMillisRef.INSTANCE;
    /**
     * Volatile, so a deadline written on one thread is seen by readers on others.
     */
    public volatile long retryAfterMillis;

    /**
     * Arms the backoff window from a connection outcome. Only a {@code 429} arms it; every other
     * outcome leaves the window untouched. A missing retry delay falls back to 60 seconds.
     */
    public final void recordRejection(@NotNull final UiState connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (connection instanceof RejectedConnection) {
            final RejectedConnection it = (RejectedConnection) connection;
            final Integer statusCode = it.getStatusCode();
            // A null status code never arms the window.
            if ((statusCode != null) ? (statusCode == 429) : false) {
                final Long retryAfterSeconds = it.retryAfterSeconds;
                final long seconds = (retryAfterSeconds != null) ? retryAfterSeconds : 60L;
                final long now = ((Number) this.clock.invoke()).longValue();
                // Bounding seconds by maxValue / 1000 keeps both seconds * 1000 and the sum from
                // overflowing. For example, with now = 1,000,000 and no delay, the deadline is
                // 1,060,000.
                final long maxValue = Long.MAX_VALUE - now;
                // Saturate instead of overflowing the deadline.
                this.retryAfterMillis = seconds <= maxValue / 1000L ? (now + seconds * 1000L) : Long.MAX_VALUE;
            }
        }
    }
}
