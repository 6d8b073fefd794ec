package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.ASN1Primitive. */
typealias v_2 = org.bouncycastle.asn1.ASN1Primitive
