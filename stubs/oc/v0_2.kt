package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.DEROctetString. */
typealias v0_2 = org.bouncycastle.asn1.DEROctetString
