/*
 * Prepares TCP sockets and writes length-prefixed frames, each as a single write of a four-byte
 * big-endian length followed by the payload.
 */
package com.galtator.exsocket.protocol;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

/** Socket setup and length-prefix framing for the TCP data channel. */
public final class TcpFrameWriter {
    private TcpFrameWriter() {}

    public static void configure(Socket socket) throws SocketException {
        try {
            // Disables Nagle's algorithm so small frames leave at once; on failure the socket is
            // closed before rethrowing, with any close error attached as suppressed.
            socket.setTcpNoDelay(true);
        } catch (IOException e) {
            try { socket.close(); } catch (IOException suppressed) { e.addSuppressed(suppressed); }
            throw e;
        }
    }

    public static void write(OutputStream output, byte[] frame) throws IOException {
        int length = frame.length;
        // Frames must be between 1 byte and 10 MiB (10485760 bytes).
        if (length < 1 || length > 10485760) {
            throw new IOException("TCP帧长度无效");
        }
        // Building one array sends prefix and payload in a single write call. Example: a 300-byte
        // frame gets the prefix 00 00 01 2C.
        byte[] prefixed = new byte[4 + length];
        prefixed[0] = (byte) (length >>> 24);
        prefixed[1] = (byte) (length >>> 16);
        prefixed[2] = (byte) (length >>> 8);
        prefixed[3] = (byte) length;
        System.arraycopy(frame, 0, prefixed, 4, length);
        output.write(prefixed);
    }
}
