/*
 * Runs one of five unrelated jobs on whatever thread executes it, chosen by kind, with target
 * holding the object that job works on. Kind 0 closes a floating service's overlay, 1 moves the
 * previous Sentry session file, 2 works a Sentry log pipeline under a scope, 3 replays a touch
 * view's deferred event, and any other kind drains tasks from a TaskRunner. Every throwable leaves
 * run through sneakyThrow, because Runnable.run cannot declare checked exceptions.
 */
package app.floatwindow;

import android.view.MotionEvent;

import com.galtator.plus.feature.solvoza.floating.VmFloatService;

import app.internal.UiHelpersKt;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.cache.EnvelopeCache;
import io.sentry.cache.IEnvelopeCache;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import tasks.Task;
import tasks.TaskQueue;
import tasks.TaskRunner;

import touch.TouchView;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the job in run: 0 to 3 each pick a fixed case, and every other value falls to the
     * TaskRunner case. The constructor stores both fields without checks, so a target of the wrong
     * type only shows up as a ClassCastException when run executes.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    VmFloatService service = (VmFloatService) target;
                    VmFloatController overlay = service.overlayController;
                    if (overlay != null) {
                        overlay.close();
                    }
                    return;
                }
                case 1: {
                    SentryOptions options = (SentryOptions) target;
                    String cacheDirPath = options.getCacheDirPath();
                    // Without a cache directory there is no file to move, so this returns after an
                    // INFO log. Disabled session tracking also returns, logged at DEBUG.
                    if (cacheDirPath == null) {
                        options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, not moving the previous session.");
                        return;
                    }
                    if (!options.isEnableAutoSessionTracking()) {
                        options.getLogger()
                                .log(SentryLevel.DEBUG, "Session tracking is disabled, bailing from previous session mover.");
                        return;
                    }

                    IEnvelopeCache diskCache = options.getEnvelopeDiskCache();
                    // Only the EnvelopeCache implementation offers the move and flush calls, so
                    // any other disk cache makes this case do nothing. Both files sit in the cache
                    // directory, and flushPreviousSession runs only after movePreviousSession.
                    if (diskCache instanceof EnvelopeCache) {
                        java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                        java.io.File currentSession = new java.io.File(cacheDirPath, "session.json");
                        java.io.File previousSession = new java.io.File(cacheDirPath, "previous_session.json");
                        ((EnvelopeCache) diskCache).movePreviousSession(currentSession, previousSession);
                        ((EnvelopeCache) diskCache).flushPreviousSession();
                    }
                    return;
                }
                case 2: {
                    io.sentry.logger.b_2 logPipeline = (io.sentry.logger.b_2) target;

                    // Calls c() at least once and keeps calling it while the c collection still
                    // holds 100 or more entries, so the next step starts with fewer than 100.
                    do {
                        logPipeline.c();
                    } while (logPipeline.c.size() >= 100);
                    io.sentry.p_2 scope = io.sentry.logger.b_2.f.a();

                    // The scope from f.a() is closed whether d(false) completes or throws. If
                    // close also fails, its throwable is attached as suppressed, so the first
                    // failure is the one rethrown.
                    try {
                        if (!logPipeline.c.isEmpty()) {
                            logPipeline.d(false);
                        }
                    } catch (Throwable failure) {
                        try {
                            scope.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }

                        throw failure;
                    }

                    scope.close();
                    return;
                }
                case 3: {
                    TouchView host = (TouchView) target;
                    // Removes every still-queued posting of this runnable from the view, so the
                    // deferred event is dispatched once even if it was posted more than once.
                    host.removeCallbacks(this);
                    MotionEvent deferred = host.pendingEvent;
                    if (deferred != null) {
                        int action = deferred.getActionMasked();
                        // An up or hover-exit event is dropped. Hover enter and hover move are
                        // replayed as ACTION_HOVER_MOVE, and any other action, such as
                        // ACTION_DOWN, is replayed as ACTION_MOVE, each with the view's
                        // touchSource.
                        switch (action) {
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_HOVER_EXIT:
                                return;
                            case MotionEvent.ACTION_HOVER_MOVE:
                            case MotionEvent.ACTION_HOVER_ENTER: {
                                ((TouchView) target).dispatchTouch(deferred, MotionEvent.ACTION_HOVER_MOVE, ((TouchView) target).touchSource, false);
                                return;
                            }
                            default: {
                                ((TouchView) target).dispatchTouch(deferred, MotionEvent.ACTION_MOVE, ((TouchView) target).touchSource, false);
                                return;
                            }
                        }
                    }
                    return;
                }
                default: {
                    TaskRunner taskRunner2 = (TaskRunner) target;

                    Task desiredState;
                    // activeCount is raised and the first task is taken under the runner's lock,
                    // the same lock that finishTask and nextTask use below. A null task means
                    // nothing is ready, and run returns.
                    synchronized (taskRunner2) {
                        ++taskRunner2.activeCount;
                        desiredState = taskRunner2.nextTask();
                    }

                    if (desiredState != null) {
                        Thread currentThread = Thread.currentThread();
                        // The thread takes each task's name while that task runs. oldName is put
                        // back on every exit: when the queue empties, when a failure is swallowed,
                        // and when a failure is rethrown.
                        String oldName = currentThread.getName();

                        while (true) {
                            Task task = desiredState;
                            Throwable failure;
                            // Every failure in the loop body breaks to this label with failure
                            // set, so the single handler below releases the task and restores the
                            // thread name.
                            failed:
                            {
                                Logger logger;
                                TaskQueue taskQueue;
                                boolean loggable;
                                long startNs;
                                try {
                                    currentThread.setName(task.name);
                                    logger = taskRunner2.logger;
                                    taskQueue = task.queue;
                                    Intrinsics.checkNotNull(taskQueue);
                                    loggable = logger.isLoggable(Level.FINE);
                                    // startNs is -1 when FINE logging is off. It is only read in
                                    // branches guarded by loggable, so the sentinel never enters a
                                    // duration.
                                    if (loggable) {
                                        startNs = System.nanoTime();
                                        UiHelpersKt.logFine(logger, task, taskQueue, "starting");
                                    } else {
                                        startNs = -1L;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }

                                long delayNs;
                                try {
                                    // The long that run returns goes to finishTask as delayNs. If
                                    // run throws, the failure is logged with its elapsed time when
                                    // FINE is on. If that log call itself throws, its throwable
                                    // replaces the task's.
                                    delayNs = task.run();
                                } catch (Throwable thrownFromRun) {
                                    if (loggable) {
                                        try {
                                            String run = "failed a run in " + UiHelpersKt.formatDuration(System.nanoTime() - startNs);
                                            UiHelpersKt.logFine(logger, task, taskQueue, run);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    }
                                    failure = thrownFromRun;
                                    break failed;
                                }

                                if (loggable) {
                                    try {
                                        String run = "finished run in " + UiHelpersKt.formatDuration(System.nanoTime() - startNs);
                                        UiHelpersKt.logFine(logger, task, taskQueue, run);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }

                                try {
                                    // Finishing the task and taking the next one happen in one
                                    // locked block, so no other thread sees the runner between the
                                    // two steps. When another task is ready, the loop continues on
                                    // the same thread.
                                    synchronized (taskRunner2) {
                                        TaskRunner.finishTask(taskRunner2, task, delayNs, true);
                                        desiredState = taskRunner2.nextTask();
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }

                                if (desiredState == null) {
                                    currentThread.setName(oldName);
                                    return;
                                }
                                continue;
                            }

                            // The task failed: release it, then rethrow unless it was interrupted.
                            try {
                                synchronized (taskRunner2) {
                                    TaskRunner.finishTask(taskRunner2, task, -1L, false);
                                }
                                // An InterruptedException is swallowed after the thread's
                                // interrupt flag is set again, so callers further up can still see
                                // the interrupt. Any other failure propagates after the catch
                                // restores the thread name.
                                if (!(failure instanceof InterruptedException)) {
                                    throw failure;
                                }
                                Thread.currentThread().interrupt();
                            } catch (Throwable thrown) {
                                currentThread.setName(oldName);
                                throw thrown;
                            }
                            currentThread.setName(oldName);
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the cases, checked ones included, is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
