/*
 * Gathers bounded diagnostics for a guest boot attempt and renders each result as a single line of
 * key=value text. HostExchangeState tallies host queries, errors and parsed guest replies until
 * finishAndDescribe freezes it. ScanContext owns the time, open-count and byte budgets and the
 * error counters that every /proc read goes through. describeProcStatus walks the process tree
 * from a root pid through those reads. describeInitExitFile checks a fixed-size binary diagnostic
 * file and decodes it with describeInitExitHeader. Each scan checks the identities it depends on
 * again after reading, so a process or file that changes mid-scan is reported as stale, changing
 * or skipped instead of being mixed into the output.
 */
package com.galtator.core;

import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import com.galtator.exsocket.protocol.BootReadiness;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeoutException;

final class DiagnosticsReporter {
    /**
     * Total bytes one ScanContext may read across all its files; readFileLimited never asks for
     * more than what is left of it.
     */
    private static final int MAX_READ_BYTES = 24 * 1024;
    /**
     * Caps both the file opens of one ScanContext and the task directory entries it may visit.
     */
    private static final int MAX_FILE_OPENS = 128;
    /**
     * Caps the task ids taken from one directory and the number of processes kept in the tree
     * walk.
     */
    private static final int MAX_TASKS = 32;
    private static final int PAGE_BYTES = 4096;

    /**
     * Holds the counters for one host exchange attempt; every mutator is synchronized, and once
     * finished is set, all of them return without changing anything, so a finished report stays
     * fixed.
     */
    public static final class HostExchangeState {
        final int vmId;
        final long attemptBoundaryNs;
        int queries;
        int responses;
        int validPending;
        int readySeen;
        int protocolInvalid;
        int generationMismatch;
        int sessionBoundaryMismatch;
        int ioErrors;
        int otherErrors;
        int transportUnavailable;
        int requestTimeouts;
        /**
         * The last* fields hold -1 until a reply passes validation, and recordResponse resets them
         * to -1 on every reply, so a rejected reply never leaves values from an earlier one
         * behind.
         */
        int lastResponseVersion = -1;
        int legacyReplies;
        int lastRomexVersion = -1;
        int lastReady = -1;
        long lastGeneration = -1;
        long lastSessionNs = -1;
        String lastErrorType = "none";
        long expectedGeneration;
        boolean requiresGeneration;
        boolean hostExchangeSeen;
        boolean finished;

        public HostExchangeState(int vmId, long attemptBoundaryNs) {
            this.vmId = vmId;
            this.attemptBoundaryNs = attemptBoundaryNs;
        }

        /**
         * Ignored after finish; with required set, recordResponse counts a non-legacy reply as a
         * generation mismatch unless it carries exactly this non-zero generation.
         */
        public synchronized void expectGeneration(long generation, boolean required) {
            if (finished) return;
            this.expectedGeneration = generation;
            this.requiresGeneration = required;
        }

        public synchronized void countQuery() {
            if (!finished) queries = saturatingIncrement(queries);
        }

        public synchronized void markHostExchangeSeen() {
            if (!finished) hostExchangeSeen = true;
        }

        public synchronized void recordError(Exception error) {
            if (finished) return;
            lastErrorType = errorTypeName(error);
            // ConnectException is an IOException, so it has to be tested before the IOException
            // branch or connection failures would be counted as plain I/O errors.
            if (error instanceof ConnectException) {
                transportUnavailable = saturatingIncrement(transportUnavailable);
            } else if (error instanceof TimeoutException) {
                requestTimeouts = saturatingIncrement(requestTimeouts);
            } else if (error instanceof IOException) {
                ioErrors = saturatingIncrement(ioErrors);
            } else {
                otherErrors = saturatingIncrement(otherErrors);
            }
        }

        // Reply format: "<1|legacy>|<generation or romex version>|<0|1 ready>|<session ns>"
        public synchronized void recordResponse(String response) {
            if (finished) return;
            // Counted before any validation, so responses includes replies that later count as
            // protocol_invalid.
            responses = saturatingIncrement(responses);
            lastResponseVersion = -1;
            lastReady = -1;
            lastGeneration = -1;
            lastSessionNs = -1;
            lastRomexVersion = -1;

            // Replies longer than 128 characters are rejected before splitting; the -1 limit keeps
            // trailing empty fields, so "1|7|0|" gives four parts and its empty last field then
            // fails Long.parseLong.
            final String[] parts = response == null || response.length() > 128
                ? null : response.split("\\|", -1);
            if (parts == null) {
                protocolInvalid = saturatingIncrement(protocolInvalid);
                return;
            }
            try {
                final boolean legacy = parts.length == 4 && "legacy".equals(parts[0]);
                // Four fields are required, the first must be "1" or "legacy", and the ready flag
                // must be exactly "0" or "1".
                if (parts.length != 4 || (!"1".equals(parts[0]) && !legacy) ||
                        (!"0".equals(parts[2]) && !"1".equals(parts[2]))) {
                    protocolInvalid = saturatingIncrement(protocolInvalid);
                    return;
                }
                // Example: "1|7|0|5000" gives generation 7, session 5000 and ready 0, so it is
                // counted as valid_pending.
                final long generation = Long.parseLong(parts[1]);
                final long sessionNs = Long.parseLong(parts[3]);
                if (generation < 0 || sessionNs < 0) {
                    protocolInvalid = saturatingIncrement(protocolInvalid);
                    return;
                }
                // The pattern allows 1 to 999999999 with no leading zero, so the cast to int below
                // cannot lose digits; values outside it are rejected before the BootReadiness
                // check.
                if (legacy && (!parts[1].matches("[1-9][0-9]{0,8}") ||
                        !BootReadiness.isVerifiedLegacyRomex((int) generation))) {
                    protocolInvalid = saturatingIncrement(protocolInvalid);
                    return;
                }
                // Legacy replies are reported as version 2 and carry their number in
                // last_romex_version instead of last_generation.
                lastResponseVersion = legacy ? 2 : 1;
                lastReady = Integer.parseInt(parts[2]);
                if (legacy) {
                    legacyReplies = saturatingIncrement(legacyReplies);
                    lastRomexVersion = (int) generation;
                } else {
                    lastGeneration = generation;
                }
                lastSessionNs = sessionNs;
                if (lastReady == 0) {
                    validPending = saturatingIncrement(validPending);
                } else {
                    readySeen = saturatingIncrement(readySeen);
                }
                // An expected generation of 0 can never match, so while a generation is required
                // every non-legacy reply counts as a mismatch until expectGeneration supplies a
                // non-zero value.
                if (!legacy && requiresGeneration &&
                        (expectedGeneration == 0 || generation != expectedGeneration)) {
                    generationMismatch = saturatingIncrement(generationMismatch);
                }
                // A session timestamp at or before the attempt boundary still counts as a valid
                // reply but is also counted as a boundary mismatch.
                if (sessionNs <= attemptBoundaryNs) {
                    sessionBoundaryMismatch = saturatingIncrement(sessionBoundaryMismatch);
                }
            } catch (NumberFormatException e) {
                protocolInvalid = saturatingIncrement(protocolInvalid);
            }
        }

        public synchronized String describe() {
            return "version=1 vm_id=" + vmId +
                    " attempt_boundary_ns=" + attemptBoundaryNs +
                    " expected_generation=" + expectedGeneration +
                    " requires_generation=" + requiresGeneration +
                    " host_exchange_seen=" + hostExchangeSeen +
                    " guest_reply_seen=" + (responses > 0) +
                    " queries=" + queries +
                    " responses=" + responses +
                    " transport_unavailable=" + transportUnavailable +
                    " request_timeout=" + requestTimeouts +
                    " io_error=" + ioErrors +
                    " other_error=" + otherErrors +
                    " valid_pending=" + validPending +
                    " ready_seen=" + readySeen +
                    " protocol_invalid=" + protocolInvalid +
                    " generation_mismatch=" + generationMismatch +
                    " session_boundary_mismatch=" + sessionBoundaryMismatch +
                    " last_error_type=" + lastErrorType +
                    " last_response_version=" + lastResponseVersion +
                    " legacy_replies=" + legacyReplies +
                    " last_romex_version=" + lastRomexVersion +
                    " last_ready=" + lastReady +
                    " last_generation=" + lastGeneration +
                    " last_session_ns=" + lastSessionNs;
        }

        /**
         * Sets finished and builds the line under the same lock, so no update can land between the
         * two.
         */
        public synchronized String finishAndDescribe() {
            finished = true;
            return describe();
        }
    }

    /**
     * Identity of one process or thread read from a stat file, with a role name and the one-letter
     * state field.
     */
    public static final class ProcessEntry {
        final int pid;
        final int ppid;
        final long startTime;
        final String role;
        final String state;

        public ProcessEntry(int pid, int ppid, long startTime, String role, String state) {
            this.pid = pid;
            this.ppid = ppid;
            this.startTime = startTime;
            this.role = role;
            this.state = state;
        }

        /**
         * pid, ppid and start time must all match, so a reused pid or a reparented process counts
         * as a different process; null never matches.
         */
        public boolean sameIdentity(ProcessEntry other) {
            return other != null && pid == other.pid && ppid == other.ppid
                    && startTime == other.startTime;
        }
    }

    /**
     * Per-scan budget and counter holder; every /proc read in the scan goes through
     * readFileLimited, which enforces the deadline, open and byte limits and records each failure.
     */
    public static class ScanContext {
        final long deadlineNanos;
        int reads;
        int bytesRead;
        int readErrors;
        int readDenied;
        int vanished;
        int parseErrors;
        int taskEntries;
        boolean limited;
        int skipped;
        String lastProcErrorType = "none";

        public ScanContext() {
            // The default deadline is 250 ms from now on the elapsed-realtime clock.
            this(SystemClock.elapsedRealtimeNanos() + 250_000_000L);
        }

        public ScanContext(long deadlineNanos) {
            this.deadlineNanos = deadlineNanos;
        }

        public long nowNanos() {
            return SystemClock.elapsedRealtimeNanos();
        }

        public boolean budgetExpired() {
            return nowNanos() >= deadlineNanos;
        }

        public long clockTicks() {
            // Clock ticks per second, the unit of the start time field in stat files.
            return Os.sysconf(OsConstants._SC_CLK_TCK);
        }

        /**
         * Returns null both when the file could not be read and when it could not be parsed; only
         * the second case adds to parseErrors.
         */
        public ProcessEntry readProcStat(int pid) {
            final String line = readFileLimited(new File("/proc/" + pid + "/stat"), 1024);
            if (line == null) return null;
            final ProcessEntry entry = parseStatLine(line, pid);
            if (entry == null) parseErrors++;
            return entry;
        }

        public ProcessEntry readTaskStat(int root, int pid) {
            final String line = readFileLimited(
                    new File("/proc/" + root + "/task/" + pid + "/stat"), 1024);
            if (line == null) return null;
            final ProcessEntry entry = parseStatLine(line, pid);
            if (entry == null) parseErrors++;
            return entry;
        }

        /**
         * On failure the pid alone is returned, since on Linux the main thread's task id equals
         * the process id, so the main thread can still be examined.
         */
        public int[] readTaskIds(int pid) {
            try {
                return TaskLister.listTaskIds(
                        new File("/proc/" + pid + "/task"), this);
            } catch (IOException | SecurityException e) {
                readErrors++;
                lastProcErrorType = errorTypeName(e);
                limited = true;
                return new int[] { pid };
            }
        }

        // A read that fills the whole buffer is treated as truncated and discarded.
        public String readFileLimited(File file, int limitBytes) {
            // Once any budget is used up, every later read fails fast and marks the scan as
            // limited.
            if (budgetExpired() || reads >= MAX_FILE_OPENS ||
                    bytesRead >= MAX_READ_BYTES) {
                limited = true;
                return null;
            }
            reads++;
            FileDescriptor fd = null;
            try {
                fd = Os.open(file.getPath(),
                        OsConstants.O_RDONLY | OsConstants.O_CLOEXEC
                                | OsConstants.O_NOFOLLOW | OsConstants.O_NONBLOCK, 0);
                // Always positive here, since bytesRead below MAX_READ_BYTES was checked above.
                final int remaining = MAX_READ_BYTES - bytesRead;
                final int requested = Math.min(limitBytes, remaining);
                final byte[] buffer = new byte[requested];
                final int length = Os.read(fd, buffer, 0, buffer.length);
                if (length < 0) {
                    readErrors++;
                    return null;
                }
                bytesRead += length;
                // A full buffer may mean more data follows, so it is discarded; example: a
                // 1024-byte limit with only 300 bytes of budget left requests 300, and a 300-byte
                // read returns null.
                if (length == buffer.length) {
                    limited = true;
                    return null;
                }
                return new String(buffer, 0, length, StandardCharsets.US_ASCII);
            } catch (ErrnoException e) {
                readErrors++;
                lastProcErrorType = errorTypeName(e);
                // Permission failures and vanished processes are counted separately but also add
                // to readErrors.
                if (e.errno == OsConstants.EACCES || e.errno == OsConstants.EPERM) {
                    readDenied++;
                }
                if (e.errno == OsConstants.ENOENT || e.errno == OsConstants.ESRCH) {
                    vanished++;
                }
                return null;
            } catch (IOException | SecurityException e) {
                readErrors++;
                lastProcErrorType = errorTypeName(e);
                return null;
            } finally {
                // The descriptor is closed on every path; a failed close only adds to readErrors.
                if (fd != null) {
                    try {
                        Os.close(fd);
                    } catch (ErrnoException ignored) {
                        readErrors++;
                    }
                }
            }
        }
    }

    /**
     * Turns a task directory listing into numeric task ids within the budgets of a shared
     * ScanContext.
     */
    public static final class TaskLister {
        public static int[] collectTaskIds(Iterator<Path> paths,
                DiagnosticsReporter.ScanContext context) {
            final int[] tasks = new int[MAX_TASKS];
            int count = 0;
            int seen = 0;
            // Stops on the deadline, after MAX_TASKS entries of this directory, or after
            // MAX_FILE_OPENS entries across all calls for this context, since taskEntries is never
            // reset.
            while (!context.budgetExpired()) {
                if (seen >= MAX_TASKS || context.taskEntries >= MAX_FILE_OPENS) {
                    context.limited = true;
                    break;
                }
                if (!paths.hasNext()) break;
                final Path path = paths.next();
                seen++;
                context.taskEntries++;
                final String name = path.getFileName().toString();
                try {
                    // At most ten digits with no leading zero; a ten-digit name above
                    // Integer.MAX_VALUE such as 9999999999 throws in parseInt and is counted as a
                    // parse error.
                    if (!name.matches("[1-9][0-9]{0,9}")) {
                        context.parseErrors++;
                        continue;
                    }
                    final int pid = Integer.parseInt(name);
                    if (pid > 0) tasks[count++] = pid;
                    else context.parseErrors++;
                } catch (NumberFormatException e) {
                    context.parseErrors++;
                }
            }
            // count never exceeds seen, which is capped at MAX_TASKS, so the fixed array cannot
            // overflow; the copy trims it to the ids found.
            return Arrays.copyOf(tasks, count);
        }

        public static int[] listTaskIds(File taskDirectory,
                DiagnosticsReporter.ScanContext context) throws IOException {
            // try-with-resources closes the directory stream even when collection stops early.
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(taskDirectory.toPath())) {
                return collectTaskIds(stream.iterator(), context);
            }
        }
    }

    private DiagnosticsReporter() {
    }

    /**
     * Walks the tree from rootPid breadth first through each thread's children file, then checks
     * every kept process again before reporting it; any change to the root's identity during the
     * scan yields stale, and a lost root yields partial with identity_unavailable.
     */
    public static String describeProcStatus(int rootPid, long windowStartNs,
            ScanContext context) {
        final ProcessEntry root = context.readProcStat(rootPid);
        if (root == null) {
            return "proc_status=unavailable" + describeScanCounters(context);
        }
        try {
            // Convert nanoseconds to clock ticks, the unit of the start time in /proc/<pid>/stat.
            final long clocks = context.clockTicks();
            // Seconds and the remainder are converted apart so the product does not overflow;
            // example: 2_500_000_000 ns at 100 ticks per second gives 2 * 100 + 500_000_000 * 100
            // / 1_000_000_000 = 250 ticks.
            final long windowStartTicks =
                    windowStartNs / 1_000_000_000L * clocks
                            + (windowStartNs % 1_000_000_000L) * clocks / 1_000_000_000L;
            final long now = context.nowNanos();
            final long nowTicks = now / 1_000_000_000L * clocks
                    + (now % 1_000_000_000L) * clocks / 1_000_000_000L;
            // A non-positive tick rate, or a root that started before the window or after now, is
            // reported as stale.
            if (clocks <= 0 || root.startTime < windowStartTicks || root.startTime > nowTicks) {
                return "proc_status=stale";
            }
        } catch (RuntimeException e) {
            return "proc_status=unavailable proc_error_type=" + errorTypeName(e);
        }

        final ArrayList<ProcessEntry> nodes = new ArrayList<>();
        nodes.add(root);
        // nodes grows while it is read, so the index loop visits children appended by earlier
        // iterations in breadth-first order.
        for (int index = 0; index < nodes.size() && !context.budgetExpired(); index++) {
            // Stopping 24 opens short of the limit keeps room for the later checks and for the
            // final root reads.
            if (context.reads >= MAX_FILE_OPENS - 24) {
                context.limited = true;
                break;
            }
            final ProcessEntry parent = nodes.get(index);
            // The parent's stat is read again before and after listing its tasks, so a pid reused
            // in between is skipped instead of having its threads credited to the old process.
            final ProcessEntry beforeChildren =
                    context.readProcStat(parent.pid);
            if (!parent.sameIdentity(beforeChildren)) {
                context.skipped++;
                continue;
            }
            final int[] taskIds = context.readTaskIds(parent.pid);
            if (!parent.sameIdentity(context.readProcStat(parent.pid))) {
                context.skipped++;
                continue;
            }
            for (final int taskId : taskIds) {
                if (context.budgetExpired() || context.reads >= MAX_FILE_OPENS - 24) {
                    context.limited = true;
                    break;
                }
                final ProcessEntry task = context.readTaskStat(parent.pid, taskId);
                // A thread that claims to be older than its process cannot belong to it and is
                // skipped.
                if (task == null || task.startTime < parent.startTime) {
                    context.skipped++;
                    continue;
                }
                final String childrenText = context.readFileLimited(
                        new File("/proc/" + parent.pid + "/task/" + taskId + "/children"), 1024);
                if (childrenText == null) continue;
                // The thread and its process are checked again after reading children, so a list
                // read from a thread that was replaced is dropped.
                if (!task.sameIdentity(context.readTaskStat(parent.pid, taskId)) ||
                        !parent.sameIdentity(context.readProcStat(parent.pid))) {
                    context.skipped++;
                    continue;
                }
                if (childrenText.trim().isEmpty()) continue;
                // Example: a children file "812 813 " is trimmed and split into "812" and "813".
                for (String childValue : childrenText.trim().split(" +")) {
                    if (nodes.size() >= MAX_TASKS || context.budgetExpired() ||
                            context.reads >= MAX_FILE_OPENS - 24) {
                        context.limited = true;
                        break;
                    }
                    try {
                        final int childPid = Integer.parseInt(childValue);
                        if (childPid <= 0) {
                            context.parseErrors++;
                            continue;
                        }
                        // Linear scan over at most MAX_TASKS nodes; a pid already in the tree is
                        // not added twice, which also stops cycles.
                        boolean known = false;
                        for (ProcessEntry node : nodes) {
                            if (node.pid == childPid) known = true;
                        }
                        if (known) continue;
                        final ProcessEntry child = context.readProcStat(childPid);
                        // The child must name this parent as its ppid and must not predate it,
                        // which rejects a reused pid found in a stale list.
                        if (child == null || child.ppid != parent.pid ||
                                child.startTime < parent.startTime) {
                            context.skipped++;
                            continue;
                        }
                        nodes.add(child);
                    } catch (NumberFormatException e) {
                        context.parseErrors++;
                    }
                }
            }
        }

        // The root is read again after the walk, so a root that exited or was replaced during it
        // is reported instead of its tree.
        final ProcessEntry finalRoot = context.readProcStat(rootPid);
        if (finalRoot == null) {
            return "proc_status=partial identity_unavailable=true"
                    + describeScanCounters(context);
        }
        if (!root.sameIdentity(finalRoot)) {
            return "proc_status=stale";
        }

        // Known roles are listed in the first pass, "other" processes in the second.
        final StringBuilder details = new StringBuilder();
        int kept = 0;
        // Pass 0 takes only processes with a known role and pass 1 only "other", so known roles
        // come first even when the budget ends the listing early.
        for (int pass = 0; pass < 2; pass++) {
            for (ProcessEntry node : nodes) {
                if (node.role.equals("other") == (pass == 0)) continue;
                // Stopping three opens short of the limit leaves room for the final root read
                // below.
                if (context.budgetExpired() || context.reads >= MAX_FILE_OPENS - 3) {
                    context.limited = true;
                    break;
                }
                final ProcessEntry current = context.readProcStat(node.pid);
                if (!node.sameIdentity(current)) {
                    context.skipped++;
                    continue;
                }
                // Every non-root entry must still have its recorded parent in the tree with an
                // unchanged identity; the root has no such check.
                if (node.pid != rootPid) {
                    ProcessEntry parent = null;
                    for (ProcessEntry candidate : nodes) {
                        if (candidate.pid == node.ppid) parent = candidate;
                    }
                    if (parent == null || !parent.sameIdentity(
                            context.readProcStat(parent.pid))) {
                        context.skipped++;
                        continue;
                    }
                }
                details.append(" [pid=").append(node.pid)
                        .append(" ppid=").append(node.ppid)
                        .append(" role=").append(node.role)
                        .append(" state=").append(node.state)
                        .append(']');
                kept++;
            }
        }
        // One more root check after the listing, since the extra reads above take time.
        final ProcessEntry verifiedRoot = context.readProcStat(rootPid);
        if (verifiedRoot == null) {
            return "proc_status=partial identity_unavailable=true"
                    + describeScanCounters(context);
        }
        if (!root.sameIdentity(verifiedRoot)) {
            return "proc_status=stale";
        }

        // Successful scans are always labelled partial with coverage_limited=true, since only
        // descendants found through children files are covered.
        return "proc_status=partial coverage_limited=true root_pid=" + rootPid
                + " kept=" + kept + describeScanCounters(context)
                + " scope=owned_task_children" + details;
    }

    private static String describeScanCounters(ScanContext context) {
        return " reads=" + context.reads +
                " bytes=" + context.bytesRead +
                " read_errors=" + context.readErrors +
                " read_denied=" + context.readDenied +
                " vanished=" + context.vanished +
                " parse_errors=" + context.parseErrors +
                " task_entries=" + context.taskEntries +
                " skipped=" + context.skipped +
                " limited=" + context.limited +
                " budget_expired=" + context.budgetExpired() +
                " last_proc_error_type=" + context.lastProcErrorType;
    }

    /**
     * Opens tmp/init-exit-diag-<generation>.bin under the canonical control directory, checks its
     * metadata and 40-byte header, then accepts the page only when two reads agree; every result
     * is a native_status string, and errors are mapped to missing, denied or readerror.
     */
    public static String describeInitExitFile(File descriptor, int pid, long generation, int initRole,
            long windowStartNs, ScanContext context) {
        if (generation <= 0) return "native_status=generation_missing";
        if (context.budgetExpired()) return "native_status=skipped_budget";
        FileDescriptor fd = null;
        try {
            // The canonical path resolves any symlinks in the control directory itself.
            final File controlDir = descriptor.getCanonicalFile();
            final File tmpDirectory = new File(controlDir, "tmp");
            // If tmp is not already in canonical form, some component resolves elsewhere, for
            // example through a symlink, so the file is refused.
            if (!tmpDirectory.equals(tmpDirectory.getCanonicalFile())) {
                return "native_status=denied";
            }
            final File file = new File(tmpDirectory, "init-exit-diag-" + generation + ".bin");
            fd = Os.open(file.getPath(),
                    OsConstants.O_RDONLY | OsConstants.O_CLOEXEC
                            | OsConstants.O_NOFOLLOW | OsConstants.O_NONBLOCK, 0);
            // This first fstat is the reference that sameFileIdentity compares against after every
            // page read.
            StructStat first = Os.fstat(fd);
            if (!isExpectedDiagFile(first)) return "native_status=denied";
            // The header is read and checked against pid, generation, role, uid and the time
            // window before any page read.
            byte[] headerBytes = preadFully(fd, 40);
            String header = describeInitExitHeader(headerBytes, pid, generation, initRole,
                    android.os.Process.myUid(), windowStartNs, SystemClock.elapsedRealtimeNanos());
            if (!header.equals("native_status=header_verified")) return header;
            // The file may be written concurrently: accept it only once two reads agree.
            for (int attempt = 0; attempt < 3; attempt++) {
                if (context.budgetExpired()) return "native_status=partial_budget";
                // Both reads start at offset 0 via pread, so the descriptor position plays no
                // part.
                byte[] first4K = preadFully(fd, PAGE_BYTES);
                byte[] second4K = preadFully(fd, PAGE_BYTES);
                StructStat after = Os.fstat(fd);
                // A different device, inode or owner, or metadata that no longer passes
                // isExpectedDiagFile, means the file was replaced or altered.
                if (!sameFileIdentity(first, after)) {
                    return "native_status=changing";
                }
                if (first4K.length != PAGE_BYTES || second4K.length != PAGE_BYTES) {
                    return "native_status=incomplete";
                }
                // The page's first 40 bytes must still equal the header that was checked, so a
                // rewritten header cannot slip in with a stable page.
                if (!Arrays.equals(headerBytes, Arrays.copyOf(second4K, 40))) {
                    return "native_status=changing";
                }
                // Only a page that is the same on two reads in a row is decoded; three attempts
                // that never agree end as changing.
                if (Arrays.equals(first4K, second4K)) {
                    return describeInitExitHeader(second4K, pid, generation, initRole,
                            android.os.Process.myUid(), windowStartNs,
                            SystemClock.elapsedRealtimeNanos());
                }
            }
            return "native_status=changing";
        } catch (ErrnoException e) {
            // ENOENT maps to missing; EACCES, EPERM and ELOOP, which O_NOFOLLOW gives for a
            // symlinked file, map to denied; every other errno maps to readerror.
            return "native_status=" + (e.errno == OsConstants.ENOENT ? "missing" :
                    (e.errno == OsConstants.EACCES || e.errno == OsConstants.EPERM ||
                            e.errno == OsConstants.ELOOP ? "denied" : "readerror")) +
                    " native_error_type=" + errorTypeName(e);
        } catch (IOException e) {
            return "native_status=readerror native_error_type=" + errorTypeName(e);
        } finally {
            if (fd != null) {
                try {
                    Os.close(fd);
                } catch (ErrnoException ignored) {
                    context.readErrors++;
                }
            }
        }
    }

    /**
     * Compares device, inode and owner, and also requires the later stat to still pass
     * isExpectedDiagFile.
     */
    private static boolean sameFileIdentity(StructStat before, StructStat after) {
        return isExpectedDiagFile(after) && before.st_dev == after.st_dev && before.st_ino == after.st_ino
                && before.st_uid == after.st_uid;
    }

    // Regular single-link file of one page, mode 0600, owned by this app.
    private static boolean isExpectedDiagFile(StructStat stat) {
        return OsConstants.S_ISREG(stat.st_mode) && stat.st_size == 4096
                && (stat.st_mode & 07777) == 0600 && stat.st_uid == android.os.Process.myUid()
                && stat.st_nlink == 1;
    }

    /**
     * Issues a single pread at offset 0; a short read gives a shorter array, and a negative count
     * is clamped to an empty one.
     */
    private static byte[] preadFully(FileDescriptor fd, int length) throws ErrnoException,
            InterruptedIOException {
        byte[] buffer = new byte[length];
        int read = Os.pread(fd, buffer, 0, length, 0);
        return read == length ? buffer : Arrays.copyOf(buffer, Math.max(0, read));
    }

    /**
     * Reads little-endian fields by fixed offset; a 40-byte input checks only the header, and a
     * 4096-byte input also decodes the status fields and four slots of 56 bytes starting at offset
     * 112.
     */
    public static String describeInitExitHeader(byte[] bytes, int pid, long generation, int initRole,
            int uid, long windowStartNs, long windowEndNs) {
        if (bytes.length != 40 && bytes.length != 4096) return "native_status=incomplete";
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Magic, format version 1 and page size.
        if (b.getInt(0) != 0x31445849 || b.getInt(4) != 1 || b.getInt(8) != 4096) {
            return "native_status=invalid";
        }
        // Header checks: pid at 12, generation at 16, a timestamp at 24 that must lie within the
        // window, role at 32 and uid at 36; any mismatch or non-positive expected value yields
        // stale.
        if (pid <= 0 || generation <= 0 || initRole <= 0 ||
                (b.getInt(12) != pid) ||
                b.getLong(16) != generation || b.getInt(32) != initRole ||
                b.getInt(36) != uid || windowStartNs <= 0 || windowEndNs < windowStartNs ||
                b.getLong(24) < windowStartNs || b.getLong(24) > windowEndNs) {
            return "native_status=stale";
        }
        if (bytes.length == 40) return "native_status=header_verified";
        int busy = 0;
        // A slot whose sequence is negative counts as busy.
        for (int i = 0; i < 4; i++) if (b.getInt(112 + i * 56) < 0) busy++;
        // && binds tighter than ||, so the page is incomplete when any slot is busy or when the
        // value at 48 is non-zero while the flag at 56 is zero.
        boolean partial = busy > 0 || b.getInt(48) != 0 && b.getInt(56) == 0;
        final StringBuilder description = new StringBuilder("native_status=").append(partial ? "incomplete" : "complete")
                .append(" init_exit_recorded=").append(b.getInt(56) == 1)
                .append(" next_sequence=").append(unsignedToLong(b.getInt(40)))
                .append(" dropped=").append(unsignedToLong(b.getInt(44)))
                .append(" frozen=").append(unsignedToLong(b.getInt(48)))
                .append(" exit_sequence=").append(unsignedToLong(b.getInt(52)))
                .append(" exit_entries=").append(unsignedToLong(b.getInt(60)))
                .append(" last_phase=").append(unsignedToLong(b.getInt(64)))
                .append(" busy_slots=").append(busy);
        // The first exit code at offset 80 is printed only when the flag at 56 is 1.
        if (b.getInt(56) == 1) description.append(" first_exit_code=").append(b.getInt(80));
        for (int slot = 0; slot < 4; slot++) {
            int offset = 112 + slot * 56;
            // Slots with a zero or negative sequence are left out of the listing; busy ones are
            // already counted above.
            if (b.getInt(offset) <= 0) continue;
            String fragment = " s" + slot + "_sequence=" + b.getInt(offset) + " signo="
                    + b.getInt(offset + 8) + " code=" + b.getInt(offset + 12);
            // Keeps the line under about 490 characters; the first slot that would pass that mark
            // ends the list with slots_truncated=1.
            if (description.length() + fragment.length() > 490) {
                description.append(" slots_truncated=1");
                break;
            }
            description.append(fragment);
        }
        return description.toString();
    }

    /**
     * Parses a stat line into a ProcessEntry, or returns null when the pid does not match or any
     * field is malformed, since every RuntimeException is caught.
     */
    public static ProcessEntry parseStatLine(String line, int expectedPid) {
        try {
            final int open = line.indexOf('(');
            // The command name may itself contain parentheses, so the last ')' marks its end.
            final int close = line.lastIndexOf(')');
            // open < 2 requires at least one pid digit and a space before the '('.
            if (open < 2 || close <= open ||
                    Integer.parseInt(line.substring(0, open).trim()) != expectedPid) {
                return null;
            }
            // After the name, fields[0] is the state, fields[1] the ppid and fields[19] the start
            // time in clock ticks.
            final String[] fields = line.substring(close + 1).trim().split(" +");
            if (fields.length < 20 || !fields[0].matches("[RSDZTtXxKWPI]")) {
                return null;
            }
            final int ppid = Integer.parseInt(fields[1]);
            final long startTime = Long.parseLong(fields[19]);
            // A negative ppid or a non-positive start time is rejected, which also guards the
            // start time checks in the tree walk.
            if (ppid < 0 || startTime <= 0) return null;
            String cmd = line.substring(open + 1, close);
            // The two prefixed names here fill the 15-character limit of the kernel's command
            // name, so they are mapped to their full role names before the prefix is stripped.
            if (cmd.equals("vmos:system_ser")) cmd = "system_server";
            else if (cmd.equals("vmos:surfacefli")) cmd = "surfaceflinger";
            if (cmd.startsWith("vmos:")) cmd = cmd.substring(5);
            // Example: "zygote64_3" becomes "zygote64", while "zygote64_03" keeps its suffix and
            // ends up as other.
            if (cmd.matches("(init|zygote|zygote64|romex)_[1-9][0-9]*")) {
                cmd = cmd.substring(0, cmd.indexOf('_'));
            }
            final String role =
                    cmd.equals("init") || cmd.equals("zygote")
                            || cmd.equals("zygote64") || cmd.equals("system_server")
                            || cmd.equals("surfaceflinger") || cmd.equals("romex")
                            ? cmd : "other";
            return new ProcessEntry(expectedPid, ppid, startTime, role, fields[0]);
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    /**
     * Example: -1 becomes 4294967295.
     */
    private static long unsignedToLong(int value) {
        return value & 0xffffffffL;
    }

    /**
     * Class simple names outside the pattern, such as the empty name of an anonymous class or
     * names longer than 64 characters, are reported as OtherError.
     */
    public static String errorTypeName(Throwable error) {
        final String name = error.getClass().getSimpleName();
        return name.matches("[A-Za-z0-9_]{1,64}") ? name : "OtherError";
    }

    /**
     * Public access to the saturating increment used by the counters above.
     */
    public static int safeIncrement(int value) {
        return saturatingIncrement(value);
    }

    /**
     * Stops at Integer.MAX_VALUE instead of wrapping to a negative count.
     */
    private static int saturatingIncrement(int value) {
        return value == Integer.MAX_VALUE ? value : value + 1;
    }
}
