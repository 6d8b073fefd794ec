// Thin class: the release build's name for the static factory of BouncyCastle's org.bouncycastle.asn1.x509.Certificate.
// Each member is one call of the library's own.
package qd;

import org.bouncycastle.asn1.x509.Certificate;

public final class g_2 {
    private g_2() {
    }

    /** Certificate.getInstance. */
    public static Certificate l(Object obj) {
        return Certificate.getInstance(obj);
    }
}
