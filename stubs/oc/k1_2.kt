package oc

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DLSequence

/**
 * BouncyCastle's org.bouncycastle.asn1.DLSequence under the release build's name. [b] is the field that the release
 * build's inlined constructor writes (the cached contents length, -1 until measured); the library keeps its own, so the
 * value is only held.
 */
class k1_2(elements: ASN1EncodableVector) : DLSequence(elements) {
    @JvmField
    var b: Int = -1
}
