package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.ASN1Integer. */
typealias j_2 = org.bouncycastle.asn1.ASN1Integer
