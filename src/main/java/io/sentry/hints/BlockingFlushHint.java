/*
 * Lets a caller wait up to timeoutMillis for a flush to finish, using a latch that starts at one.
 * d returns true only if the latch reaches zero before the timeout runs out. Subclasses supply e
 * and f for a t_2 value.
 */
package io.sentry.hints;

import io.sentry.ILogger;
import io.sentry.protocol.t_2;
import io.sentry.SentryLevel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BlockingFlushHint implements f_2 {
    public final CountDownLatch latch;
    public final ILogger logger;
    public final long timeoutMillis;

    public BlockingFlushHint(long timeoutMillis, ILogger iLogger) {
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.logger = iLogger;
    }

    @Override // io.sentry.hints.f_2
    public final boolean d() {
        try {
            return this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Re-sets the interrupt flag that await cleared, so code further up still sees the
            // interruption. The failure is reported as false, the same result as a timeout.
            Thread.currentThread().interrupt();
            this.logger.log(SentryLevel.ERROR, "Exception while awaiting for flush in BlockingFlushHint", e);
            return false;
        }
    }

    public abstract boolean e(t_2 value);

    public abstract void f(t_2 value);
}
