package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.ASN1Encodable. */
typealias e_2 = org.bouncycastle.asn1.ASN1Encodable
