package qd

import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.TBSCertificate
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator

/**
 * BouncyCastle's org.bouncycastle.asn1.x509.V3TBSCertificateGenerator under the release build's name, filled field by
 * field as the release build's inlined setters do: each field is kept and handed to the library generator's own
 * setter; [a] (no argument) is generateTBSCertificate. The generator writes version 3 ([a]) itself, and its
 * setExtensions sets the critical-alt-name flag ([j]) itself, so those two fields are only held.
 */
class a0_2 {
    private val generator = V3TBSCertificateGenerator()

    @JvmField
    var a: ASN1TaggedObject? = null

    var b: ASN1Integer? = null
        set(value) {
            field = value
            generator.setSerialNumber(value)
        }

    var c: AlgorithmIdentifier? = null
        set(value) {
            field = value
            generator.setSignature(value)
        }

    var d: X500Name? = null
        set(value) {
            field = value
            generator.setIssuer(value)
        }

    var e: Time? = null
        set(value) {
            field = value
            generator.setStartDate(value)
        }

    var f: Time? = null
        set(value) {
            field = value
            generator.setEndDate(value)
        }

    var g: X500Name? = null
        set(value) {
            field = value
            generator.setSubject(value)
        }

    var h: SubjectPublicKeyInfo? = null
        set(value) {
            field = value
            generator.setSubjectPublicKeyInfo(value)
        }

    var i: n_2? = null
        set(value) {
            field = value
            generator.setExtensions(value?.extensions())
        }

    @JvmField
    var j: Boolean = false

    fun a(): TBSCertificate = generator.generateTBSCertificate()
}
