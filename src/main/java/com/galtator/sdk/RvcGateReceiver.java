/*
 * Answers one broadcast action by either reading a VM's reclaim status, running a
 * shutdown-and-reclaim cycle, or sending a health or breaker control, and always replies with one
 * space-separated key=value evidence string. onReceive reads the intent extras and hands the work
 * to a background thread. Health-style commands go through NativeUtil.controlVrcHealth and
 * buildHealthReply. Snapshot and shutdown read a 25-slot status array through
 * NativeUtil.inspectA7Generation and end in buildGateReply. Shutdown polls that array until
 * reclaim finishes, the generation changes or a deadline passes. Gate replies also carry a /proc
 * lookup of one worker process and, on request, a size-capped scan of same-uid processes whose
 * command line starts with "vmos:".
 */
package com.galtator.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.system.ErrnoException;

import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Answers RVC gate and health broadcasts with a bounded evidence string.
 */
public final class RvcGateReceiver extends BroadcastReceiver {
    /**
     * Intents with any other action, including a null intent, get the ERR_INVALID gate reply.
     */
    public static final String ACTION = "com.galtator.kernel.action.RVC_GATE";
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_VM_ID = "vm_id";
    /**
     * Zero or an absent value skips the worker lookup, and a negative value makes the request
     * invalid.
     */
    public static final String EXTRA_WORKER_GUEST_PID = "worker_guest_pid";
    /**
     * When this is absent or false, the gate reply's process_diag field is the literal "disabled"
     * and no /proc scan runs.
     */
    public static final String EXTRA_PROCESS_DIAGNOSTICS = "process_diagnostics";

    /**
     * This is the only VM id that is accepted, and it is also the value used when the vm_id extra
     * is absent.
     */
    private static final int EXPECTED_VM_ID = 1;
    /**
     * With the 6000 ms budget below, shutdown polls the status about 120 times before it gives up.
     */
    private static final long RETRY_INTERVAL_MS = 50L;
    private static final long RECLAIM_TIMEOUT_MS = 6000L;
    /**
     * appendLimited keeps process evidence under 24576 - 2048 - 256 = 22272 characters, which
     * leaves room for the scan-error list and the summary.
     */
    private static final int MAX_EVIDENCE_CHARS = 24 * 1024;
    /**
     * This caps the comma-separated scan-error list that appendProcess builds.
     */
    private static final int MAX_BUILDER_CHARS = 2 * 1024;
    private static final int MAX_VM_PROCESSES = 16;
    private static final int MAX_THREADS_PER_PROCESS = 64;
    /**
     * readCmdline reads at most this many bytes, in a single read call.
     */
    private static final int MAX_CMDLINE_BYTES = 256;

    /**
     * These codes fill the reply's error field. ERR_BUSY is also compared against the native
     * reclaim result to decide whether to keep polling.
     */
    private static final int ERR_INVALID = -22;
    private static final int ERR_UNKNOWN = -71;
    private static final int ERR_BUSY = -16;
    private static final int ERR_NO_ENTRY = -2;
    private static final int ERR_TIMED_OUT = -110;
    private static final int ERR_GENERATION_CHANGED = -116;

    /**
     * Each wire name is the exact value expected in the "command" extra, and it is echoed back in
     * the reply's command field.
     */
    public enum GateCommand {
        SNAPSHOT("snapshot"),
        SHUTDOWN("shutdown"),
        HEALTH("health"),
        BREAKER_RESET("breaker-reset"),
        FORCE_CPP("force-cpp");

        private final String wireName;

        GateCommand(String wireName) {
            this.wireName = wireName;
        }

        /**
         * Matching is exact and case-sensitive. A null or unknown name returns null, and onReceive
         * answers that with ERR_INVALID.
         */
        public static GateCommand fromWireName(String wireName) {
            if (SNAPSHOT.wireName.equals(wireName)) return SNAPSHOT;
            if (SHUTDOWN.wireName.equals(wireName)) return SHUTDOWN;
            if (HEALTH.wireName.equals(wireName)) return HEALTH;
            if (BREAKER_RESET.wireName.equals(wireName)) return BREAKER_RESET;
            if (FORCE_CPP.wireName.equals(wireName)) return FORCE_CPP;
            return null;
        }
    }

    /**
     * Wraps the native status array. Every accessor returns 0, and getError returns ERR_UNKNOWN,
     * unless the array is valid.
     */
    public static final class VrcStatus {
        final long[] data;

        public VrcStatus(long[] data) {
            this.data = data;
        }

        /**
         * Valid means exactly 25 slots with slot 0 equal to 1. For example, a null array or a
         * 24-slot array is invalid.
         */
        public boolean isOk() {
            return data != null && data.length == 25 && data[0] == 1L;
        }

        /**
         * Falls back to ERR_UNKNOWN so that an invalid array never reads as error 0, which callers
         * treat as success.
         */
        public int getError() {
            return isOk() ? (int) valueAt(1) : ERR_UNKNOWN;
        }

        /**
         * Reads slot 2. The gate reply prints this slot as verdict and prints slot 4 as state.
         */
        public int getState() {
            return (int) valueAt(2);
        }

        public long getGeneration() {
            return valueAt(3);
        }

        /**
         * Reclaimed means a valid array, error 0 and slot 2 equal to 3. shutdownAndReclaim only
         * calls the native reclaim after this becomes true.
         */
        public boolean isReclaimed() {
            return isOk() && getError() == 0 && getState() == 3;
        }

        /**
         * Only isOk guards the index, so callers must pass 0 to 24.
         */
        public long valueAt(int index) {
            return isOk() ? data[index] : 0L;
        }
    }

    /**
     * Same validity rule as VrcStatus, but the health array must have exactly 10 slots.
     */
    public static final class HealthReport {
        final long[] data;

        public HealthReport(long[] data) {
            this.data = data;
        }
        public boolean isOk() { return data != null && data.length == 10 && data[0] == 1L; }
        public int getError() { return isOk() ? (int) valueAt(1) : ERR_UNKNOWN; }
        public long valueAt(int index) { return isOk() ? data[index] : 0L; }
    }

    /**
     * reclaimed holds the last value returned by the native reclaim call, or 0 if it was never
     * called. status is the snapshot that the reply prints.
     */
    public static final class GateResult {
        final boolean ok;
        final int errorCode;
        final int reclaimed;
        final boolean sawConvergence;
        final VrcStatus status;

        public GateResult(boolean ok, int errorCode, int reclaimed,
                          boolean sawConvergence, VrcStatus status) {
            this.ok = ok;
            this.errorCode = errorCode;
            this.reclaimed = reclaimed;
            this.sawConvergence = sawConvergence;
            this.status = status;
        }
    }

    /**
     * A successful read has uid set and error null. A failed read has uid -1 and an "ERR_" text in
     * error.
     */
    public static final class UidStatus {
        final int uid;
        final String error;

        public UidStatus(int uid, String error) {
            this.uid = uid;
            this.error = error;
        }
    }

    /**
     * The vmId field carries the requested guest pid, which the reply prints as worker_guest_pid.
     * pid and fdCount are -1 when the process is not found or unreadable, and -2 when two
     * processes match.
     */
    public static final class WorkerProcess {
        final int vmId;
        final int pid;
        final int fdCount;

        public WorkerProcess(int vmId, int pid, int fdCount) {
            this.vmId = vmId;
            this.pid = pid;
            this.fdCount = fdCount;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // goAsync keeps the broadcast open after onReceive returns. Every path in the thread must
        // end in replyGate or reportHealth, because those call finish.
        final PendingResult pending = goAsync();
        final GateCommand command = GateCommand.fromWireName(
                intent == null ? null : intent.getStringExtra(EXTRA_COMMAND));
        // A missing vm_id extra defaults to the expected id, while a null intent yields -1, which
        // the validity check then rejects.
        final int vmId = intent == null ? -1 : intent.getIntExtra(EXTRA_VM_ID, EXPECTED_VM_ID);
        final int workerGuestPid = intent == null
                ? 0 : intent.getIntExtra(EXTRA_WORKER_GUEST_PID, 0);
        final boolean processDiagnostics = intent != null
                && intent.getBooleanExtra(EXTRA_PROCESS_DIAGNOSTICS, false);
        // Native calls and shutdown polling can block for up to the 6000 ms reclaim budget, so
        // this work runs on its own thread instead of the receiver's thread.
        new Thread(new Runnable() {
            @Override public void run() {
                try {
                    // Validation happens inside the thread so that invalid requests still get a
                    // reply and a finish call.
                    if (intent == null || !ACTION.equals(intent.getAction())
                            || command == null || vmId != EXPECTED_VM_ID
                            || workerGuestPid < 0) {
                        replyGate(pending, command, vmId,
                                new GateResult(false, ERR_INVALID, 0, false,
                                        new VrcStatus(null)),
                                workerGuestPid, processDiagnostics);
                        return;
                    }

                    String vmSocketDir =
                            VMOSEnvironment.getVmSocketDir(vmId).getAbsolutePath();
                    if (command == GateCommand.HEALTH || command == GateCommand.BREAKER_RESET
                            || command == GateCommand.FORCE_CPP) {
                        // Maps HEALTH to 1, BREAKER_RESET to 2 and FORCE_CPP to 3 for the native
                        // control call.
                        int diagnosticCommand = command == GateCommand.HEALTH
                                ? 1
                                : command == GateCommand.BREAKER_RESET
                                ? 2
                                : 3;
                        reportHealth(pending, command, vmId,
                                new HealthReport(
                                        NativeUtil.controlVrcHealth(vmSocketDir,
                                                diagnosticCommand)));
                        return;
                    }
                    // Only the snapshot and shutdown paths need the socket root in addition to the
                    // VM's own socket directory.
                    String socketRootDir =
                            VMOSEnvironment.getSocketRootDir().getAbsolutePath();
                    GateResult result;
                    switch (command) {
                        case SNAPSHOT:
                            VrcStatus status = inspectVrc(vmSocketDir, socketRootDir);
                            // A snapshot succeeds when the array is valid with error 0. Slot 2
                            // equal to 4 is reported as saw_convergence, and reclaim stays 0.
                            result = new GateResult(status.isOk() && status.getError() == 0,
                                    status.getError(), 0,
                                    status.getState() == 4,
                                    status);
                            break;
                        case SHUTDOWN:
                            result = shutdownVm(vmId, vmSocketDir, socketRootDir);
                            break;
                        // Health-style commands already returned above, so this only answers a
                        // command that neither branch handles.
                        default:
                            result = new GateResult(false, ERR_INVALID, 0, false,
                                    new VrcStatus(null));
                            break;
                    }
                    replyGate(pending, command, vmId, result, workerGuestPid,
                            processDiagnostics);
                } catch (Exception | LinkageError ignored) {
                    replyGate(pending, command, vmId,
                            new GateResult(false, ERR_UNKNOWN, 0, false,
                                    new VrcStatus(null)),
                            workerGuestPid, processDiagnostics);
                }
            }
        }, "rvc-gate").start();
    }

    /**
     * Reads the status array once and has no side effects.
     */
    public static VrcStatus inspectVrc(String vmSocketDir, String socketRootDir) {
        return fetchVrcStatus(vmSocketDir, socketRootDir);
    }

    /**
     * Requests engine shutdown and blocks the calling thread until reclaim completes or fails, for
     * up to 6000 ms plus one poll.
     */
    public static GateResult shutdownVm(int vmId, String vmSocketDir,
                                        String socketRootDir) {
        return shutdownAndReclaim(vmId, vmSocketDir, socketRootDir);
    }

    private static GateResult shutdownAndReclaim(int vmId, String vmSocketDir,
                                                 String socketRootDir) {
        // If the first snapshot is invalid or reports an error, the method returns that error and
        // never contacts the engine.
        VrcStatus before = fetchVrcStatus(vmSocketDir, socketRootDir);
        if (!before.isOk() || before.getError() != 0) {
            return new GateResult(false, before.getError(), 0, false, before);
        }
        // The generation seen before shutdown is pinned. Any later snapshot with a different
        // generation ends the cycle with ERR_GENERATION_CHANGED.
        long generation = before.getGeneration();
        boolean sawConvergence = before.getState() == 4;
        // An already-reclaimed VM skips the shutdown request and goes straight to the reclaim
        // step.
        if (!before.isReclaimed()) {
            // A missing engine client ends the cycle with ERR_NO_ENTRY before any shutdown request
            // is sent.
            VMOSEngineClient client = VMOS.get().findEngineClient(vmId, true);
            if (client == null) {
                return new GateResult(false, ERR_NO_ENTRY, 0,
                        sawConvergence, before);
            }
            client.shutdown();
        }

        // The deadline uses uptimeMillis, so the wait is measured on the monotonic uptime clock.
        long deadline =
                android.os.SystemClock.uptimeMillis() + RECLAIM_TIMEOUT_MS;
        int lastReclaimed = 0;
        // Each pass reads a fresh status and then exits on an error, a generation change, a
        // finished or failed reclaim, or the deadline. Otherwise it sleeps 50 ms and repeats.
        while (true) {
            VrcStatus status = fetchVrcStatus(vmSocketDir, socketRootDir);
            if (!status.isOk() || status.getError() != 0) {
                return new GateResult(false, status.getError(), lastReclaimed,
                        sawConvergence, status);
            }
            if (status.getGeneration() != generation) {
                return new GateResult(false, ERR_GENERATION_CHANGED, lastReclaimed,
                        sawConvergence, status);
            }
            // Once state 4 is seen it stays recorded, and that alone makes a later successful
            // reclaim report ok=0.
            if (status.getState() == 4) {
                sawConvergence = true;
            }
            if (status.isReclaimed()) {
                // The native reclaim is passed the pinned generation. It returns 0 on completion,
                // ERR_BUSY to ask for another pass, or another code that ends the cycle.
                lastReclaimed =
                        NativeUtil.reclaimA7VdecEndpoints(vmSocketDir,
                                socketRootDir,
                                generation);
                if (lastReclaimed == 0) {
                    VrcStatus after = fetchVrcStatus(vmSocketDir, socketRootDir);
                    // fatal bits, members, vdec mask and gralloc mask must all be clear
                    boolean ok = after.isOk() && after.getError() == 0
                            && after.getGeneration() == generation
                            && after.isReclaimed()
                            && after.valueAt(12) == 0L
                            && after.valueAt(20) == 0L
                            && after.valueAt(21) == 0L
                            && after.valueAt(22) == 0L;
                    // Success needs every post-reclaim check to pass and no state 4 seen during
                    // the cycle. Any failed check, including a nonzero mask slot, is reported as
                    // ERR_GENERATION_CHANGED.
                    return new GateResult(ok && !sawConvergence, ok
                            ? 0 : ERR_GENERATION_CHANGED,
                            lastReclaimed, sawConvergence, after);
                }
                // ERR_BUSY falls through to the sleep so the reclaim is retried on the next pass.
                if (lastReclaimed != ERR_BUSY) {
                    return new GateResult(false, lastReclaimed, lastReclaimed,
                            sawConvergence, status);
                }
            }
            // The sleep comes before the deadline check. A timeout therefore reports the status
            // from the last pass, which is up to 50 ms old.
            android.os.SystemClock.sleep(RETRY_INTERVAL_MS);
            if (android.os.SystemClock.uptimeMillis() >= deadline) {
                return new GateResult(false, ERR_TIMED_OUT, lastReclaimed,
                        sawConvergence, status);
            }
        }
    }

    private static VrcStatus fetchVrcStatus(String vmSocketDir,
                                            String socketRootDir) {
        // Each call builds a new VrcStatus from a fresh native read, so the snapshots in the loop
        // are never reused.
        return new VrcStatus(NativeUtil.inspectA7Generation(vmSocketDir, socketRootDir));
    }

    public static void reportHealth(PendingResult pending, GateCommand command,
                                    int vmId, HealthReport status) {
        buildHealthReply(pending, command, vmId, status);
    }

    public static void replyGate(PendingResult pending, GateCommand command, int vmId,
                                 GateResult result, int workerGuestPid,
                                 boolean processDiagnostics) {
        buildGateReply(pending, command, vmId, result, workerGuestPid,
                processDiagnostics);
    }

    /**
     * The reply is ok only for a valid 10-slot array with error 0. Slots 2 to 9 are printed in
     * order, and all of them are 0 when the array is invalid.
     */
    private static void buildHealthReply(PendingResult pending, GateCommand command,
                                         int vmId, HealthReport health) {
        boolean ok = health.isOk() && health.getError() == 0;
        String evidence = String.format(Locale.US,
                "RVC_HEALTH schema=1 ok=%d command=%s vm=%d error=%d decision=%d "
                        + "flags=%d build_id=%d last_event_ms=%d breaker_since_ms=%d "
                        + "window_started_ms=%d unclean=%d active=%d",
                ok ? 1 : 0, command == null ? "invalid" : command.wireName, vmId,
                health.getError(),
                health.valueAt(2),
                health.valueAt(3),
                health.valueAt(4),
                health.valueAt(5),
                health.valueAt(6),
                health.valueAt(7),
                health.valueAt(8),
                health.valueAt(9));
        Bundle extras = new Bundle();
        extras.putString("evidence", evidence);
        // RESULT_OK or RESULT_CANCELED mirrors the ok field, and the same text goes both to the
        // result data and to the "evidence" extra.
        pending.setResultCode(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        pending.setResultData(evidence);
        pending.setResultExtras(extras);
        pending.finish();
    }

    private static void buildGateReply(PendingResult pending, GateCommand command,
                                       int vmId, GateResult gate, int workerGuestPid,
                                       boolean processDiagnostics) {
        VrcStatus vrc = gate.status;
        // The worker lookup and the optional scan run for every gate reply, including replies to
        // invalid requests.
        WorkerProcess hostWorker = findWorkerProcess(workerGuestPid);
        String diagnostics = processDiagnostics ? scanProcesses() : "disabled";
        int nativeError = vrc.getError();
        // Slot 2 prints as verdict, slot 3 as generation, and slots 4 to 24 print in order from
        // state through engine_fds. This yields 34 fields, ending with process_diag, which is last
        // and may hold commas and braces.
        String evidence = String.format(Locale.US,
                "RVC_GATE schema=1 ok=%d command=%s vm=%d error=%d native_error=%d "
                        + "reclaim=%d saw_convergence=%d verdict=%d generation=%d "
                        + "state=%d protocol=%d supervisor_pid=%d engine_pid=%d "
                        + "init_pid=%d pgid=%d session=%d retire_reason=%d "
                        + "fatal_bits=%d record_dev=%d record_ino=%d "
                        + "stopped_at_ms=%d flags=%d supervisor_alive=%d "
                        + "engine_alive=%d init_alive=%d members=%d "
                        + "vdec_mask=%d gralloc_mask=%d "
                        + "supervisor_fds=%d engine_fds=%d "
                        + "worker_guest_pid=%d worker_host_pid=%d worker_host_fds=%d "
                        + "process_diag=%s",
                gate.ok ? 1 : 0, command == null ? "invalid" : command.wireName,
                vmId, gate.errorCode, nativeError,
                gate.reclaimed, gate.sawConvergence ? 1 : 0,
                vrc.getState(), vrc.getGeneration(),
                vrc.valueAt(4),
                vrc.valueAt(5),
                vrc.valueAt(6),
                vrc.valueAt(7),
                vrc.valueAt(8),
                vrc.valueAt(9),
                vrc.valueAt(10),
                vrc.valueAt(11),
                vrc.valueAt(12),
                vrc.valueAt(13),
                vrc.valueAt(14),
                vrc.valueAt(15),
                vrc.valueAt(16),
                vrc.valueAt(17),
                vrc.valueAt(18),
                vrc.valueAt(19),
                vrc.valueAt(20),
                vrc.valueAt(21),
                vrc.valueAt(22),
                vrc.valueAt(23),
                vrc.valueAt(24),
                hostWorker.vmId, hostWorker.pid, hostWorker.fdCount,
                diagnostics);
        Bundle extras = new Bundle();
        extras.putString("evidence", evidence);
        pending.setResultCode(gate.ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        pending.setResultData(evidence);
        pending.setResultExtras(extras);
        pending.finish();
    }

    private static WorkerProcess findWorkerProcess(int workerGuestPid) {
        // A pid of zero or below skips /proc, so the host pid and fd count print as 0.
        if (workerGuestPid <= 0) {
            return new WorkerProcess(workerGuestPid, 0, 0);
        }
        // Matching compares this exact text with the cmdline up to its first NUL, so extra
        // arguments after that NUL do not affect the match.
        String expectedCmdline =
                "vmos:com.galtator.testplayer:ijkservice_" + workerGuestPid;
        // Both values stay -1 when no process matches.
        int matchedPid = -1;
        int matchedFds = -1;
        File proc = new File("/proc");
        File[] entries;
        try {
            entries = proc.listFiles();
        } catch (SecurityException ignored) {
            return new WorkerProcess(workerGuestPid, -1, -1);
        }
        if (entries == null) {
            return new WorkerProcess(workerGuestPid, -1, -1);
        }
        for (File entry : entries) {
            int pid;
            try {
                pid = Integer.parseInt(entry.getName());
            } catch (NumberFormatException ignored) {
                continue;
            }
            String cmdline = readCmdline(entry);
            if (!expectedCmdline.equals(cmdline)) {
                continue;
            }
            // A second match returns -2 for both values at once instead of choosing one process.
            if (matchedPid > 0) {
                return new WorkerProcess(workerGuestPid, -2, -2);
            }
            matchedPid = pid;
            File fd = new File(entry, "fd");
            String[] fds = null;
            try {
                fds = fd.list();
            } catch (SecurityException ignored) {
            }
            // The fd count is the number of entries in /proc/<pid>/fd, or -1 when that directory
            // cannot be listed.
            matchedFds = fds == null ? -1 : fds.length;
        }
        return new WorkerProcess(workerGuestPid, matchedPid, matchedFds);
    }

    /**
     * Takes a /proc/<pid> directory, not the status file itself. It returns the first number on
     * the first "Uid:" line, or -1 with an error text.
     */
    private static UidStatus readUidStatus(File status) {
        FileInputStream in = null;
        try {
            byte[] buffer = new byte[4096];
            int length = 0;
            in = new FileInputStream(new File(status, "status"));
            // Reads at most 4096 bytes and stops early on end of file, so a longer status file is
            // parsed only from its first 4 KiB.
            while (length < buffer.length) {
                int count = in.read(buffer, length, buffer.length - length);
                if (count < 0) {
                    break;
                }
                if (count == 0) {
                    break;
                }
                length += count;
            }
            String text = new String(buffer, 0, length, "UTF-8");
            String[] lines = text.split("\\n");
            for (String line : lines) {
                if (line.startsWith("Uid:")) {
                    // For a line such as "Uid:\t10123\t10123\t10123\t10123", fields[1] is 10123.
                    String[] fields = line.trim().split("\\s+");
                    if (fields.length >= 2) {
                        try {
                            return new UidStatus(Integer.parseInt(fields[1]), null);
                        } catch (NumberFormatException e) {
                            return new UidStatus(-1, describeError(e));
                        }
                    }
                    // A "Uid:" line that has no value after the label ends the search with
                    // ERR_uid_fields.
                    return new UidStatus(-1, "ERR_uid_fields");
                }
            }
            return new UidStatus(-1, "ERR_uid_missing");
        } catch (IOException e) {
            return new UidStatus(-1, describeError(e));
        } catch (SecurityException e) {
            return new UidStatus(-1, describeError(e));
        } finally {
            try { if (in != null) in.close(); } catch (IOException ignored) { }
        }
    }

    /**
     * Non-numeric names such as "self" map to Integer.MAX_VALUE. That value both sorts them last
     * and tells the scanners to skip them.
     */
    private static int parsePid(File entry) {
        try {
            return Integer.parseInt(entry.getName());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Returns null for an empty, unreadable or missing cmdline, which never equals the expected
     * worker text.
     */
    private static String readCmdline(File process) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(process, "cmdline"));
            byte[] buffer = new byte[MAX_CMDLINE_BYTES];
            int length = in.read(buffer);
            if (length <= 0) {
                return null;
            }
            int end = 0;
            // Stops at the first NUL byte, so only the first argument is returned, and at most 256
            // bytes of it.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, "UTF-8");
        } catch (IOException ignored) {
            return null;
        } catch (SecurityException ignored) {
            return null;
        } finally {
            try { if (in != null) in.close(); } catch (IOException ignored) { }
        }
    }

    /**
     * Orders entries by number, so "9" comes before "10" where a name order would put "10" first.
     * Equal numbers, such as two non-numeric names, fall back to the name.
     */
    private static final class SortByPid implements Comparator<File> {
        @Override public int compare(File left, File right) {
            int lp = parsePid(left);
            int rp = parsePid(right);
            if (lp < rp) return -1;
            if (lp > rp) return 1;
            return left.getName().compareTo(right.getName());
        }
    }

    private static void sortByPid(File[] entries) {
        Arrays.sort(entries, new SortByPid());
    }

    /**
     * Appends as much of the value as fits under the 22272-character limit. It returns false once
     * the value has been cut or nothing fits, which tells the caller to stop.
     */
    private static boolean appendLimited(StringBuilder output, String value) {
        // leaves room for the scan error list and the summary fields
        int remaining = MAX_EVIDENCE_CHARS - MAX_BUILDER_CHARS - 256 - output.length();
        if (remaining <= 0) {
            return false;
        }
        if (value.length() <= remaining) {
            output.append(value);
            return true;
        }
        // A cut can land inside a block, so the scan output may end without its closing "]" or
        // "}".
        output.append(value, 0, remaining);
        return false;
    }

    /**
     * Adds ",p<pid>_<field>_<value>" to the error list, without the comma for the first entry. The
     * entry is cut at 2048 characters, and entries are dropped silently after that.
     */
    private static void appendProcess(StringBuilder output, int pid,
                                      String field, String value) {
        if (output.length() >= MAX_BUILDER_CHARS) {
            return;
        }
        String prefix = output.length() == 0 ? "" : ",";
        String entry = prefix + "p" + pid + "_" + field + "_" + value;
        int remaining = MAX_BUILDER_CHARS - output.length();
        int count = Math.min(entry.length(), remaining);
        output.append(entry, 0, count);
    }

    /**
     * Reads up to maxBytes and percent-encodes them. It returns an "ERR_" string on I/O or
     * permission failure, and scanProcesses tests that prefix to detect errors.
     */
    private static String readFileCapped(File path, int maxBytes) {
        FileInputStream in = null;
        try {
            byte[] buffer = new byte[maxBytes];
            in = new FileInputStream(path);
            int length = 0;
            while (length < maxBytes) {
                int count = in.read(buffer, length, maxBytes - length);
                if (count < 0) {
                    break;
                }
                if (count == 0) {
                    break;
                }
                length += count;
            }
            return percentEncode(buffer, length);
        } catch (IOException e) {
            return describeError(e);
        } catch (SecurityException e) {
            return describeError(e);
        } finally {
            try { if (in != null) in.close(); } catch (IOException ignored) { }
        }
    }

    /**
     * Letters, digits and ".", "_", "-", ":", "/", "+", "@" pass through unchanged. Every other
     * byte becomes %XX in uppercase hex, for example a space becomes %20 and a NUL separator
     * becomes %00.
     */
    private static String percentEncode(byte[] buffer, int length) {
        char[] hex = "0123456789ABCDEF".toCharArray();
        StringBuilder encoded = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int value = buffer[i] & 0xff;
            boolean safe =
                    (value >= 'a' && value <= 'z')
                            || (value >= 'A' && value <= 'Z')
                            || (value >= '0' && value <= '9')
                            || value == '.' || value == '_' || value == '-'
                            || value == ':' || value == '/' || value == '+'
                            || value == '@';
            if (safe) {
                encoded.append((char) value);
            } else {
                encoded.append('%');
                encoded.append(hex[(value >>> 4) & 0x0f]);
                encoded.append(hex[value & 0x0f]);
            }
        }
        return encoded.toString();
    }

    /**
     * A null message becomes "null". Other strings are encoded from their UTF-8 bytes, so a
     * non-ASCII character becomes several %XX groups.
     */
    private static String percentEncodeString(String value) {
        if (value == null) {
            return "null";
        }
        try {
            byte[] bytes = value.getBytes("UTF-8");
            return percentEncode(bytes, bytes.length);
        } catch (Exception ignored) {
            return "encoding_error";
        }
    }

    /**
     * Looks up to 8 levels down the cause chain for an ErrnoException and reports its errno as
     * "ERR_errno_<n>". Otherwise it reports "ERR_<simple class name>_<encoded message>" for the
     * outer error.
     */
    private static String describeError(Throwable error) {
        int depth = 0;
        Throwable current = error;
        while (current != null && depth < 8) {
            if (current instanceof ErrnoException) {
                return "ERR_errno_" + ((ErrnoException) current).errno;
            }
            current = current.getCause();
            depth++;
        }
        String type = error == null ? "unknown" : error.getClass().getSimpleName();
        String message = error == null ? null : error.getMessage();
        return "ERR_" + type + "_" + percentEncodeString(message);
    }

    /**
     * Builds "receiver_uid=<uid>;scan_error_count=<n>;scan_errors=<list or none>;processes=<blocks
     * or none>". Each block is p<pid>{uid,cmd,status,stat,wchan,syscall,stack fields followed by
     * ;t<tid>[...] thread entries}.
     */
    private static String scanProcesses() {
        StringBuilder output = new StringBuilder();
        StringBuilder scanErrors = new StringBuilder();
        int scanErrorCount = 0;
        int vmProcessCount = 0;
        int uid = android.os.Process.myUid();
        File proc = new File("/proc");
        File[] entries;
        try {
            entries = proc.listFiles();
        } catch (SecurityException e) {
            return describeError(e);
        }
        if (entries == null) {
            return "ERR_process_list_null";
        }
        // Sorting by pid makes the caps below keep the lowest-numbered processes and threads.
        sortByPid(entries);
        for (File entry : entries) {
            int pid = parsePid(entry);
            if (pid == Integer.MAX_VALUE) {
                continue;
            }
            // A process whose status cannot be read is counted as a scan error, because its uid,
            // and so its ownership, cannot be checked.
            UidStatus status = readUidStatus(entry);
            if (status.error != null) {
                scanErrorCount++;
                appendProcess(scanErrors, pid, "status", status.error);
                continue;
            }
            // Only processes running under this receiver's own uid are examined further.
            if (status.uid != uid) {
                continue;
            }
            String cmdline = readFileCapped(new File(entry, "cmdline"), 512);
            // Only the "ERR_" prefix separates a read failure from a real command line here.
            if (cmdline.startsWith("ERR_")) {
                scanErrorCount++;
                appendProcess(scanErrors, pid, "cmdline", cmdline);
                continue;
            }
            // The check works on encoded text because ":" is not escaped, so "vmos:" survives
            // encoding unchanged.
            if (!cmdline.startsWith("vmos:")) {
                continue;
            }
            vmProcessCount++;
            // The 17th matching process adds "process_cap" and ends the scan, so at most 16 blocks
            // appear.
            if (vmProcessCount > MAX_VM_PROCESSES) {
                appendLimited(output, "process_cap");
                break;
            }
            String stat;
            String wchan;
            String syscall;
            String stack;
            // A false result means the evidence limit was reached, so the scan stops without
            // reading the threads.
            if (!appendLimited(output, "p" + pid + "{"
                    + "uid=" + status.uid
                    + ";cmd=" + cmdline
                    + ";status=" + readFileCapped(new File(entry, "status"), 4096)
                    + ";stat=" + readFileCapped(new File(entry, "stat"), 1024)
                    + ";wchan=" + readFileCapped(new File(entry, "wchan"), 256)
                    + ";syscall=" + readFileCapped(new File(entry, "syscall"), 512)
                    + ";stack=" + readFileCapped(new File(entry, "stack"), 2048))) {
                break;
            }

            File taskRoot = new File(entry, "task");
            File[] tasks;
            try {
                // A task list that cannot be read closes the block with an error field, and the
                // scan moves on to the next process.
                tasks = taskRoot.listFiles();
            } catch (SecurityException e) {
                appendLimited(output, ";task_list=" + describeError(e) + "}");
                continue;
            }
            if (tasks == null) {
                appendLimited(output, ";task_list=ERR_null}");
                continue;
            }
            sortByPid(tasks);

            int threadCount = 0;
            for (File task : tasks) {
                int tid = parsePid(task);
                if (tid == Integer.MAX_VALUE) {
                    continue;
                }
                threadCount++;
                // The 65th thread adds ";thread_cap" and the remaining threads are skipped, but
                // the block is still closed below.
                if (threadCount > MAX_THREADS_PER_PROCESS) {
                    appendLimited(output, ";thread_cap");
                    break;
                }
                stat = readFileCapped(new File(task, "stat"), 1024);
                wchan = readFileCapped(new File(task, "wchan"), 256);
                syscall = readFileCapped(new File(task, "syscall"), 512);
                stack = readFileCapped(new File(task, "stack"), 2048);
                if (!appendLimited(output, ";t" + tid + "["
                        + "stat=" + stat
                        + ";wchan=" + wchan
                        + ";syscall=" + syscall
                        + ";stack=" + stack + "]")) {
                    break;
                }
            }
            // If even the closing brace does not fit, the output is full and no more processes are
            // read.
            if (!appendLimited(output, "}")) {
                break;
            }
        }
        String summary = "receiver_uid=" + uid
                + ";scan_error_count=" + scanErrorCount
                + ";scan_errors=" + (scanErrors.length() == 0
                ? "none"
                : scanErrors.toString())
                + ";processes=";
        // The summary is added after the capped output, so that reserved room for the summary is
        // what keeps the whole string under 24576 characters.
        String processEvidence = output.length() == 0 ? "none" : output.toString();
        return summary + processEvidence;
    }

}
