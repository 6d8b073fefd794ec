package asn1

// Thin names for the BouncyCastle ASN.1 types that the X.500 name helpers of app.vm2.FileHelpers
// (a copy of the library's RFC 4514 name style) use under other names.

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.ASN1UniversalString

/** An attribute value of a name: the library's ASN1Encodable. */
typealias Name = ASN1Encodable

/** A value with a text form: the library's ASN1String. */
typealias TextValue = ASN1String

/** A value written in its encoded (hex) form even though it has a text form: the library's universal string. */
typealias EncodedValue = ASN1UniversalString

/** A decoded ASN.1 value ([ASN1Primitive.fromByteArray]); one with a text form is also a [TextValue]. */
open class Asn1Decoder(val primitive: ASN1Primitive) : ASN1Encodable {
    override fun toASN1Primitive(): ASN1Primitive = primitive

    private class Text(primitive: ASN1Primitive) : Asn1Decoder(primitive), ASN1String {
        override fun getString(): String = (primitive as ASN1String).string
    }

    companion object {
        @JvmStatic
        fun decode(bytes: ByteArray): Asn1Decoder {
            val primitive = ASN1Primitive.fromByteArray(bytes)
            return if (primitive is ASN1String) Text(primitive) else Asn1Decoder(primitive)
        }
    }
}
