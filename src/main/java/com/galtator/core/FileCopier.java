package com.galtator.core;

import com.galtator.sdk.files.VmFile;
import com.galtator.sdk.files.WriteMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class FileCopier {
    static final int MAX_DEPTH = 128;
    static final int MAX_ENTRIES = 8192;
    static final int MAX_LIST_ENTRIES = 4096;

    public interface ProgressListener {
        void update(int percent, long current, long total);
    }

    public interface FileNode {
        long length();

        boolean isFile();

        FileNode child(String name);

        boolean setLastModified(long time);

        InputStream openInputStream() throws FileNotFoundException;

        OutputStream openOutputStream() throws FileNotFoundException;

        FileNode[] listChildren() throws IOException;

        String getName();

        boolean exists();

        boolean isDirectory();

        long lastModified();

        FileNode duplicate();

        boolean canWrite();

        boolean makeDirectories();

        String canonicalPath() throws IOException;

        FileNode parent();
    }

    public interface NanoClock {
        long nanoTime();
    }

    public interface Check {
        boolean run();
    }

    public static final class HostFileNode implements FileNode {
        final File vmRoot;
        final File file;

        public HostFileNode(File file, File vmRoot) {
            this.file = file;
            if (vmRoot == null) {
                throw rethrow(new IOException("Current VM root is missing"));
            }
            this.vmRoot = vmRoot;
            checkRoot();
        }

        private void checkRoot() {
            FileCopier.checkHostPath(file.getPath(), vmRoot);
        }

        @Override
        public long length() {
            checkRoot();
            return file.length();
        }

        @Override
        public boolean isFile() {
            checkRoot();
            return file.isFile();
        }

        @Override
        public FileNode child(String name) {
            return new HostFileNode(new File(file, name), vmRoot);
        }

        @Override
        public boolean setLastModified(long time) {
            checkRoot();
            return file.setLastModified(time);
        }

        @Override
        public InputStream openInputStream() throws FileNotFoundException {
            checkRoot();
            return new FileInputStream(file);
        }

        @Override
        public OutputStream openOutputStream() throws FileNotFoundException {
            checkRoot();
            return new FileOutputStream(file, false);
        }

        @Override
        public FileNode[] listChildren() throws IOException {
            checkRoot();
            File[] entries = file.listFiles();
            if (entries == null) {
                throw new IOException("Failed to list source directory");
            }
            if (entries.length > MAX_LIST_ENTRIES) {
                throw new IOException("Directory exceeds 4096 entries");
            }
            FileNode[] nodes = new FileNode[entries.length];
            for (int i = 0; i < entries.length; ++i) {
                nodes[i] = new HostFileNode(entries[i], vmRoot);
            }
            return nodes;
        }

        @Override
        public String getName() {
            return file.getName();
        }

        @Override
        public boolean exists() {
            checkRoot();
            return file.exists();
        }

        @Override
        public boolean isDirectory() {
            checkRoot();
            return file.isDirectory();
        }

        @Override
        public long lastModified() {
            checkRoot();
            return file.lastModified();
        }

        @Override
        public FileNode duplicate() {
            return new HostFileNode(file, vmRoot);
        }

        @Override
        public boolean canWrite() {
            checkRoot();
            return file.canWrite();
        }

        @Override
        public boolean makeDirectories() {
            checkRoot();
            return file.mkdirs();
        }

        @Override
        public String canonicalPath() throws IOException {
            checkRoot();
            return file.getCanonicalPath();
        }

        @Override
        public FileNode parent() {
            return file.getParentFile() == null ? null : new HostFileNode(file.getParentFile(), vmRoot);
        }
    }

    public static final class GuestFileNode implements FileNode {
        final VmFile root;
        final VmFile file;

        public GuestFileNode(VmFile root, VmFile file) {
            this.root = root;
            this.file = file;
        }

        @Override
        public long length() {
            return file.length();
        }

        @Override
        public boolean isFile() {
            return file.isFile();
        }

        @Override
        public FileNode child(String name) {
            return new GuestFileNode(root, file.getChildFile(name));
        }

        @Override
        public boolean setLastModified(long time) {
            return file.setLastModified(time);
        }

        @Override
        public InputStream openInputStream() {
            return file.newInputStream();
        }

        @Override
        public OutputStream openOutputStream() {
            return file.newOutputStream(WriteMode.TRUNCATE);
        }

        @Override
        public FileNode[] listChildren() throws IOException {
            VmFile[] entries = file.listFiles();
            if (entries == null) {
                throw new IOException("Failed to list source directory");
            }
            FileNode[] nodes = new FileNode[entries.length];
            for (int i = 0; i < entries.length; ++i) {
                nodes[i] = new GuestFileNode(root, entries[i]);
            }
            return nodes;
        }

        @Override
        public String getName() {
            return file.getName();
        }

        @Override
        public boolean exists() {
            return file.exists();
        }

        @Override
        public boolean isDirectory() {
            return file.isDirectory();
        }

        @Override
        public long lastModified() {
            return file.lastModified();
        }

        @Override
        public FileNode duplicate() {
            return new GuestFileNode(root, resolveGuestPath(root, file.getPath()));
        }

        @Override
        public boolean canWrite() {
            return file.canWrite();
        }

        @Override
        public boolean makeDirectories() {
            return file.mkdirs();
        }

        @Override
        public String canonicalPath() throws IOException {
            return file.getCanonicalPath();
        }

        @Override
        public FileNode parent() {
            String parent = file.getParent();
            return parent == null ? null : new GuestFileNode(root, resolveGuestPath(root, parent));
        }
    }

    public static final class CopyEntry {
        final FileNode source;
        final FileNode target;
        final boolean directory;
        final long size;
        final long modifiedTime;

        public CopyEntry(FileNode source, FileNode target, boolean directory, long size, long modifiedTime) {
            this.source = source;
            this.target = target;
            this.directory = directory;
            this.size = size;
            this.modifiedTime = modifiedTime;
        }
    }

    public static final class ProgressTracker {
        long bytesDone;
        long lastBytes = -1L;
        long lastTotal = -1L;
        int lastPercent = -1;
        long lastReportNanos;

        final ProgressListener listener;
        final long total;
        final NanoClock clock;

        public ProgressTracker(ProgressListener listener, long total) {
            this(listener, total, System::nanoTime);
        }

        public ProgressTracker(ProgressListener listener, long total, NanoClock clock) {
            this.listener = listener;
            this.total = total;
            this.clock = clock;
        }

        public void addBytes(long amount, long current, long overallTotal) {
            bytesDone += amount;
            int percent = total == 0L ? 0 : (int) Math.min(99.0, bytesDone * 100.0 / total);
            report(percent, current, overallTotal);
        }

        public void report(int percent, long current, long overallTotal) {
            long now = clock.nanoTime();
            boolean bytesChanged = current != lastBytes || overallTotal != lastTotal;
            // Nothing after completion; an unchanged percentage is only re-reported when the counts moved and 250 ms passed.
            if (lastPercent == 100 || (lastPercent == percent && (!bytesChanged || now - lastReportNanos < 250_000_000L))) {
                return;
            }
            lastPercent = percent;
            lastReportNanos = now;
            lastBytes = current;
            lastTotal = overallTotal;
            if (listener != null) {
                listener.update(percent, current, overallTotal);
            }
        }
    }

    public static void copyHostToGuest(String source, String targetGuestPath, File vmRoot, VmFile.Transport transport,
            ProgressListener listener) {
        VmFile rootDir = VmFile.connect("/", transport);
        try {
            copyTree(new HostFileNode(new File(source), vmRoot), new GuestFileNode(rootDir, resolveGuestPath(rootDir, targetGuestPath)), listener);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static void copyGuestToHost(String source, String target, File vmRoot, VmFile.Transport transport,
            ProgressListener listener) {
        VmFile rootDir = VmFile.connect("/", transport);
        try {
            copyTree(new GuestFileNode(rootDir, resolveGuestPath(rootDir, source)), new HostFileNode(new File(target), vmRoot), listener);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    // Rejects host paths that are the VM root or lie inside it.
    public static void checkHostPath(String path, File vmRoot) {
        try {
            if (path == null) {
                throw new IOException("Invalid host path");
            }
            String canonicalPath = new File(path).getCanonicalPath();
            String canonicalRoot = vmRoot.getCanonicalPath();
            String rootPrefix = canonicalRoot.endsWith(File.separator) ? canonicalRoot : canonicalRoot + File.separator;
            if (canonicalPath.equals(canonicalRoot) || canonicalPath.startsWith(rootPrefix)) {
                throw new IOException("Host transfer path must not be inside the current VM root");
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Runs the primary check if requested, otherwise the fallback unless it is skipped.
    public static boolean runCheck(boolean skipFallback, boolean usePrimary, Check primary, Check fallback) {
        if (usePrimary) {
            return primary.run();
        }
        return !skipFallback && fallback.run();
    }

    private static void copyTree(FileNode source, FileNode target, ProgressListener listener) throws Exception {
        List<CopyEntry> plan = new ArrayList<>();
        long total = planCopy(source, target, plan, new HashSet<>(), 1);
        ProgressTracker tracker = new ProgressTracker(listener, total);
        tracker.report(0, 0, total);
        for (CopyEntry entry : plan) {
            if (entry.directory) {
                ensureTargetDirectory(entry.target);
            } else {
                FileNode parent = entry.target.parent();
                if (parent != null) {
                    ensureTargetDirectory(parent);
                }
                copyFile(entry, tracker);
            }
        }
        // Directory times are set last, after their contents have been written.
        for (int i = plan.size() - 1; i >= 0; --i) {
            CopyEntry entry = plan.get(i);
            if (entry.directory) {
                restoreModTime(entry);
            }
        }
        tracker.report(100, tracker.bytesDone, total);
    }

    private static long planCopy(FileNode source, FileNode target, List<CopyEntry> plan, Set<String> activePaths,
            int depth) throws Exception {
        if (depth > MAX_DEPTH) {
            throw new IOException("Copy directory depth exceeds 128 levels");
        }
        if (plan.size() >= MAX_ENTRIES) {
            throw new IOException("Copy plan exceeds 8192 total entries");
        }
        if (!source.exists()) {
            throw new IOException("Source file does not exist");
        }
        boolean directory = source.isDirectory();
        if (!directory && !source.isFile()) {
            throw new IOException("Only regular files and directories can be transferred");
        }
        plan.add(new CopyEntry(source, target, directory, source.length(), source.lastModified()));
        if (!directory) {
            return source.length();
        }
        String canonical = source.canonicalPath();
        if (!activePaths.add(canonical)) {
            throw new IOException("Source directory contains a symbolic link cycle");
        }
        try {
            long total = 0;
            for (FileNode child : source.listChildren()) {
                long childSize = planCopy(child, target.child(child.getName()), plan, activePaths, depth + 1);
                if (childSize > Long.MAX_VALUE - total) {
                    throw new IOException("Total source size exceeds the supported limit");
                }
                total += childSize;
            }
            return total;
        } finally {
            activePaths.remove(canonical);
        }
    }

    private static void ensureTargetDirectory(FileNode dir) throws IOException {
        FileNode currentDir = dir.duplicate();
        if (currentDir.exists()) {
            if (!currentDir.isDirectory()) {
                throw new IOException("Target exists and is not a directory");
            }
            if (!currentDir.canWrite()) {
                throw new IOException("Target directory is not writable");
            }
            return;
        }
        if (!dir.makeDirectories() && !dir.duplicate().isDirectory()) {
            throw new IOException("Failed to create target directory");
        }
    }

    private static void copyFile(CopyEntry entry, ProgressTracker tracker) throws Exception {
        FileNode sink = entry.target.duplicate();
        if (sink.isDirectory()) {
            throw new IOException("Cannot overwrite a target directory with a file");
        }
        if (sink.exists() && !sink.canWrite()) {
            throw new IOException("Target file is not writable");
        }
        byte[] buffer = new byte[8192];
        long written = 0;
        try (InputStream in = entry.source.openInputStream();
             OutputStream out = entry.target.openOutputStream()) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                if (count == 0) {
                    throw new IOException("Source read made no progress");
                }
                out.write(buffer, 0, count);
                written += count;
                tracker.addBytes(count, written, entry.size);
            }
        }
        if (written != entry.size) {
            throw new IOException("File size changed during copy");
        }
        if (entry.source.duplicate().length() != written || entry.target.duplicate().length() != written) {
            throw new IOException("File size changed during copy");
        }
        restoreModTime(entry);
    }

    private static void restoreModTime(CopyEntry entry) throws IOException {
        if (!entry.target.setLastModified(entry.modifiedTime)) {
            throw new IOException("Failed to preserve target modification time");
        }
    }

    public static String normalizeGuestPath(String path) {
        if (path == null || path.indexOf('\u0000') >= 0) {
            throw new IllegalArgumentException("Invalid guest path");
        }
        if (path.length() == 0) {
            return "/";
        }
        return path.startsWith("/") ? path : "/" + path;
    }

    private static VmFile resolveGuestPath(VmFile root, String path) {
        String normalized = normalizeGuestPath(path);
        return "/".equals(normalized) ? root : root.getChildFile(normalized.substring(1));
    }

    private FileCopier() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
