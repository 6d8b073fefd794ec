package oc

import app.core.TaggedValue
import java.io.IOException
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ParsingException
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1SequenceParser
import org.bouncycastle.asn1.BERSequence
import org.bouncycastle.asn1.DLSequence

/**
 * The sequence parser of the release build's ASN.1 stream parser copy (app.core.TaggedValue kind 7), over that parser
 * ([b]): the indefinite-length (BER, form 0) or definite-length (form 1) form.
 */
class f0_2(private val form: Int) : ASN1SequenceParser {
    @JvmField
    var b: TaggedValue? = null

    override fun readObject(): ASN1Encodable? = b!!.readElement()

    override fun getLoadedObject(): ASN1Primitive = if (form == 0) BERSequence(b!!.readVector()) else DLSequence(b!!.readVector())

    override fun toASN1Primitive(): ASN1Primitive = try {
        loadedObject
    } catch (e: IOException) {
        throw ASN1ParsingException(e.message, e)
    }
}
