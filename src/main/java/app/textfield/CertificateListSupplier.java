package app.textfield;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a certificate list captured when it was made; a handshake reads its peer
 * certificates through it (kind 1 is the one its caller builds).
 */
public final class CertificateListSupplier implements Function0 {
    public final int kind;
    public final Object certificates;

    public CertificateListSupplier(int kind, Object certificates) {
        this.kind = kind;
        this.certificates = certificates;
    }

    @Override
    public final Object invoke() {
        return this.certificates;
    }
}
