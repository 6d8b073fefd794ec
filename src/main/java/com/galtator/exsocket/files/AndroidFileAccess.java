/*
 * Opens regular files through Android's POSIX bindings and wraps each descriptor in a handle. open
 * turns the access string into open flags and refuses any non-regular file, both before opening
 * and again on the opened descriptor. The returned DescriptorFile keeps a closed flag that read
 * and write check. It retries calls failing with EINTR and checks the thread's interrupt status
 * before each attempt.
 */
package com.galtator.exsocket.files;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InterruptedIOException;

final class AndroidFileAccess implements GuestFileService.FileAccess {

    public AndroidFileAccess() {
    }

    /**
     * ENOENT is swallowed so a missing path goes on to an open that may create it. An existing
     * non-regular path is refused before any open, and other stat errors propagate.
     */
    private void checkExisting(String path) throws ErrnoException, IOException {
        try {
            if (!OsConstants.S_ISREG(Os.stat(path).st_mode)) {
                throw new IOException("Only regular files are supported");
            }
        } catch (ErrnoException e) {
            if (e.errno != OsConstants.ENOENT) {
                throw e;
            }
        }
    }

    /**
     * Any close error is added as suppressed, so the original failure is still the one thrown. A
     * null descriptor means Os.open itself failed.
     */
    private void closeFailedOpen(FileDescriptor descriptor, Throwable failure) {
        if (descriptor == null) {
            return;
        }
        try {
            Os.close(descriptor);
        } catch (ErrnoException e) {
            failure.addSuppressed(e);
        }
    }

    @Override
    public GuestFileService.OpenFile open(String path, String access) throws IOException {
        // Any access other than READ opens write-only with O_CREAT. CREATE_NEW adds O_EXCL, so an
        // existing file fails. APPEND adds O_APPEND, and TRUNCATE is applied after opening.
        boolean read = "READ".equals(access);
        int flags = (read ? OsConstants.O_RDONLY : OsConstants.O_WRONLY) | OsConstants.O_CLOEXEC
                | OsConstants.O_NONBLOCK | OsConstants.O_NOCTTY;
        if (!read) {
            flags |= OsConstants.O_CREAT;
        }
        if ("CREATE_NEW".equals(access)) {
            flags |= OsConstants.O_EXCL;
        }
        if ("APPEND".equals(access)) {
            flags |= OsConstants.O_APPEND;
        }
        FileDescriptor descriptor = null;
        try {
            checkExisting(path);
            descriptor = Os.open(path, flags, 0600);
            // Rechecks the type on the descriptor actually opened, since checkExisting only looked
            // at the path before open.
            if (!OsConstants.S_ISREG(Os.fstat(descriptor).st_mode)) {
                throw new IOException("Only regular files are supported");
            }
            // Truncation happens only after the regular-file check passes.
            if ("TRUNCATE".equals(access)) {
                Os.ftruncate(descriptor, 0);
            }
            return new DescriptorFile(descriptor);
        } catch (ErrnoException e) {
            IOException failure = new IOException("Failed to open file", e);
            closeFailedOpen(descriptor, failure);
            throw failure;
        } catch (IOException | RuntimeException e) {
            closeFailedOpen(descriptor, e);
            throw e;
        }
    }

    public static final class DescriptorFile implements GuestFileService.OpenFile {

        private final FileDescriptor descriptor;
        private boolean closed;

        public DescriptorFile(FileDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        private void ensureNotInterrupted() throws InterruptedIOException {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("File operation interrupted");
            }
        }

        private void ensureOpen() throws IOException {
            if (closed) {
                throw new IOException("File handle is closed");
            }
        }

        @Override
        public void close() throws IOException {
            if (closed) {
                return;
            }
            // Set before Os.close, so a close that throws still leaves the handle closed and a
            // second close returns quietly.
            closed = true;
            try {
                Os.close(descriptor);
            } catch (ErrnoException e) {
                throw new IOException("Failed to close file", e);
            }
        }

        @Override
        public int read(byte[] buffer, int length) throws IOException {
            ensureOpen();
            while (true) {
                ensureNotInterrupted();
                try {
                    int count = Os.read(descriptor, buffer, 0, length);
                    // A zero-byte read means end of file and is reported as -1. EINTR loops back
                    // to retry.
                    return count == 0 ? -1 : count;
                } catch (ErrnoException e) {
                    if (e.errno != OsConstants.EINTR) {
                        throw new IOException("Failed to read file", e);
                    }
                }
            }
        }

        @Override
        public void write(byte[] buffer) throws IOException {
            write(buffer, 0, buffer.length);
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            ensureOpen();
            int end = offset + length;
            // Os.write may accept fewer bytes than asked: writing 10 bytes where the first call
            // returns 4 moves offset to 4, and the next call writes the remaining 6.
            while (offset < end) {
                ensureNotInterrupted();
                try {
                    int written = Os.write(descriptor, buffer, offset, end - offset);
                    // A zero return would make this loop spin forever, so it is an error.
                    if (written <= 0) {
                        throw new IOException("File write made no progress");
                    }
                    offset += written;
                } catch (ErrnoException e) {
                    if (e.errno != OsConstants.EINTR) {
                        throw new IOException("Failed to write file", e);
                    }
                }
            }
        }
    }
}
