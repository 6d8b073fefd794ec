package oc

import org.bouncycastle.asn1.BERSequence

/** The release build's holder of an empty BER sequence ([a]), as BouncyCastle's BER factory gives it. */
object z_2 {
    @JvmField
    val a = BERSequence()
}
