package qd

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.x509.Time (a certificate's validity date). */
typealias z_2 = org.bouncycastle.asn1.x509.Time
