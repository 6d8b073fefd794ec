package qd

import java.util.Hashtable
import java.util.Vector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions

/**
 * BouncyCastle's org.bouncycastle.asn1.x509.Extensions under the release build's name, as its inlined
 * Extensions(Extension[]) constructor fills it: [a] maps each extension's id to the extension, [b] keeps their order.
 * [l] is getExtension; [extensions] hands the same extensions, in order, to the library's own constructor.
 */
class n_2 {
    @JvmField
    var a: Hashtable<Any?, Any?> = Hashtable()

    @JvmField
    var b: Vector<Any?> = Vector()

    fun l(oid: ASN1ObjectIdentifier): m_2? = a[oid] as m_2?

    fun extensions(): Extensions = Extensions(Array(b.size) { a[b[it]] as Extension })
}
