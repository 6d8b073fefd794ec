package oc

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.InMemoryRepresentable. */
typealias o1_2 = org.bouncycastle.asn1.InMemoryRepresentable
