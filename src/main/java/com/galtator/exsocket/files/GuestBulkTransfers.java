/*
 * Runs up to eight concurrent bulk file transfers, each on a pooled daemon thread that connects to
 * a loopback port, completes a handshake, opens the file and then either streams it out or writes
 * incoming frames into it. prepare validates the request, registers a Transfer under its ticket in
 * a map guarded by this object's monitor, and hands it to the pool. A timer calls reap every 250
 * ms to abort transfers that never opened or stopped making progress. Each Transfer removes itself
 * from the map when its run ends, and close stops the timer, aborts every registered transfer and
 * shuts the pool down.
 */
package com.galtator.exsocket.files;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

final class GuestBulkTransfers implements Closeable {
    private static final Logger LOG =
        Logger.getLogger(GuestBulkTransfers.class.getName());
    /**
     * Caps the map size, the pool's thread count and its queue length at the same value.
     */
    static final int MAX_TRANSFERS = 8;
    private final GuestFileService.FileAccess access;
    private final GuestFileService.Clock clock;
    private final Map<String, Transfer> transfers = new HashMap<>();
    /**
     * With eight core threads, eight maximum and core timeout enabled, idle threads exit after 30
     * seconds; the bounded queue makes execute throw once both threads and queue are full.
     */
    private final ThreadPoolExecutor workers = new ThreadPoolExecutor(
        MAX_TRANSFERS, MAX_TRANSFERS, 30, TimeUnit.SECONDS,
        new ArrayBlockingQueue<Runnable>(MAX_TRANSFERS),
        GuestBulkTransfers::newDaemonThread);
    /**
     * Daemon timer, so a pending watchdog never keeps the JVM alive.
     */
    private final Timer watchdog = new Timer("guest-file-bulk-watchdog", true);
    private boolean closed;

    public GuestBulkTransfers(GuestFileService.FileAccess access, GuestFileService.Clock clock) {
        this.access = access;
        this.clock = clock;
        workers.allowCoreThreadTimeOut(true);
        watchdog.schedule(new TimerTask() {
            @Override
            public void run() {
                reap();
            }
        }, 250, 250);
    }

    public static Thread newDaemonThread(Runnable task) {
        Thread thread = new Thread(task, "guest-file-bulk");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Looks up the transfer under the lock but aborts outside it, since abort closes a socket and
     * interrupts a thread; an unknown id changes nothing.
     */
    public boolean cancel(String id) {
        Transfer transfer;
        synchronized (this) {
            transfer = transfers.get(id);
        }
        if (transfer != null) {
            transfer.abort();
        }
        return true;
    }

    /**
     * Copies the values under the lock so each abort runs unlocked and the map can change
     * meanwhile.
     */
    public void cancelAll() {
        List<Transfer> active;
        synchronized (this) {
            active = new ArrayList<Transfer>(transfers.values());
        }
        for (Transfer transfer : active) {
            transfer.abort();
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            closed = true;
        }
        // The timer is cancelled before the aborts so reap does not run against transfers that are
        // being torn down.
        watchdog.cancel();
        cancelAll();
        workers.shutdownNow();
    }

    public synchronized String prepare(
        String session,
        File file,
        String mode,
        int port,
        String token,
        String secret
    ) throws IOException {
        if (closed) {
            throw new IOException("File service is closed");
        }
        // UUID.fromString throws IllegalArgumentException on malformed input, and the
        // case-insensitive round trip also rejects spellings it parses leniently but prints
        // differently; the secret must be exactly 64 hex digits.
        if (!token.equalsIgnoreCase(UUID.fromString(token).toString()) ||
            port < 1 || port > 65_535 || !secret.matches("[0-9a-fA-F]{64}")) {
            throw new IllegalArgumentException();
        }
        if (!"READ".equals(mode) && !"CREATE_NEW".equals(mode) &&
            !"TRUNCATE".equals(mode) && !"APPEND".equals(mode)) {
            throw new IllegalArgumentException();
        }
        // A ticket can back only one live transfer at a time; it stays taken until that transfer's
        // run removes it.
        if (transfers.containsKey(token)) {
            throw new IOException("Transfer ticket is already in use");
        }
        if (transfers.size() >= MAX_TRANSFERS) {
            throw new IOException("Bulk stream limit exceeded");
        }
        Transfer transfer = new Transfer(
            session, file, mode, port, token, secret);
        transfers.put(token, transfer);
        // If the pool refuses the task, the entry is removed again and the transfer's socket
        // closed so no half-registered ticket remains.
        try {
            workers.execute(transfer);
        } catch (RuntimeException failure) {
            transfers.remove(token);
            transfer.abort();
            throw new IOException("File worker capacity exhausted", failure);
        }
        return token;
    }

    /**
     * Takes a copy under the lock and checks timestamps unlocked; opened and progress are
     * volatile, so the values written by worker threads are seen here.
     */
    public void reap() {
        List<Transfer> active;
        synchronized (this) {
            active = new ArrayList<Transfer>(transfers.values());
        }
        long now = clock.now();
        for (Transfer transfer : active) {
            // Abort transfers that were not opened within 15 seconds or
            // that made no progress for 60 seconds after opening.
            if ((!transfer.opened && now - transfer.created >= 15_000) ||
                (transfer.opened && now - transfer.progress >= 60_000)) {
                transfer.abort();
            }
        }
    }

    public synchronized int size() {
        return transfers.size();
    }

    /**
     * One transfer's socket, request parameters and liveness state, shared between its worker
     * thread and the threads that call abort or reap.
     */
    public final class Transfer implements Runnable {
        final Socket socket = new Socket();
        final String session;
        final File path;
        final String mode;
        final int port;
        final String ticket;
        final String secret;
        final long created;
        /**
         * Time of the last byte moved on the socket or file, compared against 60 seconds by reap
         * once opened is set.
         */
        volatile long progress;
        volatile boolean cancelled;
        volatile boolean opened;
        /**
         * Thread currently running this transfer, so abort can interrupt it; cleared under this
         * object's lock when run ends.
         */
        volatile Thread worker;

        public Transfer(
            String session,
            File path,
            String mode,
            int port,
            String ticket,
            String secret
        ) {
            created = clock.now();
            progress = created;
            this.session = session;
            this.path = path;
            this.mode = mode;
            this.port = port;
            this.ticket = ticket;
            this.secret = secret;
        }

        /**
         * Counts a read as progress only when it yields data, so end of stream or a zero-length
         * read does not postpone the idle timeout.
         */
        private InputStream progressInput(final InputStream input) {
            return new FilterInputStream(input) {
                @Override
                public int read() throws IOException {
                    int value = in.read();
                    if (value >= 0) {
                        progress = clock.now();
                    }
                    return value;
                }

                @Override
                public int read(byte[] buffer, int offset, int length)
                    throws IOException {
                    int read = in.read(buffer, offset, length);
                    if (read > 0) {
                        progress = clock.now();
                    }
                    return read;
                }
            };
        }

        private OutputStream progressOutput(final OutputStream output) {
            return new FilterOutputStream(output) {
                @Override
                public void write(int value) throws IOException {
                    super.write(value);
                    progress = clock.now();
                }

                // Write in bounded chunks instead of FilterOutputStream's
                // byte-at-a-time path, recording progress after each chunk.
                @Override
                public void write(byte[] buffer, int offset, int length)
                    throws IOException {
                    while (length > 0) {
                        int chunk = Math.min(length, 65536);
                        out.write(buffer, offset, chunk);
                        progress = clock.now();
                        offset += chunk;
                        length -= chunk;
                    }
                }
            };
        }

        /**
         * Reads the file into the shared buffer and sends each chunk as its own data frame,
         * returning the total once read reports end of file.
         */
        private long sendFile(
            GuestFileService.OpenFile file,
            DataOutputStream output,
            byte[] buffer
        ) throws IOException {
            long written = 0;
            for (;;) {
                ensureActive();
                int read = file.read(buffer, buffer.length);
                if (read < 0) {
                    return written;
                }
                // A zero count would loop forever and a count above the buffer size would overrun
                // it; the last test keeps the running total from overflowing.
                if (read == 0 || read > buffer.length ||
                    written > Long.MAX_VALUE - read) {
                    throw new IOException(
                        "File read made no progress or returned an invalid count");
                }
                progress = clock.now();
                // Frame type 2 carries file data.
                BulkFileProtocol.writeFrame(output, 2, buffer, 0, read);
                written += read;
            }
        }

        /**
         * Writes data frames to the file while keeping a running byte count that flush and end
         * frames must match; for example, after 100- and 50-byte data frames a flush must carry
         * 150 and is acknowledged with 150.
         */
        private long receiveFile(
            GuestFileService.OpenFile file,
            DataInputStream input,
            DataOutputStream output,
            byte[] buffer
        ) throws IOException {
            long counted = 0;
            for (;;) {
                ensureActive();
                BulkFileProtocol.Frame frame =
                    BulkFileProtocol.readFrame(input, buffer);
                switch (frame.type) {
                    case 2: // file data
                        if (counted > Long.MAX_VALUE - frame.length) {
                            throw new IOException("File byte count overflow");
                        }
                        file.write(buffer, 0, frame.length);
                        progress = clock.now();
                        counted += frame.length;
                        break;
                    case 3: // flush request, acknowledged with type 4
                        if (BulkFileProtocol.readCount(frame) != counted) {
                            throw new IOException("File flush byte count mismatch");
                        }
                        BulkFileProtocol.writeCount(output, 4, counted);
                        output.flush();
                        break;
                    case 5: // end of file
                        if (BulkFileProtocol.readCount(frame) != counted) {
                            throw new IOException("File completion byte count mismatch");
                        }
                        return counted;
                    case 8: // cancel
                        // Marks the transfer cancelled before throwing so run neither sends an
                        // error frame nor logs a warning.
                        abort();
                        throw new InterruptedIOException(
                            "Caller cancelled file stream");
                    default:
                        throw new IOException("Invalid file write frame sequence");
                }
            }
        }

        @Override
        public void run() {
            GuestFileService.OpenFile file = null;
            DataOutputStream output = null;
            boolean handshakeCompleted = false;
            try {
                worker = Thread.currentThread();
                ensureActive();
                socket.setTcpNoDelay(true);
                // The connect timeout and the first read timeout both equal the 15-second open
                // deadline that ensureActive and reap enforce.
                socket.connect(new InetSocketAddress("127.0.0.1", port), 15_000);
                socket.setSoTimeout(15_000);
                DataInputStream input = new DataInputStream(
                    progressInput(socket.getInputStream()));
                output = new DataOutputStream(
                    progressOutput(socket.getOutputStream()));
                BulkFileProtocol.guestHandshake(
                    input, output, secret, session, ticket, mode);
                handshakeCompleted = true;
                // Checked again on each side of the open so a cancel or ticket expiry during the
                // handshake or open stops the work before the ready frame is sent.
                ensureActive();
                file = access.open(path.getPath(), mode);
                ensureActive();
                this.opened = true;
                progress = clock.now();
                // The read timeout is raised to the same 60 seconds reap allows without progress.
                socket.setSoTimeout(60_000);
                // Frame type 1 signals that the file is ready.
                BulkFileProtocol.writeEmpty(output, 1);
                output.flush();
                byte[] buffer = new byte[262144];
                long bytes = "READ".equals(mode)
                    ? sendFile(file, output, buffer)
                    : receiveFile(file, input, output, buffer);
                // The field is nulled before closing so a failing close is not retried in finally,
                // and the final count is sent only after the file has closed.
                GuestFileService.OpenFile finished = file;
                file = null;
                finished.close();
                ensureActive();
                // Frame type 6 reports the completed byte count.
                BulkFileProtocol.writeCount(output, 6, bytes);
                output.flush();
            } catch (Exception error) {
                // An error frame is sent only when the peer has completed the handshake and is
                // still listening; a failure writing it is attached to the original error.
                if (handshakeCompleted && !cancelled && output != null) {
                    try {
                        BulkFileProtocol.writeError(
                            output,
                            "File transfer failed; partial writes may remain");
                        output.flush();
                    } catch (IOException suppressed) {
                        error.addSuppressed(suppressed);
                    }
                }
                if (!cancelled) {
                    LOG.log(Level.WARNING,
                        "Bulk file transfer failed; type="
                            + error.getClass().getSimpleName());
                }
            } finally {
                if (file != null) {
                    try {
                        file.close();
                    } catch (IOException ignored) {
                        LOG.log(Level.WARNING, "Failed to close bulk file");
                    }
                }
                // Always closes the socket, even after success, and marks the transfer cancelled.
                abort();
                synchronized (GuestBulkTransfers.this) {
                    // The identity check keeps an entry registered under the same ticket by
                    // another transfer from being removed.
                    if (transfers.get(ticket) == this) {
                        transfers.remove(ticket);
                    }
                }
                // Clearing worker under the same lock abort uses means abort cannot interrupt this
                // pool thread after it has moved on to another task.
                synchronized (this) {
                    worker = null;
                }
            }
        }

        /**
         * Closing the socket unblocks any read, write or connect in progress; the interrupt also
         * reaches waits outside the socket, and the running thread never interrupts itself.
         */
        public void abort() {
            cancelled = true;
            try {
                socket.close();
            } catch (IOException ignored) {
                LOG.log(Level.WARNING, "Failed to close bulk data socket");
            }
            synchronized (this) {
                Thread current = worker;
                if (current != null && current != Thread.currentThread()) {
                    current.interrupt();
                }
            }
        }

        /**
         * Called between each step and before each frame; isInterrupted leaves the interrupt flag
         * set, and once opened is true only cancellation or interruption can stop the transfer
         * here.
         */
        public void ensureActive() throws IOException {
            if (cancelled || Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException(
                    "Bulk transfer cancelled");
            }
            if (!opened && clock.now() - created >= 15_000) {
                throw new IOException("Transfer preparation ticket expired");
            }
        }
    }
}
