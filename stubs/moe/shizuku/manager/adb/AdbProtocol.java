// Part of the adb client library's replacement (the library is served by no registry here), written from
// the public adb wire protocol, not from any library's source: the 24-byte message header (command, two
// arguments, payload length, payload checksum, command ^ 0xffffffff, all little-endian), the adb form of
// an RSA public key, and the TLS setup that wireless debugging uses (self-signed certificates on both
// sides, TLS 1.3 through Conscrypt, whose exported keying material the pairing needs).
package moe.shizuku.manager.adb;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Date;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.conscrypt.Conscrypt;

public final class AdbProtocol {
    public static final int A_CNXN = 0x4e584e43;
    public static final int A_OPEN = 0x4e45504f;
    public static final int A_OKAY = 0x59414b4f;
    public static final int A_CLSE = 0x45534c43;
    public static final int A_WRTE = 0x45545257;
    public static final int A_STLS = 0x534c5453;
    public static final int A_VERSION = 0x01000001;
    public static final int A_STLS_VERSION = 0x01000000;
    public static final int MAX_PAYLOAD = 1024 * 1024;

    private AdbProtocol() {
    }

    /** One adb message: command, arg0, arg1 and its payload. */
    public static final class Message {
        public final int command;
        public final int arg0;
        public final int arg1;
        public final byte[] payload;

        public Message(int command, int arg0, int arg1, byte[] payload) {
            this.command = command;
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.payload = payload;
        }
    }

    public static void write(OutputStream out, int command, int arg0, int arg1, byte[] payload) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        int sum = 0;
        for (byte b : payload) {
            sum += b & 0xff;
        }
        header.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length).putInt(sum).putInt(~command);
        out.write(header.array());
        out.write(payload);
        out.flush();
    }

    public static Message read(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] raw = new byte[24];
        data.readFully(raw);
        ByteBuffer header = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        int command = header.getInt();
        int arg0 = header.getInt();
        int arg1 = header.getInt();
        int length = header.getInt();
        header.getInt();
        if (header.getInt() != ~command || length < 0 || length > MAX_PAYLOAD) {
            throw new g_2("bad adb message header");
        }
        byte[] payload = new byte[length];
        data.readFully(payload);
        return new Message(command, arg0, arg1, payload);
    }

    /** The adb form of an RSA-2048 public key: base64 of its word layout, then " user@host". */
    public static byte[] adbPublicKey(RSAPublicKey key, String name) {
        final int words = 64;
        BigInteger r32 = BigInteger.ONE.shiftLeft(32);
        BigInteger n = key.getModulus();
        BigInteger n0inv = n.mod(r32).modInverse(r32).negate().mod(r32);
        BigInteger rr = BigInteger.ONE.shiftLeft(words * 64).mod(n);
        ByteBuffer buf = ByteBuffer.allocate(4 + 4 + words * 4 * 2 + 4).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(words).putInt(n0inv.intValue());
        putWords(buf, n, words);
        putWords(buf, rr, words);
        buf.putInt(key.getPublicExponent().intValue());
        String text = Base64.getEncoder().encodeToString(buf.array()) + " " + name + "\u0000";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void putWords(ByteBuffer buf, BigInteger value, int words) {
        BigInteger mask = BigInteger.ONE.shiftLeft(32).subtract(BigInteger.ONE);
        for (int i = 0; i < words; i++) {
            buf.putInt(value.shiftRight(32 * i).and(mask).intValue());
        }
    }

    /** The pin of a peer's key: SHA-256 of its encoded public key, in hex. */
    public static String pin(PublicKey key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getEncoded());
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A self-signed certificate for the key pair, as both ends of wireless debugging present. */
    public static X509Certificate selfSigned(KeyPair keyPair, String name) {
        try {
            X500Name subject = new X500Name("CN=" + name);
            long now = System.currentTimeMillis();
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject,
                    BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 3650L * 86_400_000L),
                    subject, keyPair.getPublic());
            return new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A TLS 1.3 context (Conscrypt) presenting the certificate and judging the peer with the trust manager. */
    public static SSLContext tls(KeyPair keyPair, X509Certificate certificate, X509TrustManager peerCheck) {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            char[] password = new char[0];
            keys.setKeyEntry("adbkey", keyPair.getPrivate(), password, new X509Certificate[]{certificate});
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLSv1.3", Conscrypt.newProvider());
            context.init(factory.getKeyManagers(), new TrustManager[]{peerCheck}, new SecureRandom());
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
