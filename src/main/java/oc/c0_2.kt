package oc

import app.core.TaggedValue
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1OctetStringParser
import org.bouncycastle.asn1.ASN1ParsingException
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.BEROctetString
import org.bouncycastle.asn1.DEROctetString

/**
 * The OCTET STRING parser of the release build's ASN.1 stream parser copy (app.core.TaggedValue kind 7): either the
 * constructed (BER) form, whose contents are octet strings read by [parser], or the primitive form, whose contents are
 * the bounded stream [b].
 */
class c0_2() : ASN1OctetStringParser {
    private var parser: TaggedValue? = null

    @JvmField
    var b: n1_2? = null

    constructor(parser: TaggedValue) : this() {
        this.parser = parser
    }

    private fun constructedOctets(): ByteArray {
        val out = ByteArrayOutputStream()
        val elements = parser!!.readVector()
        for (i in 0 until elements.size()) {
            out.write(ASN1OctetString.getInstance(elements.get(i)).octets)
        }
        return out.toByteArray()
    }

    override fun getOctetStream(): InputStream = b ?: ByteArrayInputStream(constructedOctets())

    override fun getLoadedObject(): ASN1Primitive {
        val definite = b
        return if (definite != null) DEROctetString(definite.h()) else BEROctetString(constructedOctets())
    }

    override fun toASN1Primitive(): ASN1Primitive = try {
        loadedObject
    } catch (e: IOException) {
        throw ASN1ParsingException(e.message, e)
    }
}
