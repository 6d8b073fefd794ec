package sd

import org.bouncycastle.asn1.x509.Certificate
import org.bouncycastle.cert.X509CertificateHolder

/**
 * bcpkix's org.bouncycastle.cert.X509CertificateHolder under the release build's name, as its inlined constructor
 * fills it: [a] is the certificate; [holder] hands it to the library's own holder.
 */
class a_2 {
    @JvmField
    var a: Certificate? = null

    fun holder(): X509CertificateHolder = X509CertificateHolder(a)
}
