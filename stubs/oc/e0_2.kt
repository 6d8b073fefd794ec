package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.BERSequence. */
typealias e0_2 = org.bouncycastle.asn1.BERSequence
