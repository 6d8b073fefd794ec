package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.ASN1EncodableVector (a = add, in app.core's BouncyCastleMembers). */
typealias f_2 = org.bouncycastle.asn1.ASN1EncodableVector
