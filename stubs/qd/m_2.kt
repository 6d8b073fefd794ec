package qd

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.x509.Extension

/**
 * BouncyCastle's org.bouncycastle.asn1.x509.Extension (one certificate extension) under the release build's name,
 * made by the library's public constructor: [a] is its id, [b] whether it is critical, [e] the subject-alternative-name
 * id.
 */
open class m_2(oid: ASN1ObjectIdentifier, critical: Boolean, value: ASN1OctetString) : Extension(oid, critical, value) {
    val a: ASN1ObjectIdentifier get() = extnId

    val b: Boolean get() = isCritical

    companion object {
        @JvmField
        val e: ASN1ObjectIdentifier = Extension.subjectAlternativeName
    }
}
