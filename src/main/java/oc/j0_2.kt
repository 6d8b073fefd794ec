package oc

import app.core.TaggedValue
import java.io.IOException
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ParsingException
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.InMemoryRepresentable

/**
 * The context-specific tagged-object parser of the release build's ASN.1 stream parser copy (app.core.TaggedValue kind
 * 7): tag [tagNo], explicit when [constructed], its contents read by [parser].
 */
class j0_2(private val constructed: Boolean, private val tagNo: Int, private val parser: TaggedValue) : ASN1Encodable, InMemoryRepresentable {
    override fun getLoadedObject(): ASN1Primitive = parser.readTaggedObject(tagNo, constructed)

    override fun toASN1Primitive(): ASN1Primitive = try {
        loadedObject
    } catch (e: IOException) {
        throw ASN1ParsingException(e.message, e)
    }
}
