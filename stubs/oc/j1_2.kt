package oc

import org.bouncycastle.asn1.DLSequence

/** The release build's holder of an empty definite-length sequence ([a]), as BouncyCastle's DL factory gives it. */
object j1_2 {
    @JvmField
    val a = DLSequence()
}
