package oc

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DERSequence

/**
 * BouncyCastle's org.bouncycastle.asn1.DERSequence under the release build's name. [b] is the field that the
 * release build's inlined constructor writes (the cached contents length, -1 until measured); the library keeps its
 * own, so the value is only held.
 */
class y0_2(elements: ASN1EncodableVector) : DERSequence(elements) {
    @JvmField
    var b: Int = -1
}
