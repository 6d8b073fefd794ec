// Part of the adb client library's replacement (served by no registry here), written from the public
// wireless-debugging pairing protocol: TLS 1.3 to the pairing port, 64 bytes of exported keying material
// ("adb-label\0") appended to the pairing code as the SPAKE2 password, then each side's peer info (type
// byte + 8192 bytes: the client's adb public key, the device's guid) sealed with AES-128-GCM under a key
// drawn by HKDF-SHA256 from the SPAKE2 key. Packets: version 1, type (0 SPAKE2 message, 1 peer info),
// big-endian payload length. A wrong code leaves the two keys apart: the device can't open the client's
// peer info and hangs up, which the client reports as Rejected.
package moe.shizuku.manager.adb;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.conscrypt.Conscrypt;

public final class PairingClient {
    public static final int SPAKE2_MSG = 0;
    public static final int PEER_INFO = 1;
    public static final int PEER_INFO_SIZE = 8193;
    public static final String EXPORT_LABEL = "adb-label\u0000";

    /** The device did not accept the pairing code. */
    public static final class Rejected extends IOException {
        public Rejected(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final String host;
    private final int port;
    private final String code;
    private final KeyPair keyPair;
    private final X509Certificate certificate;
    private final byte[] adbPublicKey;

    public PairingClient(String host, int port, String code, KeyPair keyPair, X509Certificate certificate, byte[] adbPublicKey) {
        this.host = host;
        this.port = port;
        this.code = code;
        this.keyPair = keyPair;
        this.certificate = certificate;
        this.adbPublicKey = adbPublicKey;
    }

    /** Pairs and returns the pin of the device's key (AdbProtocol.pin). */
    public String pair() throws IOException {
        try (SSLSocket socket = (SSLSocket) AdbProtocol.tls(keyPair, certificate, ANY_PEER).getSocketFactory().createSocket(host, port)) {
            socket.setSoTimeout(10_000);
            socket.startHandshake();
            byte[] exported = Conscrypt.exportKeyingMaterial(socket, EXPORT_LABEL, null, 64);
            Spake2 spake = new Spake2(true, concat(code.getBytes(StandardCharsets.UTF_8), exported));
            OutputStream out = socket.getOutputStream();
            InputStream in = socket.getInputStream();
            writePacket(out, SPAKE2_MSG, spake.message());
            byte[] key = aesKey(spake.finish(readPacket(in, SPAKE2_MSG)));
            byte[] info = new byte[PEER_INFO_SIZE];
            System.arraycopy(adbPublicKey, 0, info, 1, Math.min(adbPublicKey.length, PEER_INFO_SIZE - 1));
            writePacket(out, PEER_INFO, seal(key, info, Cipher.ENCRYPT_MODE));
            try {
                seal(key, readPacket(in, PEER_INFO), Cipher.DECRYPT_MODE);
            } catch (EOFException | java.net.SocketException hungUp) {
                throw new Rejected("pairing code rejected", hungUp);
            }
            return AdbProtocol.pin(socket.getSession().getPeerCertificates()[0].getPublicKey());
        }
    }

    public static void writePacket(OutputStream out, int type, byte[] payload) throws IOException {
        out.write(ByteBuffer.allocate(6).put((byte) 1).put((byte) type).putInt(payload.length).array());
        out.write(payload);
        out.flush();
    }

    public static byte[] readPacket(InputStream in, int type) throws IOException {
        DataInputStream data = new DataInputStream(in);
        int version = data.readUnsignedByte();
        int actual = data.readUnsignedByte();
        int length = data.readInt();
        if (version != 1 || actual != type || length < 0 || length > 2 * PEER_INFO_SIZE) {
            throw new g_2("bad pairing packet");
        }
        byte[] payload = new byte[length];
        data.readFully(payload);
        return payload;
    }

    /** The AES-128-GCM key both sides draw from the SPAKE2 key. */
    public static byte[] aesKey(byte[] spakeKey) {
        HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA256Digest());
        hkdf.init(new HKDFParameters(spakeKey, null, "adb pairing_auth aes-128-gcm key".getBytes(StandardCharsets.UTF_8)));
        byte[] key = new byte[16];
        hkdf.generateBytes(key, 0, 16);
        return key;
    }

    /** Seals or opens one peer info; each side sends one message, so its nonce is the counter 0. */
    public static byte[] seal(byte[] key, byte[] data, int mode) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, new byte[12]));
            return cipher.doFinal(data);
        } catch (javax.crypto.AEADBadTagException bad) {
            throw new Rejected("peer info does not open", bad);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = new byte[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** Pairing trusts no certificate: the code authenticates both sides. */
    public static final X509TrustManager ANY_PEER = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };
}
