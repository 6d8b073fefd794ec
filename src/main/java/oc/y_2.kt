package oc

import app.core.TaggedValue
import java.io.IOException
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ParsingException
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.BERSequence
import org.bouncycastle.asn1.BERTaggedObject
import org.bouncycastle.asn1.InMemoryRepresentable

/**
 * The indefinite-length tagged-object parser of the application (form 0) or private (form 1) class of the release
 * build's ASN.1 stream parser copy (app.core.TaggedValue kind 7): one element is tagged explicitly, several are tagged
 * implicitly as a sequence.
 */
class y_2(private val tagNo: Int, private val parser: TaggedValue, private val form: Int) : ASN1Encodable, InMemoryRepresentable {
    override fun getLoadedObject(): ASN1Primitive {
        val elements = parser.readVector()
        val tagClass = if (form == 1) 0xc0 else 0x40
        return if (elements.size() == 1) {
            BERTaggedObject(true, tagClass, tagNo, elements.get(0))
        } else {
            BERTaggedObject(false, tagClass, tagNo, BERSequence(elements))
        }
    }

    override fun toASN1Primitive(): ASN1Primitive = try {
        loadedObject
    } catch (e: IOException) {
        throw ASN1ParsingException(e.message, e)
    }
}
