// Part of the adb client library's replacement (served by no registry here), written from its callers
// (adb.session) and the public adb protocol: over a connection's socket to the wireless-debugging port it
// sends CNXN, answers the device's STLS by starting TLS 1.3 with the connection's adb key, checks the
// device's key against the pin kept from pairing, and reads the device's CNXN (j). l runs one
// "shell:" stream and returns what it wrote; close ends the TLS channel.
package moe.shizuku.manager.adb;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.SSLSocket;

import transport.ShellConnection;

public final class c_2 implements Closeable {
    /** The most output l keeps in memory for one command. */
    public static final int OUTPUT_LIMIT = 4 * 1024 * 1024;

    private final int port;
    private final ShellConnection connection;
    private SSLSocket channel;
    private InputStream in;
    private OutputStream out;
    private int nextLocalId = 1;

    public c_2(int port, ShellConnection connection) {
        this.port = port;
        this.connection = connection;
    }

    /** Connects; a non-null pin must match the device's key, else an IOException says 公钥不匹配. */
    public void j(String peerPin) throws IOException {
        Socket plain = connection.open(port);
        AdbProtocol.write(plain.getOutputStream(), AdbProtocol.A_CNXN, AdbProtocol.A_VERSION, AdbProtocol.MAX_PAYLOAD,
                "host::\u0000".getBytes(StandardCharsets.UTF_8));
        AdbProtocol.Message answer = AdbProtocol.read(plain.getInputStream());
        if (answer.command != AdbProtocol.A_STLS) {
            throw new g_2("device did not start TLS");
        }
        AdbProtocol.write(plain.getOutputStream(), AdbProtocol.A_STLS, AdbProtocol.A_STLS_VERSION, 0, new byte[0]);
        SSLSocket tls = (SSLSocket) AdbProtocol.tls(connection.keyPair, connection.certificate, PairingClient.ANY_PEER)
                .getSocketFactory().createSocket(plain, connection.host, port, true);
        tls.setUseClientMode(true);
        tls.startHandshake();
        channel = tls;
        String actual = AdbProtocol.pin(tls.getSession().getPeerCertificates()[0].getPublicKey());
        if (peerPin != null && !peerPin.equals(actual)) {
            throw new IOException("对端公钥不匹配");
        }
        in = tls.getInputStream();
        out = tls.getOutputStream();
        AdbProtocol.Message hello = AdbProtocol.read(in);
        if (hello.command != AdbProtocol.A_CNXN) {
            throw new g_2("device did not accept the connection");
        }
    }

    /** Runs a shell command and returns its output. */
    public byte[] l(String command) throws IOException {
        if (out == null) {
            throw new g_2("not connected");
        }
        int localId = nextLocalId++;
        AdbProtocol.write(out, AdbProtocol.A_OPEN, localId, 0, ("shell:" + command + "\u0000").getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int remoteId = 0;
        while (true) {
            AdbProtocol.Message message = AdbProtocol.read(in);
            if (message.arg1 != localId) {
                throw new g_2("message for another stream");
            }
            switch (message.command) {
                case AdbProtocol.A_OKAY:
                    remoteId = message.arg0;
                    break;
                case AdbProtocol.A_WRTE:
                    if (output.size() + message.payload.length > OUTPUT_LIMIT) {
                        throw new h_2(OUTPUT_LIMIT);
                    }
                    output.write(message.payload);
                    AdbProtocol.write(out, AdbProtocol.A_OKAY, localId, message.arg0, new byte[0]);
                    break;
                case AdbProtocol.A_CLSE:
                    if (remoteId == 0) {
                        throw new g_2("device refused the shell stream");
                    }
                    AdbProtocol.write(out, AdbProtocol.A_CLSE, localId, remoteId, new byte[0]);
                    return output.toByteArray();
                default:
                    throw new g_2("unexpected adb message");
            }
        }
    }

    @Override
    public void close() throws IOException {
        if (channel != null) {
            channel.close();
        }
    }
}
