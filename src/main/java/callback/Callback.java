package callback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One pending engine request, registered in CallbackRegistry under its key. The engine's answer
 * arrives through onResult (ResultDispatcher); the caller waits for it with await and then reads
 * result and error. Only the first answer counts. A callback taken off the registry is cancelled
 * and takes no answer.
 */
public final class Callback {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile boolean cancelled;
    public volatile Object result;
    public volatile Exception error;

    /**
     * Waits up to timeoutMs for the answer. Returns whether it came; when it did not and
     * throwOnTimeout is set, TimeoutException is thrown instead.
     */
    public boolean await(long timeoutMs, boolean throwOnTimeout) throws InterruptedException, TimeoutException {
        boolean answered = done.await(timeoutMs, TimeUnit.MILLISECONDS);
        if (!answered && throwOnTimeout) {
            throw new TimeoutException("No engine result within " + timeoutMs + " ms");
        }
        return answered;
    }

    public synchronized void onResult(Object value, Exception failure) {
        if (cancelled || done.getCount() == 0) {
            return;
        }
        result = value;
        error = failure;
        done.countDown();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    synchronized void cancel() {
        cancelled = true;
    }
}
