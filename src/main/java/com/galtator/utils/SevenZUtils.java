/*
 * Builds 7z command lines for listing, extracting, reading and zipping archives and runs them
 * through runProcess. runProcess swaps in the bundled binary, passes the thread's
 * SevenZProcessDeadline and feeds each output line to a ReadLineCallback whose value becomes the
 * result. Progress lines are parsed into fractions for an OnSevenZProgressListener, and the
 * success marker decides whether extraction or zipping counts as done. The rest guards per-VM
 * install roots: RootGuard pairs an in-process set of canonical lock paths with a file lock, and
 * InstallScope adds a .pending marker plus a NativeProcessRegistry scope whose cancel hook removes
 * the marker and releases the lock. lockForDeletion refuses a root while that marker or the
 * install-vm scope is present.
 */
package com.galtator.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galtator.sdk.VMOSAppContext;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SevenZUtils {
    /**
     * When non-null, get7zFile uses this binary instead of the bundled lib7z.so.
     */
    public static File custom7zFile;
    /**
     * Substring that 7z prints on success; the parsers return TRUE for lines containing it.
     */
    private static final String SUCCESS_MARKER = "Everything is Ok";

    public interface OnSevenZProgressListener {
        void onProgress(String message, float progress);
    }

    public interface ReadLineCallback<T> {
        T onReadLine(String line);
    }

    /**
     * Returns TRUE on the success line and null for every other line.
     */
    private static final class SuccessMarkerReader implements ReadLineCallback<Boolean> {
        @Override
        public Boolean onReadLine(String line) {
            return SevenZUtils.isSuccessMarker(line);
        }
    }

    /**
     * Picks a progress parser by target: 0 for the '+' form used by zipArchive, 1 for the '-' form
     * used by extraction. delegate must be an OnSevenZProgressListener or null.
     */
    private static final class DelegatingLineCallback implements ReadLineCallback<Boolean> {
        private final int target;
        private final Object delegate;

        DelegatingLineCallback(int target, Object delegate) {
            this.target = target;
            this.delegate = delegate;
        }

        @Override
        public Boolean onReadLine(String line) {
            switch (target) {
                case 0: return SevenZUtils.parsePlusProgress((OnSevenZProgressListener) delegate, line);
                case 1: return SevenZUtils.parseDashProgress((OnSevenZProgressListener) delegate, line);
                default: throw new AssertionError();
            }
        }
    }

    /**
     * Picks an append step by target: 0 keeps each line and returns TRUE, while 1 and 2 join lines
     * with "; " and return null.
     */
    private static final class BuilderLineCallback implements ReadLineCallback<Boolean> {
        private final int target;
        private final StringBuilder builder;

        BuilderLineCallback(StringBuilder builder, int target) {
            this.target = target;
            this.builder = builder;
        }

        @Override
        public Boolean onReadLine(String line) {
            switch (target) {
                case 0: return SevenZUtils.appendNewLineSegment(builder, line);
                case 1: return SevenZUtils.appendSegmentQuiet(builder, line);
                case 2: return SevenZUtils.appendSegmentLine(builder, line);
                default: throw new AssertionError();
            }
        }
    }

    private static Boolean appendSegmentQuiet(StringBuilder sb, String line) {
        sb.append(line).append("; ");
        return null;
    }

    /**
     * Returns TRUE for every line, and readEntryText checks for that value as its success signal.
     */
    private static Boolean appendNewLineSegment(StringBuilder sb, String line) {
        sb.append(line).append("\n");
        return true;
    }

    private static Boolean isSuccessMarker(String line) {
        if (line.contains(SUCCESS_MARKER)) {
            return true;
        }
        return null;
    }

    static Boolean appendSegmentLine(StringBuilder sb, String line) {
        sb.append(line).append("; ");
        return null;
    }

    /**
     * For a line such as " 42% 3 - dir/a.txt", the text before the first '-' gives 42, reported as
     * 0.42, and "dir/a.txt" becomes the message; with no '-' the message is null. Progress lines
     * are never checked for the success marker, and with a null listener every line goes straight
     * to the marker check.
     */
    private static Boolean parseDashProgress(OnSevenZProgressListener listener, String line) {
        if (listener != null && Pattern.matches("\\s*[0-9]+%.*", line)) {
            String percentTail = null;
            String[] tokens = line.split("-", 2);
            if (tokens.length > 0) {
                if (tokens.length >= 2) percentTail = tokens[1].trim();
                Matcher matcher = Pattern.compile("[0-9]+").matcher(tokens[0].trim());
                if (matcher.find()) {
                    listener.onProgress(percentTail, Float.parseFloat(matcher.group(0)) / 100f);
                }
            }
        } else if (line.contains(SUCCESS_MARKER)) {
            return true;
        }
        return null;
    }

    private static Boolean parsePlusProgress(OnSevenZProgressListener listener, String line) {
        if (listener != null && Pattern.matches("\\s*[0-9]+%.*", line)) {
            // The split has no limit, so for a name containing '+' only the part up to that '+' is
            // reported.
            String[] parts = line.split("\\+");
            if (parts != null && parts.length > 0) {
                String name = null;
                if (parts.length >= 2) {
                    name = parts[1].trim();
                }
                // For "  15% 2 + docs/a.txt" the first number is 15, reported as 0.15 with the
                // name "docs/a.txt".
                Matcher matcher = Pattern.compile("[0-9]+").matcher(parts[0].trim());
                if (matcher.find()) {
                    String group = matcher.group(0);
                    if (group != null) {
                        listener.onProgress(name, Float.parseFloat(group) / 100f);
                    }
                }
            }
        } else if (line.contains(SUCCESS_MARKER)) {
            return true;
        }
        return null;
    }

    /**
     * Lists the archive filtered to subfileName and reports whether any output line contains two
     * spaces followed by the name. The name is compiled as a regex, so characters such as '.'
     * match more than themselves. A missing archive returns false without running 7z.
     */
    public static boolean checkZipContainsSubfile(Context ctx, String zipPath, String subfileName) {
        if (!new File(zipPath).exists()) {
            return false;
        }
        List<String> cmd = new ArrayList<>();
        cmd.add( "7z");
        cmd.add( "l");
        cmd.add(zipPath);
        cmd.add(subfileName);
        String result = runWithoutTag(ctx, cmd.toArray(new String[0]), new ReadLineCallback<String>() {
            private String expression = "  " + subfileName;
            private Pattern pattern = Pattern.compile(this.expression);

            @Override
            public String onReadLine(String line) {
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    return line;
                }
                return null;
            }
        }, null);
        return !TextUtils.isEmpty(result);
    }

    public static List<String> getArchiveFiles(Context ctx, String zipPath) {
        List<String> cmd = new ArrayList<>();
        cmd.add( "7z");
        cmd.add( "l");
        cmd.add(zipPath);
        final List<String> fileList = new ArrayList<>();
        runWithoutTag(ctx, cmd.toArray(new String[0]), new ReadLineCallback<Void>() {
            // Entries follow the first dashed separator line and end at the next one.
            private Boolean inFileList;

            @Override
            public Void onReadLine(String line) {
                // Only the last space-separated token is kept, so a name containing spaces yields
                // just its final word; an empty line gives an empty token and is skipped.
                String[] split = line.split(" ");
                if (split.length > 0) {
                    line = split[split.length - 1].trim();
                    if (TextUtils.isEmpty(line)) {
                        return null;
                    }
                    if (line.contains("----")) {
                        // The flag goes from null to true at the first dashed line, then to false
                        // at the second, and stays false after that. Only rows between the first
                        // two separators are collected.
                        inFileList = inFileList != null ? false : true;
                        return null;
                    } else if (inFileList != null && inFileList) {
                        fileList.add(line);
                    }
                }
                return null;
            }
        }, null);
        return fileList;
    }

    /**
     * Finds a listing line containing "N files" and returns its purely numeric space-separated
     * tokens; for "  12345  6789  3 files, 1 folders" that gives [12345, 6789, 3, 1]. Returns null
     * when no such line is matched.
     */
    public static Long[] getArchiveLengthInfo(Context ctx, String zipPath) {
        List<String> cmd = new ArrayList<>();
        cmd.add( "7z");
        cmd.add( "l");
        cmd.add(zipPath);
        String result = runWithoutTag(ctx, cmd.toArray(new String[0]), new ReadLineCallback<String>() {
            final Pattern filesLine = Pattern.compile("\\d+ files");

            @Override
            public String onReadLine(String line) {
                Matcher matcher = filesLine.matcher(line);
                if (matcher.find()) {
                    return line;
                }
                return null;
            }
        }, null);
        Long[] results = null;
        if (result != null) {
            String[] split = result.split(" ");
            List<Long> list = new ArrayList<>();
            Pattern pattern = Pattern.compile("^\\d+$");
            for (String s : split) {
                Matcher m = pattern.matcher(s);
                if (m.find()) {
                    list.add(Long.parseLong(s));
                }
            }
            results = list.toArray(new Long[0]);
        }
        return results;
    }

    private static <T> T runWithoutTag(Context context, String[] command, ReadLineCallback<T> callback, ReadLineCallback<T> errCallback) {
        return runProcess(context, null, command, callback, errCallback);
    }

    /**
     * Kills each listed pid, then empties the caller's list. A null entry throws
     * NullPointerException on unboxing, before the list is cleared.
     */
    public static void killAllSevenZProc(List<Integer> pids) {
        for (int integer : pids) {
            android.os.Process.killProcess(integer);
        }
        pids.clear();
    }

    /**
     * A VM counts as pending while the registry reports a scope tagged install-vm-N, or while the
     * marker vm-N.lock.pending is still on disk.
     */
    public static boolean hasPendingInstall(File filesDir, int vmIndex) {
        return NativeProcessRegistry.hasScope("install-vm-" + vmIndex)
                || new File(installLockFile(filesDir, vmIndex).getPath() + ".pending").exists();
    }

    /**
     * Thrown by the cancel hook when the install marker cannot be deleted or the lock cannot be
     * released.
     */
    public static final class InstallCleanupIncomplete extends IllegalStateException {
        public InstallCleanupIncomplete(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Exclusive owner of one VM root. Java file locks are held for the whole JVM, so the static
     * set is what catches a second owner inside this process, while tryLock catches owners in
     * other processes. Must be closed to free both.
     */
    public static final class RootGuard implements AutoCloseable {
        private static final Set<String> ACTIVE_ROOTS = new HashSet<>();
        private final String canonicalPath;
        private final RandomAccessFile lockFile;
        private final FileLock fileLock;
        private final File pendingFile;
        private boolean closed;

        private RootGuard(File lockFile) throws IOException {
            canonicalPath = lockFile.getCanonicalPath();
            synchronized (ACTIVE_ROOTS) {
                // The path is reserved before any file work; a failure here throws without
                // touching the set, since this guard never added the path.
                if (!ACTIVE_ROOTS.add(canonicalPath)) {
                    throw new IOException("VM root owner is already active in this process");
                }
            }
            RandomAccessFile opened = null;
            try {
                File canonicalLockFile = new File(canonicalPath);
                File directory = canonicalLockFile.getParentFile();
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IOException("Cannot create install lock directory");
                }
                pendingFile = new File(canonicalPath + ".pending");
                opened = new RandomAccessFile(canonicalLockFile, "rw");
                // tryLock returns null when another process holds the lock, and throws
                // OverlappingFileLockException when this JVM already holds it; the catch below
                // handles that exception.
                FileLock lock = opened.getChannel().tryLock();
                if (lock == null) {
                    throw new IOException("VM root owner is still active");
                }
                this.lockFile = opened;
                fileLock = lock;
            } catch (IOException | RuntimeException failure) {
                // The root stays reserved when the lock file could not be closed.
                boolean releaseRoot = true;
                if (opened != null) {
                    try {
                        opened.close();
                    } catch (IOException closeFailure) {
                        failure.addSuppressed(closeFailure);
                        releaseRoot = false;
                    }
                }
                if (releaseRoot) {
                    synchronized (ACTIVE_ROOTS) {
                        ACTIVE_ROOTS.remove(canonicalPath);
                    }
                }
                // Every failure, including a directory that cannot be created, is rethrown under
                // this message with the original as its cause.
                throw new IOException("VM root owner is still active", failure);
            }
        }

        @Override
        public synchronized void close() {
            if (closed) {
                return;
            }
            try {
                try {
                    fileLock.release();
                } finally {
                    lockFile.close();
                    closed = true;
                    synchronized (ACTIVE_ROOTS) {
                        ACTIVE_ROOTS.remove(canonicalPath);
                    }
                }
            } catch (IOException failure) {
                throw sneakyThrow(failure);
            }
        }
    }

    /**
     * Refuses when an install is pending, takes the root's lock, then checks the marker again
     * while holding it, closing the guard before refusing. The caller owns the returned guard and
     * must close it.
     */
    public static RootGuard lockForDeletion(File filesDir, int vmIndex) throws IOException {
        if (hasPendingInstall(filesDir, vmIndex)) {
            throw new IOException("VM install cleanup is incomplete");
        }
        RootGuard guard = new RootGuard(installLockFile(filesDir, vmIndex));
        if (guard.pendingFile.exists()) {
            guard.close();
            throw new IOException("VM install cleanup is incomplete");
        }
        return guard;
    }

    /**
     * An install's ownership of a VM root: the marker file records the running or unreaped
     * install. The guard behind it is not kept in a field and is reachable only through the
     * ticket's cancel hook.
     */
    public static final class InstallScope implements AutoCloseable {
        private final NativeProcessRegistry.CancelScope ticket;
        private boolean closed;

        private InstallScope(File lockFile, String tag) {
            try {
                RootGuard guard = new RootGuard(lockFile);
                try {
                    // createNewFile fails when the marker already exists, meaning an earlier
                    // install was not reaped; the guard is closed before the failure is rethrown.
                    if (!guard.pendingFile.createNewFile()) {
                        throw new IOException("Previous VM install has not been reaped");
                    }
                } catch (IOException failure) {
                    guard.close();
                    throw failure;
                }
                ticket = NativeProcessRegistry.openScope(tag);
                // From here on the guard is released through this hook, which deletes the marker
                // and then closes the lock.
                ticket.setOnCancel(() -> releaseInstallGuard(guard));
            } catch (Throwable failure) {
                throw sneakyThrow(failure);
            }
        }

        @Override
        public void close() {
            if (closed) {
                return;
            }
            closed = true;
            ticket.close();
        }

        /**
         * Deletes the marker before closing the guard, so no other owner can take the lock while
         * the marker is still on disk. If deletion fails, the guard stays held and
         * InstallCleanupIncomplete is thrown.
         */
        private static void releaseInstallGuard(RootGuard guard) {
            try {
                if (!guard.pendingFile.delete()) {
                    throw new IOException("Cannot clear install ownership marker");
                }
                guard.close();
            } catch (IOException failure) {
                throw new InstallCleanupIncomplete(
                        "Cannot release install ownership lock", failure);
            }
        }

        /**
         * Performs the same release as the cancel hook, for a caller that holds the guard.
         */
        static void finish(RootGuard guard) {
            releaseInstallGuard(guard);
        }
    }

    /**
     * Uses the same install-vm-N tag that hasPendingInstall looks for.
     */
    public static InstallScope openInstallScope(File filesDir, int vmIndex) {
        hasPendingInstall(filesDir, vmIndex);
        return new InstallScope(installLockFile(filesDir, vmIndex), "install-vm-" + vmIndex);
    }

    /**
     * For vmIndex 3 this is filesDir/install-process-locks/vm-3.lock, and its marker is
     * vm-3.lock.pending.
     */
    public static File installLockFile(File filesDir, int vmIndex) {
        return new File(new File(filesDir, "install-process-locks"),
                "vm-" + vmIndex + ".lock");
    }

    /**
     * -aoa overwrites existing files and -bd turns off the progress indicator. The result is true
     * only when the success marker was reported; a null result counts as false.
     */
    public static boolean unzipArchive(Context ctx, String zipPath, String dst) {
        List<String> cmd = new ArrayList<>();
        cmd.add( "7z");
        cmd.add( "x");
        cmd.add(zipPath);
        cmd.add("-o" + dst);
        cmd.add("-r");
        cmd.add("-aoa");
        cmd.add("-bd");
        Boolean result = runWithoutTag(ctx, cmd.toArray(new String[0]), new SuccessMarkerReader(), null);
        return result != null ? result : false;
    }

    /**
     * If the first read gives null or empty text, retries with the leading slash toggled:
     * "a/b.txt" becomes "/a/b.txt" and "/a/b.txt" becomes "a/b.txt". The second result is returned
     * as it is.
     */
    public static String readFileStringFromArchive(Context context, String str, String str2) {
        String stringBuilder = readEntryText(context, str, str2);
        if (TextUtils.isEmpty(stringBuilder)) {
            if (str2.startsWith("/")) {
                str2 = str2.substring(1);
            } else {
                str2 = "/" + str2;
            }
            stringBuilder = readEntryText(context, str, str2);
        }
        return stringBuilder;
    }

    /**
     * Extracts one entry to stdout with -so and collects its lines, each ending in a newline.
     * Returns null when the archive is missing or the run does not yield TRUE.
     */
    private static String readEntryText(Context context, String str, String str2) {
        if (new File(str).exists()) {
            List<String> cmd = new ArrayList<>();
            cmd.add( "7z");
            cmd.add( "x");
            cmd.add(str);
            cmd.add("-so");
            cmd.add(str2);
            StringBuilder out = new StringBuilder();
            Boolean result = runWithoutTag(context, cmd.toArray(new String[0]), new BuilderLineCallback(out, 0), null);
            if (Boolean.TRUE.equals(result)) {
                return out.toString();
            }
        }
        return null;
    }

    public static void unzipArchiveWithProgressOrThrow(Context context, String str, String str2, OnSevenZProgressListener onSevenZProgressListener) {
        unzipArchiveWithProgressOrThrow(context, null, str, str2, onSevenZProgressListener);
    }

    /**
     * The registry scope opened with tag, which may be null, is closed when the method exits,
     * whether it returns or throws. Any failure is rethrown unchecked, including the undeclared
     * IOException raised when the success marker is missing. That exception's message is the
     * collected error text, or a fixed note when none was collected.
     */
    public static void unzipArchiveWithProgressOrThrow(Context context, String tag, String str, String str2, OnSevenZProgressListener onSevenZProgressListener) {
        try (NativeProcessRegistry.CancelScope ticket = NativeProcessRegistry.openScope(tag)) {
            List<String> cmd = new ArrayList<>();
            cmd.add( "7z");
            cmd.add( "x");
            cmd.add(str);
            cmd.add("-o" + str2);
            cmd.add("-r");
            cmd.add("-aoa");
            // -bsp1 sends progress to stdout so the dash parser can read it; without a listener,
            // progress output is switched off.
            cmd.add(onSevenZProgressListener == null ? "-bd" : "-bsp1");
            if (onSevenZProgressListener != null) {
                // The listener sees 0 before 7z starts.
                onSevenZProgressListener.onProgress(null, 0f);
            }
            StringBuilder out = new StringBuilder();
            Boolean result = runProcess(context, tag, cmd.toArray(new String[0]), new DelegatingLineCallback(1, onSevenZProgressListener), new BuilderLineCallback(out, 2));
            if (!Boolean.TRUE.equals(result)) {
                throw new IOException(out.length() == 0 ? "7z success marker missing" : out.toString());
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Boolean form with no tag. Catching Exception also covers the IOException thrown without a
     * declaration, while Errors still propagate.
     */
    public static boolean unzipArchiveWithProgress(Context context, String str, String str2, OnSevenZProgressListener onSevenZProgressListener) {
        try {
            unzipArchiveWithProgressOrThrow(context, str, str2, onSevenZProgressListener);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * paths[0] is the input to add, and each later entry becomes an -i! include filter; with an
     * empty array no input is passed. -snl stores symbolic links as links.
     */
    public static void zipArchive(Context ctx, String[] paths, File dst, OnSevenZProgressListener listener) throws IOException {
        List<String> cmd = new ArrayList<>();
        cmd.add( "7z");
        cmd.add( "a");
        cmd.add(dst.getAbsolutePath());
        cmd.add("-tzip");
        cmd.add("-r");
        cmd.add("-snl");
        if (listener == null) cmd.add("-bd");
        if (paths.length > 0) {
            cmd.add(paths[0]);
            if (paths.length > 1) {
                for (int index = 1; index < paths.length; index++) {
                    cmd.add("-i!" + paths[index]);
                }
            }
        }
        if (listener != null) listener.onProgress(null, 0f);
        StringBuilder out = new StringBuilder();
        // An existing archive is deleted first so that 7z's add command builds a fresh one instead
        // of updating it; the result of the delete is not checked.
        if (dst.exists()) dst.delete();
        Boolean result = runWithoutTag(ctx, cmd.toArray(new String[0]), new DelegatingLineCallback(0, listener), new BuilderLineCallback(out, 1));
        // The failure message is the error text joined by "; ", and it may be empty.
        if (result == null || !result) {
            throw new IOException(out.toString());
        }
    }

    /**
     * Joins with single spaces, so {"7z", "l", "x.7z"} gives "7z l x.7z"; arguments containing
     * spaces are not quoted.
     */
    private static String joinArgs(String[] args) {
        StringBuilder out = new StringBuilder();
        for (int index = 0; index < args.length; index++) {
            out.append(args[index]);
            if (index != args.length - 1) {
                out.append(" ");
            }
        }
        return out.toString();
    }

    /**
     * Prefers custom7zFile, otherwise uses the bundled lib7z.so in the app's native library
     * directory.
     */
    public static File get7zFile() {
        File file = custom7zFile;
        if (file == null) {
            return new File(VMOSAppContext.getContext().getApplicationInfo().nativeLibraryDir, "lib7z.so");
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private static <T> T runProcess(Context context, String str, String[] strArr, ReadLineCallback<T> readLineCallback, ReadLineCallback<T> readLineCallback2) {
        try {
            // The first argument is replaced by the bundled 7z binary.
            if (strArr.length > 0) {
                // Overwrites the caller's array in place, so afterwards it holds the resolved
                // binary path.
                strArr[0] = get7zFile().getAbsolutePath();
            }
            Log.d("SevenZUtils", Arrays.toString(strArr));
            // The deadline comes from the calling thread's SevenZProcessDeadline, so the run
            // inherits any open scope or the 30-minute default.
            return NativeProcessRegistry.run(strArr, str,
                    SevenZProcessDeadline.currentDeadlineNanos(),
                    readLineCallback == null ? null : readLineCallback::onReadLine);
        } catch (IOException e) {
            // Only IOException is caught. Its message goes to the error callback, whose return
            // value is ignored, or else to the log, and the result is null; other exceptions
            // propagate.
            String message = e.getMessage();
            if (readLineCallback2 != null) {
                readLineCallback2.onReadLine(message);
            } else {
                Log.d("SevenZUtils", "7z execution failed: " + message);
            }
            return null;
        }
    }

    /**
     * Cancels whatever the registry holds under tag, such as a run started by the tagged unzip
     * overload.
     */
    public static void destroy(String tag) {
        NativeProcessRegistry.cancelTag(tag);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Package-visible aliases of the private parsers and appenders, returning the same values.
     */
    static Boolean parsePlusProgressLine(OnSevenZProgressListener listener, String line) {
        return parsePlusProgress(listener, line);
    }

    static Boolean parseDashProgressLine(OnSevenZProgressListener listener, String line) {
        return parseDashProgress(listener, line);
    }

    static Boolean isSuccessLine(String line) {
        return isSuccessMarker(line);
    }

    /** The line callbacks' steps under the names the top-level BuilderLineCallback gives them. */
    static Boolean appendNewLine(StringBuilder sb, String line) {
        return appendNewLineSegment(sb, line);
    }

    static Boolean appendSegmentQuietLine(StringBuilder sb, String line) {
        return appendSegmentQuiet(sb, line);
    }
}
