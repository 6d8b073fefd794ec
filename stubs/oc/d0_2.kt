package oc

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive

/**
 * A definite-length tagged object of the application (form 0) or private (form 1) class, as the release build's parser
 * copy reads it: its tag number and contents octets. Its object is built by the library's own parser from its encoding.
 */
class d0_2(private val contents: ByteArray, private val tagNo: Int, private val form: Int, private val constructed: Boolean) : ASN1Encodable {
    override fun toASN1Primitive(): ASN1Primitive =
        ASN1Primitive.fromByteArray(encoding((if (form == 1) 0xc0 else 0x40) or (if (constructed) 0x20 else 0), tagNo, contents))
}
