// Part of the adb client library's replacement (served by no registry here): the SPAKE2 password exchange
// that wireless-debugging pairing runs inside TLS, written from the published SPAKE2 construction (RFC 9382)
// over P-256 with BouncyCastle's curve arithmetic. M and N are points hashed onto the curve from fixed seeds,
// so nobody knows their logarithms. Both ends use this class, the device stand-in as well.
package moe.shizuku.manager.adb;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;

public final class Spake2 {
    private static final X9ECParameters CURVE = CustomNamedCurves.getByName("P-256");
    private static final ECPoint M = hashToPoint("adb pairing spake2 M");
    private static final ECPoint N = hashToPoint("adb pairing spake2 N");
    private static final byte[] CLIENT = "adb pair client\u0000".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SERVER = "adb pair server\u0000".getBytes(StandardCharsets.UTF_8);

    private final boolean client;
    private final BigInteger w;
    private final BigInteger secret;
    private final byte[] message;

    public Spake2(boolean client, byte[] password) {
        this.client = client;
        BigInteger n = CURVE.getN();
        this.w = new BigInteger(1, sha("SHA-512", password)).mod(n);
        BigInteger x;
        do {
            x = new BigInteger(n.bitLength(), new SecureRandom());
        } while (x.signum() == 0 || x.compareTo(n) >= 0);
        this.secret = x;
        ECPoint blind = client ? M : N;
        this.message = CURVE.getG().multiply(x).add(blind.multiply(w)).normalize().getEncoded(true);
    }

    /** This side's message (X + w·M for the client, Y + w·N for the device). */
    public byte[] message() {
        return message.clone();
    }

    /** The shared key from the peer's message; both sides get the same bytes only with the same password. */
    public byte[] finish(byte[] peerMessage) {
        ECPoint peer = CURVE.getCurve().decodePoint(peerMessage);
        ECPoint unblinded = peer.subtract((client ? N : M).multiply(w));
        ECPoint k = unblinded.multiply(secret).normalize();
        if (k.isInfinity()) {
            throw new g_2("bad SPAKE2 message");
        }
        ByteArrayOutputStream transcript = new ByteArrayOutputStream();
        append(transcript, CLIENT);
        append(transcript, SERVER);
        append(transcript, client ? message : peerMessage);
        append(transcript, client ? peerMessage : message);
        append(transcript, k.getEncoded(true));
        append(transcript, w.toByteArray());
        return sha("SHA-512", transcript.toByteArray());
    }

    private static void append(ByteArrayOutputStream out, byte[] part) {
        out.writeBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(part.length).array());
        out.writeBytes(part);
    }

    private static ECPoint hashToPoint(String seed) {
        BigInteger p = CURVE.getCurve().getField().getCharacteristic();
        for (int counter = 0; ; counter++) {
            byte[] x = new BigInteger(1, sha("SHA-256", (seed + counter).getBytes(StandardCharsets.UTF_8))).mod(p).toByteArray();
            byte[] encoded = new byte[33];
            encoded[0] = 2;
            int length = Math.min(x.length, 32);
            System.arraycopy(x, x.length - length, encoded, 33 - length, length);
            try {
                return CURVE.getCurve().decodePoint(encoded);
            } catch (IllegalArgumentException notOnCurve) {
                // try the next counter
            }
        }
    }

    private static byte[] sha(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
