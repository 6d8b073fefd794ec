// Stand-in for BouncyCastle's KeyedHashFunctions (package-private in bcprov): XMSS's keyed hashes over one
// digest, each hashing a padded type word, the key and the message (RFC 8391, 5.1).
package app.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyedHash {
    public final int digestSize;
    private final String algorithm;

    public KeyedHash(String algorithm, int digestSize) {
        this.algorithm = algorithm;
        this.digestSize = digestSize;
    }

    /** type 0 is F, 1 is H, 2 is H_msg, 3 is PRF. */
    public byte[] hash(int type, byte[] key, byte[] message) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] typeWord = new byte[digestSize];
            typeWord[digestSize - 1] = (byte) type;
            digest.update(typeWord);
            digest.update(key);
            digest.update(message);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] prf(byte[] key, byte[] address) {
        return hash(3, key, address);
    }
}
