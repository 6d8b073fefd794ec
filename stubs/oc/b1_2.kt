package oc

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.DERTaggedObject

/**
 * BouncyCastle's org.bouncycastle.asn1.DERTaggedObject under the release build's name, made by its public
 * (explicit, tagNo, obj) constructor. The release build's fourth argument selects the DER form among the tagged
 * objects merged under this name (0 is the only one the app writes); it changes nothing here.
 */
class b1_2(explicit: Boolean, tagNo: Int, obj: ASN1Encodable, @Suppress("UNUSED_PARAMETER") form: Int) :
    DERTaggedObject(explicit, tagNo, obj)
