package async;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A result that is completed once, by whichever party decides first (a confirmation, a watchdog,
 * a timeout), and awaited by another thread. Later completions are ignored.
 */
public final class Callback {
    private final CountDownLatch done = new CountDownLatch(1);
    public volatile Object result;
    public volatile Exception error;

    /** Returns false when the callback was already completed. */
    public synchronized boolean complete(Object value, Exception failure) {
        if (done.getCount() == 0) {
            return false;
        }
        result = value;
        error = failure;
        done.countDown();
        return true;
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    /**
     * The result once completed, or fallback when nothing completes it within timeoutMs or the
     * wait is interrupted (the interrupt is kept).
     */
    public Object await(long timeoutMs, Object fallback) {
        try {
            return done.await(timeoutMs, TimeUnit.MILLISECONDS) ? result : fallback;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return fallback;
        }
    }
}
