package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.BERTaggedObject. */
typealias i0_2 = org.bouncycastle.asn1.BERTaggedObject
