package od

/** Obfuscated name of BouncyCastle's org.bouncycastle.asn1.x500.X500Name (a certificate's issuer or subject). */
typealias c_2 = org.bouncycastle.asn1.x500.X500Name
