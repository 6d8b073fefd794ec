package oc

import app.core.TaggedValue
import java.io.IOException
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ParsingException
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DLExternal
import org.bouncycastle.asn1.InMemoryRepresentable

/** The EXTERNAL parser of the release build's ASN.1 stream parser copy (app.core.TaggedValue kind 7), over that parser. */
class o0_2(private val parser: TaggedValue) : ASN1Encodable, InMemoryRepresentable {
    override fun getLoadedObject(): ASN1Primitive = DLExternal(parser.readVector())

    override fun toASN1Primitive(): ASN1Primitive = try {
        loadedObject
    } catch (e: IOException) {
        throw ASN1ParsingException(e.message, e)
    }
}
