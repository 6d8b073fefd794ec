/*
 * Tracks one close operation that runs on an executor and finishes once with a success flag.
 * executeClose hands the task to the executor at most once, runAndComplete turns the task's
 * outcome into a complete call, and complete releases both the latch that awaitCompletion waits on
 * and every listener queued by addListener. A listener added after completion is called at once
 * with the stored result.
 */
package com.galtator.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

final class EngineCloseCompletion {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<CompletionListener> waiters = new ArrayList<>();
    /**
     * Set by the first complete call; later calls return early, so the first outcome wins.
     */
    private boolean completed;
    /**
     * Keeps executeClose from handing the task to an executor more than once, even when the first
     * hand-off failed.
     */
    private boolean dispatched;
    private boolean succeeded;

    public EngineCloseCompletion() {
    }

    public void executeClose(Executor executor, Runnable task) {
        synchronized (this) {
            if (dispatched) {
                return;
            }
            dispatched = true;
        }
        try {
            executor.execute(new DispatchRunnable(this, 0, task));
        } catch (RuntimeException e) {
            complete(false);
            throw e;
        }
    }

    /**
     * Any throwable from the task, including errors, fails the completion before it is rethrown;
     * complete(true) runs only when run returns normally.
     */
    private void runAndComplete(Runnable task) {
        try {
            task.run();
        } catch (Throwable e) {
            complete(false);
            throw e;
        }
        complete(true);
    }

    public void complete(boolean success) {
        ArrayList arrayList;
        synchronized (this) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.succeeded = success;
            // Listeners are copied and cleared under the lock, and the latch is counted down after
            // succeeded is set, so a thread woken by the latch reads the final result.
            arrayList = new ArrayList(this.waiters);
            this.waiters.clear();
            this.latch.countDown();
        }
        // Listeners run outside the lock; the first failure is rethrown after all have run.
        RuntimeException firstFailure = null;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            try {
                ((CompletionListener) obj).onComplete(success);
            } catch (RuntimeException e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        if (firstFailure != null) {
            throw firstFailure;
        }
    }

    /**
     * Before completion, the listener is queued for complete to call; afterwards, it is called
     * right away on the caller's thread, outside the lock, with the stored result.
     */
    public void addListener(CompletionListener completionListener) {
        boolean result;
        synchronized (this) {
            if (!this.completed) {
                this.waiters.add(completionListener);
                return;
            }
            result = this.succeeded;
        }
        completionListener.onComplete(result);
    }

    /**
     * Waits up to timeoutMs for complete, then throws IllegalStateException on timeout or on a
     * failed outcome; it returns normally only on success.
     */
    public void awaitCompletion(long timeoutMs) throws InterruptedException {
        if (!this.latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
            throw new IllegalStateException("Guest reboot connection cleanup timed out");
        }
        synchronized (this) {
            if (!this.succeeded) {
                throw new IllegalStateException("Guest reboot connection cleanup failed");
            }
        }
    }

    public interface CompletionListener {
        void onComplete(boolean success);
    }

    /** Runs task and completes with its outcome (DispatchRunnable kind 0, the close executeClose hands on). */
    static void invokeRunAndComplete(EngineCloseCompletion completion, Runnable task) {
        completion.runAndComplete(task);
    }
}
