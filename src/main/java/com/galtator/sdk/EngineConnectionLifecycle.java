/*
 * Holds the synchronized state of one connection attempt to an Endpoint: whether a caller has
 * claimed it or it was cancelled, whether a binding and its unbind have happened, and the endpoint
 * once it arrives. setEndpoint releases endpointLatch so awaitEndpoint can return, and cancel
 * releases it too with the endpoint cleared, so waiters do not sit out their timeout. The
 * foreground work is one shared FutureTask that runForeground creates and runs and awaitForeground
 * joins.
 */
package com.galtator.sdk;

import java.net.ConnectException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

final class EngineConnectionLifecycle<Endpoint> {
    /**
     * Counted down once, by the first accepted endpoint or by cancel, whichever comes first.
     */
    private final CountDownLatch endpointLatch = new CountDownLatch(1);
    private boolean cancelled;
    private boolean claimed;
    private boolean bindingStarted;
    private boolean bindingFinished;
    private boolean unbindTaken;
    private Endpoint endpoint;
    private FutureTask<Boolean> foregroundTask;

    public EngineConnectionLifecycle() {
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * Fails only after cancel; claiming twice is allowed, and a claim stops cancelIfUnclaimed from
     * cancelling.
     */
    public synchronized boolean tryClaim() {
        if (cancelled) {
            return false;
        }
        claimed = true;
        return true;
    }

    /**
     * Only the first call before cancellation returns true, so a binding starts at most once.
     */
    public synchronized boolean tryStartBinding() {
        if (cancelled || bindingStarted) {
            return false;
        }
        bindingStarted = true;
        return true;
    }

    public synchronized void markBindingFinished() {
        bindingFinished = true;
    }

    public synchronized boolean tryStartUnbind() {
        // True for exactly one caller, and only after a cancel once a binding has both started and
        // finished; a binding still in progress gets no unbind here.
        if (!cancelled || !bindingStarted || !bindingFinished || unbindTaken) {
            return false;
        }
        unbindTaken = true;
        return true;
    }

    public synchronized boolean setEndpoint(Endpoint ep) {
        // Accepts the first non-null endpoint while not cancelled; a second endpoint is refused
        // and the first one stays.
        if (cancelled || ep == null || endpoint != null) {
            return false;
        }
        endpoint = ep;
        endpointLatch.countDown();
        return true;
    }

    public synchronized boolean claimEndpoint(Endpoint ep) {
        // Sets and claims in one locked step, so cancelIfUnclaimed cannot run in between; nothing
        // is claimed if setEndpoint refuses.
        if (!setEndpoint(ep)) {
            return false;
        }
        claimed = true;
        return true;
    }

    private Boolean callIfActive(Callable<Boolean> task) throws Exception {
        // A cancelled attempt returns false without calling task, and a null answer from task also
        // counts as false.
        return !isCancelled() && Boolean.TRUE.equals(task.call());
    }

    /**
     * Claims first, so a cancelled attempt returns false and run false returns true after only the
     * claim. The task is wrapped once, and FutureTask.run executes its body only on the first
     * call, so concurrent callers share one result and later callers wait in get. The result is
     * true only if the task said true and no cancel arrived meanwhile.
     */
    public boolean runForeground(boolean run, Callable<Boolean> task) {
        FutureTask<Boolean> fg;
        synchronized (this) {
            if (!tryClaim()) {
                return false;
            }
            if (!run) {
                return true;
            }
            if (foregroundTask == null) {
                foregroundTask = new FutureTask<>((Callable<Boolean>) (Callable) new DispatchCallable(this, 0, task));
            }
            fg = foregroundTask;
        }
        fg.run();
        try {
            return fg.get() && !isCancelled();
        } catch (InterruptedException | ExecutionException e) {
            // A task failure arrives as an ExecutionException and is rethrown unchanged without
            // being declared.
            throw sneakyThrow(e);
        }
    }

    public synchronized boolean cancelIfUnclaimed() {
        // Cancels only an attempt that nobody has claimed; when it is claimed or already
        // cancelled, the method returns false and changes nothing.
        if (claimed || cancelled) {
            return false;
        }
        cancel();
        return true;
    }

    public void awaitForeground() throws InterruptedException, ExecutionException {
        FutureTask<Boolean> fg;
        synchronized (this) {
            fg = foregroundTask;
        }
        // With no task created yet this returns at once; otherwise it runs the task here if nobody
        // has, then waits for its result.
        if (fg != null) {
            fg.run();
            fg.get();
        }
    }

    public Endpoint awaitEndpoint(long timeoutMs) {
        try {
            // The latch's boolean is ignored: a timeout or a cancel both lead to a null return.
            endpointLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
            return getEndpoint();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    public synchronized Endpoint getEndpoint() {
        return endpoint;
    }

    public synchronized void cancel() {
        cancelled = true;
        endpoint = null;
        endpointLatch.countDown();
    }

    public synchronized Endpoint requireEndpoint() throws ConnectException {
        // Throws ConnectException with an empty message both for a cancelled attempt and for one
        // whose endpoint has not arrived.
        if (cancelled) {
            throw new ConnectException("");
        }
        if (endpoint == null) {
            throw new ConnectException("");
        }
        return endpoint;
    }

    public synchronized String describe() {
        return "claimed=" + claimed
                + ",cancelled=" + cancelled
                + ",bindingStarted=" + bindingStarted
                + ",bindingFinished=" + bindingFinished
                + ",unbindTaken=" + unbindTaken
                + ",endpoint=" + (endpoint != null)
                + ",foregroundTask=" + (foregroundTask != null)
                + ",foregroundDone=" + (foregroundTask != null && foregroundTask.isDone())
                + ",foregroundCancelled=" + (foregroundTask != null && foregroundTask.isCancelled());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions pass through;
        // the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** The foreground task's body (DispatchCallable kind 0): task's answer while not cancelled. */
    static Boolean invokeCallable(EngineConnectionLifecycle<?> lifecycle, Callable<Boolean> task) throws Exception {
        return lifecycle.callIfActive(task);
    }
}
