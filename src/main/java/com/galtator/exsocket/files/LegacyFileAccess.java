/*
 * Opens files for GuestFileService through the platform's libcore Os object, reached by
 * reflection; fileAccessForSdk uses it below Lollipop. The Os bridge is either injected through
 * the constructor or looked up once on the first open and then cached. open turns the mode string
 * into POSIX flags and refuses non-regular files both before and after opening. It sets
 * close-on-exec, optionally truncates, and wraps the descriptor in LegacyDescriptor. Native
 * failures become SystemFailure with the errno, so callers can allow ENOENT or retry EINTR.
 */
package com.galtator.exsocket.files;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class LegacyFileAccess implements GuestFileService.FileAccess {
    /**
     * Stays null until the first open when the no-argument constructor is used; bridge() fills it.
     */
    private ReflectiveOs bridge;

    public LegacyFileAccess() {}

    /**
     * Supplies the Os object and its type and constant classes directly. It throws IOException if
     * any required method is missing.
     */
    public LegacyFileAccess(Object os, Class<?> type, Class<?> constants) throws IOException {
        bridge = new ReflectiveOs(os, type, constants);
    }

    @Override public GuestFileService.OpenFile open(String path, String mode) throws IOException {
        ReflectiveOs os = bridge();
        // "READ" opens read-only and any other mode string opens write-only. O_NONBLOCK and
        // O_NOCTTY stop open from waiting on, or adopting as a terminal, a special file.
        int flags = ("READ".equals(mode) ? os.constant("O_RDONLY") : os.constant("O_WRONLY"))
                | os.constant("O_NONBLOCK") | os.constant("O_NOCTTY");
        // Every non-READ mode may create the file. For example, "TRUNCATE" gives
        // O_WRONLY|O_NONBLOCK|O_NOCTTY|O_CREAT, and the truncation itself comes after opening.
        if (!"READ".equals(mode)) flags |= os.constant("O_CREAT");
        // With O_CREAT, O_EXCL makes open fail if the path already exists.
        if ("CREATE_NEW".equals(mode)) flags |= os.constant("O_EXCL");
        if ("APPEND".equals(mode)) flags |= os.constant("O_APPEND");
        // An existing non-regular path is refused before opening. Only ENOENT is allowed through,
        // so a missing file can still be created.
        try { os.ensureRegular(os.call(os.stat, path)); } catch (SystemFailure e) {
            if (e.errno != os.constant("ENOENT")) throw e;
        }
        FileDescriptor descriptor = null;
        try {
            // A newly created file gets mode 0600, owner read and write, reduced by the process
            // umask.
            descriptor = (FileDescriptor) os.call(os.open, path, flags, 0600);
            os.call(os.fcntl, descriptor, os.constant("F_SETFD"), (long) os.constant("FD_CLOEXEC"));
            // Checks the type again on the open descriptor, because the path may have been
            // replaced between stat and open.
            os.ensureRegular(os.call(os.fstat, descriptor));
            // Runs after the fstat check, so only a confirmed regular file is ever truncated.
            if ("TRUNCATE".equals(mode)) os.call(os.truncate, descriptor, 0L);
            return new LegacyDescriptor(os, descriptor);
        } catch (IOException | RuntimeException e) {
            // Closes the descriptor on any failure. A close error is attached as suppressed so the
            // original exception still propagates.
            if (descriptor != null) try { os.call(os.close, descriptor); } catch (IOException closeProblem) { e.addSuppressed(closeProblem); }
            throw e;
        }
    }

    /**
     * Synchronized, so concurrent first opens build only one bridge. A lookup failure is not
     * cached, so the next call tries again.
     */
    private synchronized ReflectiveOs bridge() throws IOException {
        if (bridge != null) return bridge;
        try {
            Object os = Class.forName("libcore.io.Libcore").getField("os").get(null);
            bridge = new ReflectiveOs(os, Class.forName("libcore.io.Os"), Class.forName("libcore.io.OsConstants"));
            return bridge;
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IOException("Cannot access the system file interface", e);
        }
    }

    public static final class SystemFailure extends IOException {
        final int errno;
        public SystemFailure(int errno, Throwable cause) { super("System file operation failed", cause); this.errno = errno; }
    }

    public static final class ReflectiveOs {
        final Object os;
        final Class<?> constants;
        /**
         * Resolved once per bridge; truncate maps to ftruncate and fcntl to fcntlLong.
         */
        final Method open, close, stat, fstat, truncate, read, write, fcntl;

        public ReflectiveOs(Object os, Class<?> type, Class<?> constants) throws IOException {
            this.os = os;
            this.constants = constants;
            try {
                open = type.getMethod("open", String.class, int.class, int.class);
                close = type.getMethod("close", FileDescriptor.class);
                stat = type.getMethod("stat", String.class);
                fstat = type.getMethod("fstat", FileDescriptor.class);
                truncate = type.getMethod("ftruncate", FileDescriptor.class, long.class);
                read = type.getMethod("read", FileDescriptor.class, byte[].class, int.class, int.class);
                write = type.getMethod("write", FileDescriptor.class, byte[].class, int.class, int.class);
                fcntl = type.getMethod("fcntlLong", FileDescriptor.class, int.class, long.class);
            } catch (ReflectiveOperationException e) { throw new IOException("Incomplete system file interface", e); }
        }

        /**
         * Looks the constant up by name through reflection on every call.
         */
        public int constant(String name) throws IOException {
            try { return constants.getField(name).getInt(null); }
            catch (ReflectiveOperationException e) { throw new IOException("Missing system file constant", e); }
        }

        /**
         * An IOException cause is rethrown unchanged. Any other cause has its public int errno
         * field read into a SystemFailure, or becomes a plain IOException if the field is absent.
         */
        public Object call(Method method, Object... arguments) throws IOException {
            try { return method.invoke(os, arguments); }
            catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) throw (IOException) cause;
                try { throw new SystemFailure(cause.getClass().getField("errno").getInt(cause), cause); }
                catch (ReflectiveOperationException translation) { throw new IOException("System file operation failed", cause); }
            } catch (IllegalAccessException | IllegalArgumentException e) { throw new IOException("System file interface call failed", e); }
        }

        /**
         * Masks st_mode with S_IFMT and compares the result with S_IFREG. A directory's type bits
         * are S_IFDIR, so a directory fails this check.
         */
        public void ensureRegular(Object status) throws IOException {
            try {
                int mode = status.getClass().getField("st_mode").getInt(status);
                if ((mode & constant("S_IFMT")) != constant("S_IFREG")) throw new IOException("Only regular files are supported");
            } catch (ReflectiveOperationException e) { throw new IOException("Cannot verify file type", e); }
        }
    }

    public static final class LegacyDescriptor implements GuestFileService.OpenFile {
        private final ReflectiveOs os;
        private final FileDescriptor descriptor;
        private boolean closed;

        public LegacyDescriptor(ReflectiveOs os, FileDescriptor descriptor) { this.os = os; this.descriptor = descriptor; }
        @Override public void write(byte[] buffer) throws IOException { write(buffer, 0, buffer.length); }
        /**
         * The loop continues because a single write may accept fewer bytes. For example, with
         * length 10 and 4 bytes written, the next call writes 6 bytes from offset+4. A count of
         * zero or less is an error, so the loop cannot spin without progress.
         */
        @Override public void write(byte[] buffer, int offset, int length) throws IOException {
            ensureOpen();
            int end = offset + length;
            while (offset < end) {
                ensureNotInterrupted();
                try {
                    int written = (int) os.call(os.write, descriptor, buffer, offset, end - offset);
                    if (written <= 0) throw new IOException("File write made no progress");
                    offset += written;
                } catch (SystemFailure e) {
                    if (e.errno != os.constant("EINTR")) throw e;
                }
            }
        }
        /**
         * Fills at most max bytes from the start of the buffer in one call. A native return of 0
         * means end of file and is reported as -1.
         */
        @Override public int read(byte[] buffer, int max) throws IOException {
            ensureOpen();
            while (true) {
                ensureNotInterrupted();
                try {
                    int read = (int) os.call(os.read, descriptor, buffer, 0, max);
                    return read == 0 ? -1 : read;
                } catch (SystemFailure e) {
                    if (e.errno != os.constant("EINTR")) throw e;
                }
            }
        }
        /**
         * A repeated close does nothing. closed is set before the native call, so a failed close
         * is never attempted again.
         */
        @Override public void close() throws IOException {
            if (closed) return;
            closed = true;
            os.call(os.close, descriptor);
        }
        private void ensureOpen() throws IOException { if (closed) throw new IOException("File handle is closed"); }
        /**
         * Checked before each attempt, so an interrupted thread stops with InterruptedIOException
         * instead of retrying EINTR.
         */
        private void ensureNotInterrupted() throws InterruptedIOException {
            if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("File operation interrupted");
        }
    }
}
