/*
 * Coordinates one engine client session per VM id. Acquire and prewarm requests wrap a client from
 * ClientHooks in a Session and hand it to the executor. A worker drives hooks.canBind until the
 * client is ready or the session is aborted. Cleanup then shuts the client down, moves the session
 * onto a per-id chain of closing sessions and asks the hooks to close it. A prewarm intent per id
 * either attaches to the live session, waits on that closing chain or lies dormant, while deletion
 * claims and a per-id generation counter block binds and prewarms during teardown. Map and Session
 * flag changes happen under the coordinator's monitor, while hooks.canBind, hooks.shutdown,
 * hooks.closeClient and executor submissions run outside it.
 */
package com.galtator.sdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * C is the client type; the coordinator never inspects it, only passes it to ClientHooks and
 * compares it by identity.
 */
final class EngineConnectionCoordinator<C> {
    private final Executor executor;
    private final ClientHooks<C> hooks;
    /**
     * Holds at most one current session per id, through working, connected, cancelled and cleaning
     * states; runCleanup or a rejected prewarm submission removes it.
     */
    private final Map<Integer, Session<C>> sessions = new HashMap<>();
    // Sessions whose clients are still closing, newest first, linked through Session.nextClosure.
    private final Map<Integer, Session<C>> prewarmClosures = new HashMap<>();
    /**
     * Holds the one registered intent per id; cancelIntent unregisters it, while resetIntent only
     * returns it to DORMANT and leaves it registered.
     */
    private final Map<Integer, EnginePrewarmIntent> prewarmIntents = new HashMap<>();
    /**
     * Per-id deletion claims; releaseClaim drops an emptied set, so containsKey means at least one
     * claim is outstanding.
     */
    private final Map<Integer, Set<Claim<C>>> claimsByVmId = new HashMap<>();
    /**
     * Counts beginDeletion calls per id; a missing entry reads as 0 through genOf.
     */
    private final Map<Integer, Long> generations = new HashMap<>();

    public EngineConnectionCoordinator(Executor executor, ClientHooks<C> hooks) {
        this.executor = executor;
        this.hooks = hooks;
    }

    /**
     * schedulePrewarm may cancel the intent at once (claim present, generation mismatch or id <=
     * 0), so the returned intent can already be CANCELLED.
     */
    public EnginePrewarmIntent createPrewarmIntent(int vmId) {
        EnginePrewarmIntent intent = new EnginePrewarmIntent(vmId, this);
        schedulePrewarm(intent);
        return intent;
    }

    public void cancelPrewarm(EnginePrewarmIntent intent) {
        Session<C> cleanup = null;
        synchronized (this) {
            // A repeat cancellation does nothing.
            if (intent.state == EnginePrewarmIntent.PrewarmState.CANCELLED) {
                return;
            }

            Session<C> session = sessions.get(intent.id);
            // The session is aborted only if this intent is still the registered one and still
            // bound to the current session, so a replaced or stale intent leaves the current
            // session alone.
            if (prewarmIntents.get(intent.id) == intent && session == intent.session) {
                // A live session whose client the hooks report as not prewarmable stays up; only
                // the intent is cancelled.
                if (session != null && !session.cancelled && hooks.isPrewarmable(session.client)) {
                    abortSession(session, "prewarm_intent_cancelled");
                    cleanup = session;
                }
            }

            cancelIntent(intent);
        }

        // Cleanup is submitted after the monitor is released.
        if (cleanup != null) {
            scheduleCleanup(cleanup);
        }
    }

    /**
     * Records the generation that schedulePrewarm compares against; with a deletion claim already
     * outstanding the intent is marked CANCELLED here without being unregistered.
     */
    public synchronized void snapshotGeneration(EnginePrewarmIntent intent) {
        intent.attachedAt = genOf(intent.id);
        if (claimsByVmId.containsKey(intent.id)) {
            intent.state = EnginePrewarmIntent.PrewarmState.CANCELLED;
        }
    }

    /**
     * Unregisters only if this intent is the registered one, so cancelling a replaced intent
     * cannot remove its successor.
     */
    private void cancelIntent(EnginePrewarmIntent intent) {
        intent.state = EnginePrewarmIntent.PrewarmState.CANCELLED;
        intent.session = null;
        if (prewarmIntents.get(intent.id) == intent) {
            prewarmIntents.remove(intent.id);
        }
    }

    public Claim<C> beginDeletion(int vmId) {
        Session<C> cleanup = null;
        Claim<C> claim;
        synchronized (this) {
            // Bumping the generation invalidates intents snapshotted and acquireSession calls
            // started before now, e.g. an intent with attachedAt 0 fails schedulePrewarm once this
            // raises the generation to 1.
            generations.put(vmId, genOf(vmId) + 1);
            EnginePrewarmIntent intent = prewarmIntents.get(vmId);
            if (intent != null) {
                cancelIntent(intent);
            }

            Session<C> session = sessions.get(vmId);
            // A live session whose client is not prewarmable keeps running, and the claim then
            // carries no session to wait for.
            if (session != null && !session.cancelled && hooks.isPrewarmable(session.client)) {
                abortSession(session, "deletion_started");
                cleanup = session;
            }

            // abortSession has just set cancelled, so a session aborted here and one cancelled
            // earlier both become the claim's session, which awaitCleaned waits on.
            Session<C> abandoned = null;
            if (session != null && session.cancelled) {
                abandoned = session;
            }
            claim = new Claim<>(vmId, abandoned);
            Set<Claim<C>> claims = claimsByVmId.get(vmId);
            if (claims == null) {
                claims = new HashSet<>();
                claimsByVmId.put(vmId, claims);
            }
            claims.add(claim);
        }

        // If the executor rejects the cleanup, the claim is released before rethrowing so it
        // cannot keep blocking the id.
        if (cleanup != null) {
            try {
                scheduleCleanup(cleanup);
            } catch (RuntimeException exception) {
                releaseClaim(claim);
                throw exception;
            }
        }
        return claim;
    }

    public void schedulePrewarm(EnginePrewarmIntent intent) {
        Session<C> bound = null;
        synchronized (this) {
            if (intent.state == EnginePrewarmIntent.PrewarmState.CANCELLED) {
                return;
            }
            // A pending deletion or a generation bump since snapshotGeneration cancels the intent.
            if (claimsByVmId.containsKey(intent.id) || intent.attachedAt != genOf(intent.id)) {
                cancelIntent(intent);
                return;
            }
            // Non-positive ids are never prewarmed.
            if (intent.id <= 0) {
                cancelIntent(intent);
                return;
            }

            // Installing this intent cancels any different intent previously registered for the
            // id.
            EnginePrewarmIntent previous = prewarmIntents.put(intent.id, intent);
            if (previous != null && previous != intent) {
                cancelIntent(previous);
            }
            bound = bindPrewarmLocked(intent);
        }

        // Only a session created by bindPrewarmLocked is submitted, outside the monitor.
        if (bound != null) {
            schedulePrewarmExecution(bound);
        }
    }

    /**
     * Caller must hold the monitor. A cancelled current session, or any session still on the
     * closing chain, puts the intent in WAITING_CLOSE on that session; removeFromClosures revisits
     * it when the chain drains.
     */
    private Session<C> bindPrewarmLocked(EnginePrewarmIntent intent) {
        Session<C> session = sessions.get(intent.id);
        Session<C> busy = session != null && session.cancelled ? session : prewarmClosures.get(intent.id);
        if (busy != null) {
            intent.state = EnginePrewarmIntent.PrewarmState.WAITING_CLOSE;
            intent.session = busy;
            return null;
        }

        // Only a session created here is returned for the caller to submit; an existing live
        // session just gains allowBind, and if its worker started without it, runWorker sees the
        // promotion and retries.
        boolean create = session == null;
        if (create) {
            session = new Session<>(intent.id, hooks.createClient(intent.id), true);
            sessions.put(intent.id, session);
        } else {
            session.allowBind = true;
        }
        intent.state = EnginePrewarmIntent.PrewarmState.ATTACHED;
        intent.session = session;
        return create ? session : null;
    }

    /**
     * Claiming, bindable acquire that waits once for a cancelled session's cleanup until
     * deadlineNanos, a System.nanoTime value, and gives up with null if a deletion starts
     * meanwhile.
     */
    public Session<C> acquireSession(int vmId, Callable<Boolean> admission, long deadlineNanos) throws Exception {
        return acquireInternal(vmId, true, true, admission, true, deadlineNanos);
    }

    /**
     * Single-pass acquire with no cleanup wait and no deadline; a cancelled current session comes
     * back as is.
     */
    public Session<C> acquire(int vmId, boolean claim, boolean allowBind, Callable<Boolean> admission) throws Exception {
        return acquireInternal(vmId, claim, allowBind, admission, false, 0L);
    }

    private Session<C> acquireInternal(
            int vmId,
            boolean claim,
            boolean allowBind,
            Callable<Boolean> admission,
            boolean waitForCleanup,
            long deadlineNanos
    ) throws Exception {
        // The cancelled session whose cleanup this call has already waited for.
        Session<C> waited = null;
        long acquisitionGeneration;
        // Generation at entry; any later beginDeletion makes a waiting acquire return null.
        synchronized (this) {
            acquisitionGeneration = genOf(vmId);
        }
        while (true) {
            if (waitForCleanup && Thread.currentThread().isInterrupted()) {
                throw new InterruptedException("Connection request interrupted");
            }
            // Admission is re-evaluated on every pass; a false or null result ends the request
            // with null.
            if (admission != null && !Boolean.TRUE.equals(admission.call())) {
                return null;
            }

            Session<C> session;
            boolean waitingForCleanup;
            boolean start;
            boolean rejectedClaim = false;
            synchronized (this) {
                if (waitForCleanup) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException("Connection request interrupted");
                    }
                    if (acquisitionGeneration != genOf(vmId) || claimsByVmId.containsKey(vmId)) {
                        return null;
                    }
                    // Comparing by subtraction stays correct across nanoTime wraparound; once past
                    // the deadline the call returns the session already waited for, or null on the
                    // first pass.
                    if (deadlineNanos - System.nanoTime() <= 0L) {
                        return waited;
                    }
                }
                // Non-claiming bindable requests yield to a pending deletion; non-claiming lookups
                // with allowBind false still proceed.
                if (!claim && allowBind && claimsByVmId.containsKey(vmId)) {
                    return null;
                }
                session = sessions.get(vmId);
                // Wait at most once for a cancelled session to finish its cleanup.
                waitingForCleanup = waitForCleanup && waited == null && session != null && session.cancelled;
                start = false;
                if (waitingForCleanup) {
                    session.history.logEvent("request_waiting_cleanup", false);
                } else {
                    // No session yet: create one with the requested bind permission and mark it to
                    // be started.
                    if (session == null) {
                        session = new Session<>(vmId, hooks.createClient(vmId), allowBind);
                        sessions.put(vmId, session);
                        start = true;
                    }
                    if (claim || start) {
                        Session<C> logged = session;
                        boolean claimedRequest = claim;
                        boolean allowedBind = allowBind;
                        DiagnosticsLog.runSafely(() -> {
                            logged.history.logEvent("request:claim=" + claimedRequest
                                    + ",allowBind=" + allowedBind
                                    + ",cancelled=" + logged.cancelled
                                    + ",connected=" + logged.connected
                                    + ",cleaning=" + logged.cleaning, false);
                        });
                    }
                    // A cancelled session gets no changes and is returned as is.
                    if (!session.cancelled) {
                        // Bind permission only widens: a bindable request turns it on and a
                        // non-bindable one never turns it off.
                        session.allowBind |= allowBind;
                        if (claim) {
                            // A client the hooks refuse to claim aborts the session; its cleanup
                            // is scheduled after the monitor is released and the aborted session
                            // is still returned.
                            if (!hooks.canClaim(session.client)) {
                                abortSession(session, "claim_rejected");
                                rejectedClaim = true;
                            } else {
                                // A successful claim re-attaches the registered intent to this
                                // session, so this session's cleanup later updates it.
                                EnginePrewarmIntent intent = prewarmIntents.get(vmId);
                                if (intent != null) {
                                    intent.state = EnginePrewarmIntent.PrewarmState.ATTACHED;
                                    intent.session = session;
                                }
                            }
                        }
                    }
                }
            }
            // The wait runs outside the monitor and a timeout returns the still-cancelled session.
            // E.g. with 500 ms left and cleanup done after 200 ms, the retry runs with about 300
            // ms left, and a still-cancelled replacement is returned without a second wait.
            if (waitingForCleanup) {
                long remainingNanos = deadlineNanos - System.nanoTime();
                if (remainingNanos <= 0L || !session.cleaned.await(remainingNanos, TimeUnit.NANOSECONDS)) {
                    session.history.logEvent("request_cleanup_timeout", false);
                    return session;
                }
                waited = session;
                continue;
            }
            if (rejectedClaim) {
                scheduleCleanup(session);
            }
            if (start) {
                // A newly created session is handed to the executor after the monitor is released.
                executor.execute(new CoordinatorRunnable(this, session, 2));
            }
            return session;
        }
    }

    /**
     * Sends a client with no session through the normal cleanup path by registering an
     * already-aborted session that runCleanup accepts; returns null and leaves the client
     * untouched if any session exists for the id.
     */
    public Session<C> cleanupIfAbsent(int vmId, C client) {
        Session<C> session;
        synchronized (this) {
            if (sessions.containsKey(vmId)) {
                return null;
            }
            session = new Session<>(vmId, client, false);
            abortSession(session, "cleanup_if_absent");
            sessions.put(vmId, session);
        }
        scheduleCleanup(session);
        return session;
    }

    /**
     * Acts only when the current session wraps this exact client instance; a client from a
     * replaced session gets null.
     */
    public Session<C> detachClient(int vmId, C client) {
        Session<C> session;
        synchronized (this) {
            session = sessions.get(vmId);
            if (session == null || session.client != client) {
                return null;
            }
            abortSession(session, "client_disconnected");
        }
        scheduleCleanup(session);
        return session;
    }

    /**
     * Unlike cancelPrewarm, cancels whatever intent is registered and aborts any live prewarmable
     * current session without checking that they belong together.
     */
    public void releasePrewarm(int vmId) {
        Session<C> cleanup;
        synchronized (this) {
            EnginePrewarmIntent intent = prewarmIntents.get(vmId);
            if (intent != null) {
                cancelIntent(intent);
            }

            cleanup = sessions.get(vmId);
            if (cleanup == null || cleanup.cancelled || !hooks.isPrewarmable(cleanup.client)) {
                return;
            }
            abortSession(cleanup, "prewarm_released");
        }
        scheduleCleanup(cleanup);
    }

    /**
     * Status is forwarded only while the current session is cancelled and its cleanup has started;
     * otherwise it is dropped.
     */
    public synchronized void notifyClient(int vmId, String status, boolean running) {
        Session<C> session = sessions.get(vmId);
        if (session != null && session.cancelled && session.cleaning) {
            hooks.onStatus(session.client, status, running);
        }
    }

    /**
     * Runs work under a fresh claim once the claim's cancelled session, if any, is cleaned within
     * timeoutMillis; a timeout returns false without running work, only a TRUE result counts, and
     * the claim is always released.
     */
    public boolean runExclusive(int vmId, long timeoutMillis, Callable<Boolean> work) throws Exception {
        Claim<C> claim = beginDeletion(vmId);
        try {
            if (!awaitCleaned(claim.session, timeoutMillis)) {
                return false;
            }
            return Boolean.TRUE.equals(work.call());
        } finally {
            releaseClaim(claim);
        }
    }

    /**
     * A null session means there is nothing to wait for, so this succeeds at once.
     */
    public boolean awaitCleaned(Session<C> session, long timeoutMillis) throws InterruptedException {
        return session == null || session.cleaned.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * A claim released twice or never registered is ignored.
     */
    public synchronized void releaseClaim(Claim<C> claim) {
        Set<Claim<C>> claims = claimsByVmId.get(claim.vmId);
        if (claims == null || !claims.remove(claim)) {
            return;
        }
        if (claims.isEmpty()) {
            claimsByVmId.remove(claim.vmId);
        }
    }

    /**
     * closeCompletion is completed by applyBindResult, or with false when closeClient throws in
     * runCleanup.
     */
    public void addCloseCallback(Session<C> session, EngineCloseCompletion.CompletionListener callback) {
        if (session == null) {
            throw new IllegalStateException("Guest reboot cleanup owner is missing");
        }
        session.closeCompletion.addListener(callback);
    }

    public void awaitCloseCompletion(Session<C> session, long timeout) throws InterruptedException {
        if (session == null) {
            throw new IllegalStateException("Guest reboot cleanup owner is missing");
        }
        session.closeCompletion.awaitCompletion(timeout);
    }

    /**
     * Static raw-typed entry points that let code outside the class reach the private worker,
     * bind-result and cleanup methods.
     */
    public static void invokeStartWorker(EngineConnectionCoordinator coordinator, Session session) {
        coordinator.startWorker(session);
    }

    public static void invokeApplyBind(EngineConnectionCoordinator coordinator, Session session, boolean bound, boolean allowed) {
        coordinator.applyBindResult(session, bound, allowed);
    }

    public static void invokeCleanup(EngineConnectionCoordinator coordinator, Session session) {
        coordinator.cleanupSession(session);
    }

    public static void invokeRestartWorker(EngineConnectionCoordinator coordinator, Session session) {
        coordinator.restartWorker(session);
    }

    /**
     * Grants a bind attempt only to the current, live, bind-permitted session and records it in
     * attemptedBind, which ends runWorker's promotion retry and stops a rejected prewarm
     * submission from discarding the session.
     */
    public boolean tryBindSession(Session<C> session) {
        synchronized (this) {
            if (sessions.get(session.vmId) != session || session.cancelled || !session.allowBind) {
                return false;
            }
            session.attemptedBind = true;
            return true;
        }
    }

    public synchronized boolean isCurrent(Session<C> session) {
        return sessions.get(session.vmId) == session && !session.cancelled;
    }

    /**
     * Returns the client only when the session is connected, not cancelled and ready per the
     * hooks; otherwise null.
     */
    public synchronized C getClientIfReady(int vmId) {
        Session<C> session = sessions.get(vmId);
        return session == null || !session.connected || session.cancelled || !hooks.isReady(session.client)
                ? null : session.client;
    }

    public synchronized Session<C> getSessionFor(int vmId, C client) {
        Session<C> session = sessions.get(vmId);
        return session == null || session.client != client ? null : session;
    }

    /**
     * ready also opens on abort and cleanup, so the session is rechecked under the monitor and
     * null is returned unless it is still current, live, connected and ready.
     */
    public C awaitClient(Session<C> session, long remainingMillis) throws InterruptedException {
        if (session == null || !session.ready.await(remainingMillis, TimeUnit.MILLISECONDS)) {
            return null;
        }
        synchronized (this) {
            return sessions.get(session.vmId) == session && !session.cancelled && session.connected
                    && hooks.isReady(session.client) ? session.client : null;
        }
    }

    /**
     * startWorker and restartWorker run the same body.
     */
    private void startWorker(Session<C> session) {
        runWorker(session);
    }

    private void restartWorker(Session<C> session) {
        runWorker(session);
    }

    private void runWorker(Session<C> session) {
        synchronized (this) {
            // Sessions already replaced or cleaning get no worker.
            if (sessions.get(session.vmId) != session || session.cleaning) {
                return;
            }
            // While running is set, runCleanup skips this session, so a cleanup scheduled
            // meanwhile does nothing and the finally block below performs it instead.
            session.running = true;
            session.history.logEvent("worker_started", false);
        }
        boolean rejected;
        try {
            while (isCurrent(session)) {
                boolean bindAllowedAtStart;
                synchronized (this) {
                    // Sampled before canBind so that bind permission granted during the attempt
                    // can be detected.
                    bindAllowedAtStart = session.allowBind;
                }
                // canBind runs outside the monitor.
                boolean readied = hooks.canBind(session);
                synchronized (this) {
                    if (sessions.get(session.vmId) == session && !session.cancelled) {
                        // Success marks the session connected and wakes awaitClient waiters;
                        // cancelled stays false, so the finally block skips cleanup.
                        if (readied && hooks.isReady(session.client)) {
                            session.connected = true;
                            session.history.logEvent("connected", false);
                            session.ready.countDown();
                            return;
                        }
                        // allowBind turned on while this attempt ran and no bind was tried: retry
                        // instead of aborting; the next pass starts with permission, so this
                        // happens at most once.
                        if (!bindAllowedAtStart && session.allowBind && !session.attemptedBind) {
                            session.history.logEvent("lookup_promoted", false);
                            continue;
                        }
                        // Any other failed attempt aborts the session.
                        abortSession(session, "worker_returned_false");
                        return;
                    }
                    return;
                }
            }
            return;
        } catch (Exception exception) {
            synchronized (this) {
                abortSession(session, "worker_exception");
            }
        } finally {
            synchronized (this) {
                // Clearing running first lets runCleanup accept the session; a cancelled session
                // is cleaned up inline.
                session.running = false;
                rejected = session.cancelled;
            }
            if (rejected) {
                runCleanup(session);
            }
        }
    }

    private void schedulePrewarmExecution(Session<C> session) {
        try {
            executor.execute(new CoordinatorRunnable(this, session, 0));
        } catch (RuntimeException exception) {
            synchronized (this) {
                EnginePrewarmIntent intent = prewarmIntents.get(session.vmId);
                if (intent != null && intent.session == session) {
                    resetIntent(intent);
                }
                if (sessions.get(session.vmId) == session && !session.running && !session.cleaning
                        && !session.attemptedBind && !session.connected) {
                    abortSession(session, "prewarm_schedule_failed");
                    sessions.remove(session.vmId);
                    session.cleaned.countDown();
                }
            }
        }
    }

    private void scheduleCleanup(Session<C> session) {
        session.history.logEvent("cleanup_scheduled", false);
        // Executor rejection propagates to the caller.
        executor.execute(new CoordinatorRunnable(this, session, 1));
    }

    private void cleanupSession(Session<C> session) {
        runCleanup(session);
    }

    private void runCleanup(Session<C> session) {
        synchronized (this) {
            // Runs at most once per session, since cleaning is never reset; the session must still
            // be current and have no worker in progress, whose finally block runs cleanup instead.
            if (sessions.get(session.vmId) != session || session.running || session.cleaning) {
                return;
            }
            session.cleaning = true;
            session.history.logEvent("cleanup_started", false);
        }
        try {
            // shutdown runs outside the monitor.
            hooks.shutdown(session.client);
        } catch (Throwable throwable) {
            synchronized (this) {
                session.history.logEvent("cleanup_threw", false);
                if (sessions.get(session.vmId) == session) {
                    sessions.remove(session.vmId);
                }
                if (!session.allowBind && !session.attemptedBind) {
                    session.nextClosure = prewarmClosures.get(session.vmId);
                    if (session.nextClosure != null) {
                        session.reusable = session.nextClosure.reusable;
                    }
                }
                prewarmClosures.put(session.vmId, session);
                EnginePrewarmIntent intent = prewarmIntents.get(session.vmId);
                if (intent != null) {
                    if (intent.state == EnginePrewarmIntent.PrewarmState.ATTACHED && intent.session == session) {
                        resetIntent(intent);
                    }
                    if (intent.state == EnginePrewarmIntent.PrewarmState.WAITING_CLOSE) {
                        intent.session = session;
                    }
                }
                session.ready.countDown();
                session.cleaned.countDown();
            }
            try {
                hooks.closeClient(session.client, new DispatchCompletion(this, 1, session));
            } catch (RuntimeException closeException) {
                // A throwing closeClient completes closeCompletion with false, and an intent
                // waiting on the chain that holds this session returns to DORMANT.
                session.closeCompletion.complete(false);
                synchronized (this) {
                    EnginePrewarmIntent intent = prewarmIntents.get(session.vmId);
                    Session<C> head = prewarmClosures.get(session.vmId);
                    if (isInChain(head, session) && intent != null && intent.session == head) {
                        resetIntent(intent);
                    }
                }
            }
            throw throwable;
        }
        synchronized (this) {
            session.history.logEvent("cleanup_returned", false);
            if (sessions.get(session.vmId) == session) {
                sessions.remove(session.vmId);
            }
            // Only sessions that were never bindable and never tried a bind are linked in front of
            // the existing chain and inherit its reusable flag; any other session becomes the head
            // with no successors.
            if (!session.allowBind && !session.attemptedBind) {
                session.nextClosure = prewarmClosures.get(session.vmId);
                if (session.nextClosure != null) {
                    session.reusable = session.nextClosure.reusable;
                }
            }
            prewarmClosures.put(session.vmId, session);
            EnginePrewarmIntent intent = prewarmIntents.get(session.vmId);
            if (intent != null) {
                // An intent attached to this session either waits for the close, when
                // shouldWaitClose says so, or returns to DORMANT.
                if (intent.state == EnginePrewarmIntent.PrewarmState.ATTACHED && intent.session == session) {
                    if (hooks.shouldWaitClose(session.client)) {
                        intent.state = EnginePrewarmIntent.PrewarmState.WAITING_CLOSE;
                    } else {
                        resetIntent(intent);
                    }
                }
                // A waiting intent always tracks the newest head, including one that was already
                // waiting on an older session.
                if (intent.state == EnginePrewarmIntent.PrewarmState.WAITING_CLOSE) {
                    intent.session = session;
                }
            }
            // Both latches open so acquire and awaitClient waiters are released.
            session.ready.countDown();
            session.cleaned.countDown();
        }
        try {
            // The listener receives the close outcome; the default hook reports true at once.
            hooks.closeClient(session.client, new DispatchCompletion(this, 0, session));
        } catch (RuntimeException closeException) {
            session.closeCompletion.complete(false);
            synchronized (this) {
                EnginePrewarmIntent intent = prewarmIntents.get(session.vmId);
                Session<C> head = prewarmClosures.get(session.vmId);
                if (isInChain(head, session) && intent != null && intent.session == head) {
                    resetIntent(intent);
                }
            }
        }
    }

    public synchronized String describe(Session<C> session) {
        if (session == null) {
            return "absent";
        }
        // identityHashCode tells session instances apart in the output.
        return "id=" + System.identityHashCode(session)
                + ",current=" + (sessions.get(session.vmId) == session)
                + ",allowBind=" + session.allowBind
                + ",attemptedBind=" + session.attemptedBind
                + ",running=" + session.running
                + ",cancelled=" + session.cancelled
                + ",connected=" + session.connected
                + ",cleaning=" + session.cleaning
                + ",ready=" + session.ready.getCount()
                + ",cleaned=" + session.cleaned.getCount()
                + ",history={" + session.history.dump() + "}";
    }

    /**
     * Aborts the current session even if already cancelled; runCleanup's guards keep cleanup from
     * running twice.
     */
    public void cancelCaller(Session<C> session) {
        synchronized (this) {
            if (sessions.get(session.vmId) != session) {
                return;
            }
            abortSession(session, "caller_cancelled");
        }
        scheduleCleanup(session);
    }

    /**
     * Callers hold the monitor, so releaseClient runs under it; opening ready wakes awaitClient,
     * and scheduling cleanup is left to the caller.
     */
    private void abortSession(Session<C> session, String reason) {
        session.history.logEvent(reason, true);
        session.cancelled = true;
        session.connected = false;
        hooks.releaseClient(session.client);
        session.ready.countDown();
    }

    /**
     * Aborts only a current session that is neither cancelled nor connected, and reports whether
     * this call did so.
     */
    public boolean cancelPendingWait(Session<C> session) {
        synchronized (this) {
            if (sessions.get(session.vmId) != session || session.cancelled || session.connected) {
                return false;
            }
            abortSession(session, "pending_wait_failed");
        }
        scheduleCleanup(session);
        return true;
    }

    private void applyBindResult(Session<C> session, boolean bound, boolean allowBind) {
        try {
            // The close counts as reusable only when bound and allowed are both true; the chain is
            // still updated in finally if a listener throws.
            session.closeCompletion.complete(bound && allowBind);
        } finally {
            removeFromClosures(session, bound && allowBind);
        }
    }

    private void removeFromClosures(Session<C> session, boolean releaseIdle) {
        Session<C> cleared = null;
        synchronized (this) {
            Session<C> head = prewarmClosures.get(session.vmId);
            // A session is unlinked only once; later results for it are ignored.
            if (session.detached) {
                return;
            }
            Session<C> found = head;
            Session<C> predecessor = null;
            // Walks from the head to find the session and its predecessor; a session not on the
            // chain is ignored.
            while (found != null && found != session) {
                predecessor = found;
                found = found.nextClosure;
            }
            if (found == null) {
                return;
            }
            session.detached = true;
            // Reusability accumulates from the head: with head.reusable true and releaseIdle false
            // this gives false, so next.reusable becomes false and the chain's eventual rebind is
            // refused.
            boolean reusable = head.reusable && releaseIdle;
            Session<C> next;
            // Removing the head promotes its successor; removing an inner session splices it out
            // and keeps the head.
            if (predecessor == null) {
                next = session.nextClosure;
            } else {
                predecessor.nextClosure = session.nextClosure;
                next = head;
            }
            session.nextClosure = null;
            EnginePrewarmIntent intent = prewarmIntents.get(session.vmId);
            if (next != null) {
                next.reusable = next.reusable & reusable;
                prewarmClosures.put(session.vmId, next);
                // A waiting intent follows the new head.
                if (intent != null && intent.state == EnginePrewarmIntent.PrewarmState.WAITING_CLOSE
                        && intent.session == head) {
                    intent.session = next;
                }
            } else {
                // Chain empty: a waiting intent is rebound to a fresh session if the accumulated
                // flag is still true, otherwise set DORMANT.
                prewarmClosures.remove(session.vmId);
                if (intent != null && intent.state == EnginePrewarmIntent.PrewarmState.WAITING_CLOSE
                        && intent.session == head) {
                    if (reusable) {
                        cleared = bindPrewarmLocked(intent);
                    } else {
                        resetIntent(intent);
                    }
                }
            }
        }
        // The new session's worker is submitted after the monitor is released.
        if (cleared != null) {
            schedulePrewarmExecution(cleared);
        }
    }

    private long genOf(int vmId) {
        Long value = generations.get(vmId);
        return value == null ? 0L : value;
    }

    /**
     * Leaves the intent registered in prewarmIntents, unlike cancelIntent.
     */
    private void resetIntent(EnginePrewarmIntent intent) {
        intent.state = EnginePrewarmIntent.PrewarmState.DORMANT;
        intent.session = null;
    }

    /**
     * Follows nextClosure links from current looking for target by identity.
     */
    private boolean isInChain(Session<C> current, Session<C> target) {
        while (current != null) {
            if (current == target) {
                return true;
            }
            current = current.nextClosure;
        }
        return false;
    }

    /**
     * Callbacks to create, check, bind, release, shut down and close clients; createClient,
     * isReady, isPrewarmable, canClaim, releaseClient, shouldWaitClose and onStatus are called
     * with the coordinator's monitor held.
     */
    public interface ClientHooks<C> {
        C createClient(int vmId);

        boolean isReady(C client);

        boolean isPrewarmable(C client);

        boolean canBind(Session<C> session);

        boolean canClaim(C client);

        void releaseClient(C client);

        /**
         * By default the close finishes at once as successful.
         */
        default void closeClient(C client, EngineCloseCompletion.CompletionListener completion) {
            completion.onComplete(true);
        }

        void shutdown(C client);

        default boolean shouldWaitClose(C client) {
            return false;
        }

        default void onStatus(C client, String status, boolean running) {
        }
    }

    /**
     * Claims use identity equality in the claim sets, so every beginDeletion adds its own entry;
     * session is the cancelled session to wait for, or null.
     */
    public static final class Claim<C> {
        final int vmId;
        final Session<C> session;

        public Claim(int vmId, Session<C> session) {
            this.vmId = vmId;
            this.session = session;
        }
    }

    public static final class Session<C> {
        final int vmId;
        final C client;
        /**
         * Opened on connect, abort or cleanup.
         */
        private final CountDownLatch ready = new CountDownLatch(1);
        /**
         * Opened when cleanup finishes or a rejected prewarm submission discards the session.
         */
        private final CountDownLatch cleaned = new CountDownLatch(1);
        private final DiagnosticsLog.CancellationEventLog history = new DiagnosticsLog.CancellationEventLog();
        private final EngineCloseCompletion closeCompletion = new EngineCloseCompletion();
        /**
         * These flags and nextClosure are read and written only inside the coordinator's
         * synchronized blocks.
         */
        private boolean allowBind;
        private boolean attemptedBind;
        private boolean running;
        private boolean cancelled;
        private boolean connected;
        private boolean cleaning;
        /**
         * Set once removeFromClosures has unlinked the session.
         */
        private boolean detached;
        /**
         * Next older session in the per-id closing chain.
         */
        private Session<C> nextClosure;
        /**
         * Whether the chain's closes so far allow a waiting intent to be rebound.
         */
        private boolean reusable = true;

        public Session(int vmId, C client, boolean allowBind) {
            this.vmId = vmId;
            this.client = client;
            this.allowBind = allowBind;
        }
    }
}
