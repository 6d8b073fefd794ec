package com.galtator.sdk.files;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Owns the listener and the accepted data socket of one bulk file stream and closes both at once.
 * Once closed, every check and every read or write through the wrapped streams fails with an
 * IOException instead of touching a socket another thread already closed.
 */
final class DataSocketGuard {
    private final ServerSocket listener;
    private Socket socket;
    private volatile boolean closed;
    private volatile boolean ready;

    DataSocketGuard(ServerSocket listener) {
        this.listener = listener;
    }

    void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("file stream connection is closed");
        }
    }

    /** Takes the socket of the current handshake attempt; a closed guard closes it at once. */
    synchronized void attach(Socket connected) throws IOException {
        if (closed) {
            connected.close();
            throw new IOException("file stream connection is closed");
        }
        socket = connected;
    }

    /** The guest reported READY on the attached socket. */
    void markReady() {
        ready = true;
    }

    /**
     * Brackets one request and its acknowledgement; the exchange starts only on an open, ready
     * connection.
     */
    void beginExchange() throws IOException {
        ensureOpen();
        if (!ready) {
            throw new IOException("file stream is not ready");
        }
    }

    void endExchange() {
        // Nothing is held between the two calls.
    }

    InputStream wrapInput(InputStream input) {
        return new FilterInputStream(input) {
            @Override
            public int read() throws IOException {
                ensureOpen();
                return super.read();
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                ensureOpen();
                return super.read(buffer, offset, length);
            }
        };
    }

    OutputStream wrapOutput(OutputStream output) {
        return new FilterOutputStream(output) {
            @Override
            public void write(int value) throws IOException {
                ensureOpen();
                out.write(value);
            }

            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                ensureOpen();
                out.write(buffer, offset, length);
            }

            @Override
            public void flush() throws IOException {
                ensureOpen();
                out.flush();
            }
        };
    }

    /** Closes the socket and the listener; closing twice does nothing. */
    void close() {
        Socket current;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            current = socket;
            socket = null;
        }
        try {
            if (current != null) {
                current.close();
            }
        } catch (IOException ignored) {
            // The socket is gone either way.
        }
        try {
            listener.close();
        } catch (IOException ignored) {
            // Already closed after the handshake.
        }
    }
}
