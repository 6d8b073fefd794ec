/*
 * Tracks one run session per operation id across VM status reports. A RUNNING report opens or
 * updates a Session and persists its boot timestamp; a SHUTDOWN or ABNORMAL_SHUTDOWN report
 * matching the open session closes it, remembers its boot timestamp as completed and clears the
 * persisted active and expected values. An abnormal shutdown not flagged as expected is passed to
 * the crash recorder with the operation id, reason and uptime. An in-memory session or expected
 * flag takes precedence over the stored one, and each store call logs and swallows its failure
 * except CancellationException, which is rethrown so coroutine cancellation still propagates.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.logger.VMOSLogger;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import app.vm.model.VmState;

public final class OperationEvents {
    public final SessionStateFunction activeStore;
    public final SessionStateWriter activeWriter;
    public final SessionStateFunction expectedStore;
    public final SessionStateWriter expectedWriter;
    public final CrashReporter recorder;
    /**
     * Open sessions by operation id; an entry lives from a RUNNING report until the matching
     * shutdown.
     */
    public final LinkedHashMap activeStarts;
    /**
     * Boot timestamp of the last closed session per operation id, possibly null; once a key is
     * present the active store is no longer read for that id.
     */
    public final LinkedHashMap completedTimestamps;
    /**
     * Cached expected-shutdown flags per operation id; a missing entry means the expected store
     * has to be read.
     */
    public final LinkedHashMap expectedFlags;
    /** The VMs' in-memory sessions, under the name a removed VM's cleanup drops its entry by (OperationRunnable). */
    public final LinkedHashMap seen;

    public OperationEvents(SessionStateFunction activeStore, SessionStateWriter activeWriter,
            SessionStateFunction expectedStore, SessionStateWriter expectedWriter, CrashReporter recorder) {
        this.activeStore = activeStore;
        this.activeWriter = activeWriter;
        this.expectedStore = expectedStore;
        this.expectedWriter = expectedWriter;
        this.recorder = recorder;
        activeStarts = new LinkedHashMap<>();
        completedTimestamps = new LinkedHashMap<>();
        expectedFlags = new LinkedHashMap<>();
        seen = activeStarts;
    }

    public final void onStatusChanged(int operationId, VmState vmStatus, Long bootTimestamp, Long uptime,
            String reason) {
        Long timestamp = bootTimestamp;
        Long reportedUptime = uptime;
        Intrinsics.checkNotNullParameter(vmStatus, "status");
        Integer key = operationId;
        LinkedHashMap completedTimestamps = this.completedTimestamps;
        Number storedTimestamp;
        // The stored active timestamp is read only while no closed session has been recorded for
        // this id, which lets a session be restored from the store when memory has none; a failed
        // read counts as no stored timestamp.
        if (!completedTimestamps.containsKey(key)) {
            try {
                storedTimestamp = (Long) this.activeStore.invoke(operationId);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                VMOSLogger.wt("OperationEvents", "VM runtime storage unavailable operation=%s", "read_active", e);
                storedTimestamp = null;
            }
        } else {
            storedTimestamp = null;
        }
        Integer sessionKey = operationId;
        LinkedHashMap activeStarts = this.activeStarts;
        Session session = (Session) activeStarts.get(sessionKey);
        // A session already in memory wins over the stored value; one rebuilt from storage has its
        // boot timestamp but no uptime.
        if (session == null) {
            if (storedTimestamp != null) {
                long longValue = storedTimestamp.longValue();
                session = new Session(longValue);
            } else {
                session = null;
            }
        }
        VmState running = VmState.RUNNING;
        SessionStateWriter activeWriter = this.activeWriter;
        if (vmStatus == running) {
            // Ignore a run report for a boot that has already completed
            if (bootTimestamp == null || !Intrinsics.areEqual(completedTimestamps.get(operationId), bootTimestamp)) {
                // A report without a boot timestamp inherits the open session's, so that session
                // is kept; with no session it opens one whose timestamp is null. Example: with
                // completed timestamp 1000, a report of 2000 opens Session(2000), while a report
                // of 1000 was dropped above.
                if (bootTimestamp == null) {
                    if (session != null) {
                        timestamp = session.bootTimestamp;
                    } else {
                        timestamp = null;
                    }
                }
                if (session == null || !Intrinsics.areEqual(session.bootTimestamp, timestamp)) {
                    session = new Session(timestamp);
                }
                // Only a positive uptime replaces the stored one, so a later report with 0 or null
                // keeps the last known uptime.
                if (uptime != null && uptime > 0L) {
                    session.uptime = uptime;
                }
                activeStarts.put(operationId, session);
                // A session whose boot timestamp is null stays in memory only.
                if (timestamp != null) {
                    try {
                        activeWriter.invoke(operationId, timestamp);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        VMOSLogger.wt("OperationEvents", "VM runtime storage unavailable operation=%s", "save_active",
                                e);
                    }
                }
            }
        } else {
            VmState shutdown = VmState.SHUTDOWN;
            VmState abnormalShutdown = VmState.ABNORMAL_SHUTDOWN;
            if ((vmStatus == shutdown || vmStatus == abnormalShutdown) && session != null) {
                Long sessionBootTimestamp = session.bootTimestamp;
                // The shutdown closes the session unless both timestamps are known and differ;
                // with no open session the report is ignored.
                if (bootTimestamp == null || sessionBootTimestamp == null || bootTimestamp.equals(sessionBootTimestamp)) {
                    Integer flagKey = operationId;
                    LinkedHashMap expectedFlags = this.expectedFlags;
                    Boolean cachedExpected = (Boolean) expectedFlags.get(flagKey);
                    boolean expected;
                    if (cachedExpected != null) {
                        expected = cachedExpected;
                    } else {
                        Boolean storedExpected = Boolean.FALSE;
                        try {
                            storedExpected = (Boolean) expectedStore.invoke(operationId);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            VMOSLogger.wt("OperationEvents", "VM runtime storage unavailable operation=%s",
                                    "read_expected", e);
                        }
                        // A failed read leaves the default false, so the shutdown counts as
                        // unexpected.
                        expected = storedExpected;
                    }
                    // Cleanup runs before reporting, and the expected flag is reset to false in
                    // memory and in storage, so one expected flag covers a single shutdown.
                    activeStarts.remove(Integer.valueOf(operationId));
                    completedTimestamps.put(operationId, sessionBootTimestamp);
                    try {
                        activeWriter.invoke(operationId, null);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        VMOSLogger.wt("OperationEvents", "VM runtime storage unavailable operation=%s", "clear_active",
                                e);
                    }
                    expectedFlags.put(operationId, Boolean.FALSE);
                    try {
                        expectedWriter.invoke(operationId, Boolean.FALSE);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        VMOSLogger.wt("OperationEvents", "VM runtime storage unavailable operation=%s",
                                "clear_expected", e);
                    }
                    // Only unexpected abnormal shutdowns are reported
                    if (vmStatus == abnormalShutdown && !expected) {
                        Integer reportKey = operationId;
                        // The reported uptime is the given value when positive, otherwise the
                        // session's last known uptime: uptime 0 with a session uptime of 5000
                        // reports 5000, and both absent report null.
                        if (uptime != null) {
                            if (uptime.longValue() <= 0L) {
                                reportedUptime = null;
                            }
                            if (reportedUptime == null) {
                                reportedUptime = session.uptime;
                            }
                        } else {
                            reportedUptime = session.uptime;
                        }
                        this.recorder.invoke(reportKey, reason, reportedUptime);
                    }
                }
            }
        }
    }

    /**
     * Sets the in-memory flag first, then runs OperationEventsAction variant 2 for this operation;
     * a failure of that action other than cancellation is logged, and the memory value stays
     * false.
     */
    public final void clearExpected(int operation) {
        Integer key = operation;
        expectedFlags.put(key, Boolean.FALSE);
        OperationEventsAction action = new OperationEventsAction(this, operation, 2);
        try {
            action.invoke();
            return;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            VMOSLogger.wt("OperationEvents", "VM runtime storage unavailable operation=%s", "clear_expected", e);
            return;
        }
    }
}
