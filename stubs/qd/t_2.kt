package qd

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.x509.SubjectPublicKeyInfo (a certificate's public key). */
typealias t_2 = org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
