// Thin class: the release build's name for BouncyCastle's org.bouncycastle.crypto.CryptoServicesRegistrar.
// Each member is one call of the library's own.
package td;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class k_2 {
    private k_2() {
    }

    /** The default source of randomness. */
    public static SecureRandom a() {
        return CryptoServicesRegistrar.getSecureRandom();
    }
}
