// Thin class: the release build's name for BouncyCastle's org.bouncycastle.util.BigIntegers. Each member
// is one call of the library's own.
package gg;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public final class b_2 {
    private b_2() {
    }

    /** A random non-negative number of at most bitLength bits. */
    public static BigInteger d(int bitLength, SecureRandom random) {
        return BigIntegers.createRandomBigInteger(bitLength, random);
    }

    /** The inverse of x modulo the odd modulus m. */
    public static BigInteger j(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverseVar(m, x);
    }
}
