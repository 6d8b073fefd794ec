package oc

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive

/**
 * A definite-length tagged object of the application class, as the release build's parser copy reads it: its contents
 * octets and tag number. Its object is built by the library's own parser from its encoding.
 */
class h1_2(private val contents: ByteArray, private val tagNo: Int, private val constructed: Boolean) : ASN1Encodable {
    override fun toASN1Primitive(): ASN1Primitive =
        ASN1Primitive.fromByteArray(encoding(0x40 or (if (constructed) 0x20 else 0), tagNo, contents))
}
