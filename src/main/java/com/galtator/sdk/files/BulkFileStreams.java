/*
 * Opens one-way file streams between this host and a guest over a loopback TCP socket and wraps
 * them as standard Java input and output streams. openSession listens on an ephemeral local port,
 * asks the guest through GuestStreamControl to connect, authenticates the connection with a random
 * hex token, and waits for a READY frame. The returned FileStreamSession owns the socket streams,
 * a shared frame read buffer and a closed flag; the input stream reads data frames until a
 * completion frame, and the output stream sends data frames plus counted flush and close requests.
 * Any IO or runtime failure marks the stream failed and tears down the session, so a stream is
 * never reused after an error.
 */
package com.galtator.sdk.files;

import com.galtator.exsocket.files.BulkFileProtocol;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/** Streams file bytes in one direction. */
final class BulkFileStreams {
    public BulkFileStreams() {
    }

    /**
     * Opens an authenticated same-host file write stream.
     *
     * <p>The caller closes the write stream to seal the written bytes.
     */
    public static OutputStream createOutputStream(
            GuestStreamControl streamControl,
            String fileName,
            String fullPath,
            String fileMode,
            int fileStreamChunkSize
    ) {
        // openSession returns only after the guest has authenticated and sent READY, so the stream
        // starts with a live connection.
        FileStreamSession fileStreamSession = openSession(streamControl, fileName, fullPath, fileMode);
        return new RemoteFileOutputStream(fileStreamSession, fileStreamChunkSize);
    }

    /** Opens a read stream after the guest authenticates and reports READY. */
    public static InputStream createInputStream(
            GuestStreamControl streamControl,
            String fileName,
            String fullPath,
            int fileStreamChunkSize
    ) {
        FileStreamSession fileStreamSession = openSession(streamControl, fileName, fullPath, "READ");
        // The 64 KiB buffer means single-byte reads by callers rarely reach the synchronized
        // frame-reading read method.
        return new BufferedInputStream(
                new RemoteFileInputStream(fileStreamSession, fileStreamChunkSize),
                65536
        );
    }

    /** Opens one authenticated data socket and waits for guest READY. */
    private static FileStreamSession openSession(
            GuestStreamControl streamControl,
            String fileName,
            String fullPath,
            String fileMode
    ) {
        // The public factory methods declare no checked exceptions, so any IOException from here
        // reaches the caller through sneakyThrow.
        try {
            // Port 0 takes any free port, the backlog is 8, and binding to the loopback address
            // admits only same-host connections.
            ServerSocket listener = new ServerSocket(
                    0,
                    8,
                    InetAddress.getByName("127.0.0.1")
            );
            // The session is created before the inner try so every later failure can be cleaned up
            // through closeAfterError, which also reaches the listener held by the guard.
            FileStreamSession fileStreamSession = new FileStreamSession(listener, streamControl);
            try {
                // Each accept waits at most 15 seconds; a SocketTimeoutException is not caught by
                // the per-attempt handler, so it ends the whole open.
                listener.setSoTimeout(15000);
                byte[] tokenBytes = new byte[32];
                new SecureRandom().nextBytes(tokenBytes);
                StringBuilder hexBuilder = new StringBuilder(64);
                // Each of the 32 random bytes becomes two lowercase hex digits, giving a
                // 64-character token; for example the byte 0xA3 is -93 as a Java byte, and (-93
                // >>> 4) & 0x0f is 10, written as 'a', followed by '3'.
                for (byte tokenByte : tokenBytes) {
                    hexBuilder.append(Character.forDigit((tokenByte >>> 4) & 0x0f, 16));
                    hexBuilder.append(Character.forDigit(tokenByte & 0x0f, 16));
                }
                String hashToken = hexBuilder.toString();
                streamControl.requestConnection(
                        fileStreamSession.sessionToken,
                        hashToken,
                        listener.getLocalPort(),
                        fullPath,
                        fileMode
                );
                fileStreamSession.connection.ensureOpen();
                IOException failure = null;
                Socket tcpSocket = null;
                // Up to 8 connections are accepted; a connection that fails the handshake is
                // closed and the next one is tried, while the loop stops at the first success.
                for (int attempt = 0; attempt < 8 && tcpSocket == null; attempt++) {
                    fileStreamSession.connection.ensureOpen();
                    Socket connectedSocket = listener.accept();
                    fileStreamSession.connection.attach(connectedSocket);
                    try {
                        connectedSocket.setTcpNoDelay(true);
                        connectedSocket.setSoTimeout(3000);
                        // Both directions go through the connection guard's wrappers and 64 KiB
                        // buffers; output written later stays in this buffer until a flush or
                        // close exchange flushes it.
                        fileStreamSession.input = new DataInputStream(new BufferedInputStream(
                                fileStreamSession.connection.wrapInput(connectedSocket.getInputStream()),
                                65536));
                        fileStreamSession.output = new DataOutputStream(new BufferedOutputStream(
                                fileStreamSession.connection.wrapOutput(connectedSocket.getOutputStream()),
                                65536));
                        BulkFileProtocol.hostHandshake(
                                fileStreamSession.input,
                                fileStreamSession.output,
                                hashToken,
                                fileName,
                                fileStreamSession.sessionToken,
                                fileMode
                        );
                        connectedSocket.setSoTimeout(60000);
                        tcpSocket = connectedSocket;
                    } catch (IOException authenticationFailure) {
                        // Only the last handshake failure is kept, and it becomes the cause if all
                        // 8 attempts fail.
                        failure = authenticationFailure;
                        try {
                            connectedSocket.close();
                        } catch (IOException closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        fileStreamSession.connection.ensureOpen();
                    }
                }
                if (tcpSocket == null) {
                    throw new IOException("file stream authentication failed", failure);
                }
                // Closing the listener after success stops any further connections to this port.
                listener.close();
                BulkFileProtocol.Frame readyFrame = BulkFileProtocol.readFrame(
                        fileStreamSession.input,
                        fileStreamSession.readBuffer
                );
                // The first frame after the handshake must be READY (type 1); an error frame or
                // any other type aborts the open.
                fileStreamSession.expectFrame(readyFrame, 1);
                fileStreamSession.connection.markReady();
                return fileStreamSession;
            } catch (IOException | RuntimeException openFailure) {
                // Cleanup closes the connection and releases the guest session, then the original
                // failure is rethrown with any close failures attached as suppressed.
                fileStreamSession.closeAfterError(openFailure);
                throw openFailure;
            }
        } catch (IOException undeclaredFailure) {
            throw sneakyThrow(undeclaredFailure);
        }
    }

    private static void checkRange(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw new NullPointerException("buffer must not be null");
        }
        // Comparing offset with buffer.length - length avoids overflow of offset + length; with a
        // 10-byte buffer, offset 7 and length 4 fail because 7 > 6.
        if (offset < 0 || length < 0 || offset > buffer.length - length) {
            throw new IndexOutOfBoundsException();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable failure) throws T {
        // T is inferred as an unchecked type at each call site, so the unchecked cast lets a
        // checked exception escape; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) failure;
    }

    /** One authenticated file stream. */
    public static final class FileStreamSession {
        final GuestStreamControl commander;
        /**
         * A fresh random id per session, used in the connection request, in the handshake and in
         * release.
         */
        final String sessionToken = UUID.randomUUID().toString();
        final DataSocketGuard connection;
        /**
         * The 256 KiB buffer is shared by every frame read of the session, so each readFrame
         * overwrites the previous frame's payload.
         */
        final byte[] readBuffer = new byte[262144];
        /**
         * Shared by abandon and close so that only the first of them runs; after a clean finish
         * abandon wins and the guest session is not released.
         */
        final AtomicBoolean closed = new AtomicBoolean();
        DataInputStream input;
        DataOutputStream output;

        public FileStreamSession(ServerSocket listener, GuestStreamControl streamControl) {
            commander = streamControl;
            connection = new DataSocketGuard(listener);
        }

        /** Fails on a guest error frame or an unexpected frame type. */
        public void expectFrame(BulkFileProtocol.Frame frame, int expectedType) throws IOException {
            // Type 7 is the guest's error frame and is reported with its message before the type
            // check.
            if (frame.type == 7) {
                throw new IOException("guest file stream failed: "
                        + BulkFileProtocol.errorMessage(frame));
            }
            if (frame.type != expectedType) {
                throw new IOException("invalid file stream state; expected=" + expectedType);
            }
        }

        /** Closes the connection without releasing the guest session. */
        public void abandon() {
            // Used after a completed read or a sealed write, when the guest has already finished
            // the session.
            if (closed.compareAndSet(false, true)) {
                connection.close();
            }
        }

        /**
         * Keeps the caller's original failure as the thrown exception; an IOException from close
         * is attached to it as suppressed, while other exceptions propagate.
         */
        public void closeAfterError(Throwable failure) {
            try {
                close();
            } catch (Exception closeFailure) {
                // close() may rethrow an undeclared IOException
                if (!(closeFailure instanceof IOException)) {
                    throw closeFailure;
                }
                failure.addSuppressed(closeFailure);
            }
        }

        public void close() {
            if (!closed.compareAndSet(false, true)) {
                return;
            }
            Throwable failure = null;
            // close declares no IOException, so one can only arrive here undeclared through
            // sneakyThrow.
            try {
                connection.close();
            } catch (Exception closeFailure) {
                // only an undeclared IOException is collected
                if (!(closeFailure instanceof IOException)) {
                    throw closeFailure;
                }
                failure = closeFailure;
            }
            try {
                // The guest session is released even when closing the connection failed with an
                // IOException; the first IOException becomes the primary failure and the second is
                // suppressed.
                commander.release(sessionToken);
            } catch (Exception releaseFailure) {
                if (!(releaseFailure instanceof IOException)) {
                    throw releaseFailure;
                }
                if (failure == null) {
                    failure = releaseFailure;
                } else {
                    failure.addSuppressed(releaseFailure);
                }
            }
            if (failure != null) {
                throw sneakyThrow(failure);
            }
        }
    }

    /** InputStream over one authenticated data socket. */
    public static final class RemoteFileInputStream extends InputStream {
        final FileStreamSession session;
        final int maxFrameSize;
        final byte[] singleByte = new byte[1];
        boolean failed;
        volatile boolean closed;
        boolean endOfStream;
        /**
         * frameOffset and remainingInFrame track the unread part of the current data frame inside
         * session.readBuffer.
         */
        int frameOffset;
        int remainingInFrame;
        /**
         * Counts bytes as each data frame header is accepted, so it equals the total the
         * completion frame must report.
         */
        long bytesRead;

        public RemoteFileInputStream(FileStreamSession fileStreamSession, int fileStreamChunkSize) {
            session = fileStreamSession;
            maxFrameSize = fileStreamChunkSize;
        }

        public int read() throws IOException {
            int status = read(singleByte, 0, 1);
            // Masking with 0xff maps negative bytes to 128..255, so a data byte of 0xFF is not
            // mistaken for -1.
            return status == -1 ? -1 : singleByte[0] & 0xff;
        }

        public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
            checkRange(buffer, offset, length);
            if (closed || failed) {
                throw new IOException("file input stream is closed or failed");
            }
            // A zero-length request returns 0 before the end-of-stream check, even after the
            // stream has ended.
            if (length == 0) {
                return 0;
            }
            if (endOfStream) {
                return -1;
            }
            try {
                // A new frame is read only when the previous one is fully copied out, since the
                // shared read buffer is overwritten.
                if (remainingInFrame == 0) {
                    BulkFileProtocol.Frame nextFrame =
                            BulkFileProtocol.readFrame(session.input, session.readBuffer);
                    // completion frame carries the total byte count
                    if (nextFrame.type == 6) {
                        // The completion frame (type 6) must report exactly bytesRead; any
                        // mismatch fails the stream instead of returning EOF.
                        if (BulkFileProtocol.readCount(nextFrame) != bytesRead) {
                            throw new IOException("file read completion byte count mismatch");
                        }
                        endOfStream = true;
                        // After a verified completion the connection is closed without releasing
                        // the guest session.
                        session.abandon();
                        return -1;
                    }
                    session.expectFrame(nextFrame, 2);
                    int remainingFrame = nextFrame.length;
                    if (remainingFrame > maxFrameSize) {
                        throw new IOException("file data frame exceeds the negotiated limit");
                    }
                    remainingInFrame = remainingFrame;
                    frameOffset = 0;
                    if (bytesRead > Long.MAX_VALUE - remainingFrame) {
                        throw new IOException("file byte count overflow");
                    }
                    bytesRead += remainingFrame;
                }
                // Each call returns at most the rest of one frame; for a 1000-byte frame and
                // 300-byte reads the calls return 300, 300, 300 and 100 before the next frame is
                // read.
                int copyLength = Math.min(length, remainingInFrame);
                System.arraycopy(session.readBuffer, frameOffset, buffer, offset, copyLength);
                frameOffset += copyLength;
                remainingInFrame -= copyLength;
                return copyLength;
            } catch (IOException | RuntimeException readFailure) {
                // A failed stream throws on every later read, and the session is torn down once.
                failed = true;
                session.closeAfterError(readFailure);
                throw readFailure;
            }
        }

        /** Unfinished reads close the session without waiting for EOF. */
        public void close() {
            if (closed) {
                return;
            }
            closed = true;
            // After a verified end the session was already abandoned; an unfinished read closes
            // the connection and releases the guest session.
            if (!endOfStream) {
                session.close();
            }
        }
    }

    /**
     * OutputStream that sends data frames of at most one chunk.
     *
     * <p>Failure or cancelled active IO closes the session.
     */
    public static final class RemoteFileOutputStream extends OutputStream {
        final AtomicBoolean closed = new AtomicBoolean();
        /**
         * Serializes write, flush and close; close uses tryLock to detect IO in progress on
         * another thread.
         */
        final ReentrantLock ioLock = new ReentrantLock();
        final FileStreamSession session;
        final int chunkSize;
        final byte[] buffer;
        volatile boolean failed;
        int bufferedCount;
        long bytesWritten;

        public RemoteFileOutputStream(FileStreamSession fileStreamSession, int fileStreamChunkSize) {
            session = fileStreamSession;
            chunkSize = fileStreamChunkSize;
            buffer = new byte[fileStreamChunkSize];
        }

        public void write(int value) throws IOException {
            write(new byte[]{(byte) value}, 0, 1);
        }

        public void write(byte[] source, int offset, int length) throws IOException {
            checkRange(source, offset, length);
            ioLock.lock();
            try {
                checkWritable();
                int sourceOffset = 0;
                while (sourceOffset < length) {
                    // With an empty buffer, whole chunks are sent straight from the caller's
                    // array; with chunkSize 4, writing 10 bytes sends bytes 0-3 and 4-7 and
                    // buffers the last 2.
                    if (bufferedCount == 0 && length - sourceOffset >= chunkSize) {
                        writeChunk(source, offset + sourceOffset, chunkSize);
                        sourceOffset += chunkSize;
                        continue;
                    }
                    // Otherwise the buffer is topped up; continuing the example, writing 3 more
                    // bytes fills the buffer with 2, sends that 4-byte frame, then buffers the
                    // remaining 1.
                    int copyLength = Math.min(length - sourceOffset, chunkSize - bufferedCount);
                    System.arraycopy(source, offset + sourceOffset, buffer, bufferedCount, copyLength);
                    bufferedCount += copyLength;
                    sourceOffset += copyLength;
                    if (bufferedCount == chunkSize) {
                        flushBuffer();
                    }
                }
            } catch (IOException | RuntimeException writeFailure) {
                failed = true;
                session.closeAfterError(writeFailure);
                throw writeFailure;
            } finally {
                ioLock.unlock();
            }
        }

        public void flush() throws IOException {
            ioLock.lock();
            try {
                checkWritable();
                flushBuffer();
                // flush request and its acknowledgement
                writeCountAndAck(3, 4);
            } catch (IOException | RuntimeException flushFailure) {
                failed = true;
                session.closeAfterError(flushFailure);
                throw flushFailure;
            } finally {
                ioLock.unlock();
            }
        }

        /** Seals only a stream that did not fail and acquired its IO lock before cancellation. */
        public void close() {
            if (!closed.compareAndSet(false, true)) {
                return;
            }
            // Another thread holding the lock means a write or flush is in progress; the session
            // is torn down instead of waiting, and the interrupted IO then fails.
            if (!ioLock.tryLock()) {
                failed = true;
                IOException activeIoCancelled = new IOException(
                        "file stream cancelled during active IO; outcome unknown");
                session.closeAfterError(activeIoCancelled);
                throw sneakyThrow(activeIoCancelled);
            }
            try {
                if (failed) {
                    // After a failure the data already lost is not resent, so close only reports
                    // the failure and tears down the session.
                    throw new IOException("file write failed; close will not replay data");
                }
                flushBuffer();
                // close request and its acknowledgement
                writeCountAndAck(5, 6);
                // The guest finished the session itself, so only the connection is closed and
                // release is skipped.
                session.abandon();
            } catch (IOException | RuntimeException closeFailure) {
                failed = true;
                session.closeAfterError(closeFailure);
                throw sneakyThrow(closeFailure);
            } finally {
                ioLock.unlock();
            }
        }

        private void checkWritable() throws IOException {
            if (closed.get() || failed) {
                throw new IOException("file output stream is closed or failed; retry is forbidden");
            }
            // The connection guard is consulted as well before any bytes are sent.
            session.connection.ensureOpen();
        }

        private void writeChunk(byte[] source, int offset, int length) throws IOException {
            // The overflow check runs before the frame is sent, so bytesWritten never wraps.
            if (bytesWritten > Long.MAX_VALUE - length) {
                throw new IOException("file byte count overflow");
            }
            // Data frames (type 2) go into the buffered socket stream and reach the guest only
            // when a later exchange flushes it.
            BulkFileProtocol.writeFrame(
                    session.output,
                    2,
                    source,
                    offset,
                    length
            );
            bytesWritten += length;
        }

        private void flushBuffer() throws IOException {
            if (bufferedCount != 0) {
                writeChunk(buffer, 0, bufferedCount);
                bufferedCount = 0;
            }
        }

        private void writeCountAndAck(int requestFrameType, int acknowledgedFrameType)
                throws IOException {
            // The request and its acknowledgement are bracketed by beginExchange and endExchange,
            // and the finally block ends the exchange even when it fails.
            session.connection.beginExchange();
            try {
                BulkFileProtocol.writeCount(session.output, requestFrameType, bytesWritten);
                session.output.flush();
                BulkFileProtocol.Frame acknowledgement = BulkFileProtocol.readFrame(
                        session.input,
                        session.readBuffer
                );
                session.expectFrame(acknowledgement, acknowledgedFrameType);
                if (BulkFileProtocol.readCount(acknowledgement) != bytesWritten) {
                    throw new IOException("file write acknowledgement byte count mismatch");
                }
            } finally {
                session.connection.endExchange();
            }
        }
    }

    /** Host control commands for guest stream readiness and release. */
    public interface GuestStreamControl {
        /**
         * Asks the guest to connect to the given loopback port and prove itself with the hash
         * token; openSession then waits in accept for that connection.
         */
        void requestConnection(
                String sessionToken,
                String hashToken,
                int localPort,
                String fileName,
                String fileMode
        ) throws IOException;

        /**
         * Called by FileStreamSession.close when a session ends without completing normally.
         */
        void release(String sessionToken);
    }
}
