package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.GOST3410Parameters (the GOST R 34.10-94 domain parameters p, q, a). */
typealias k0_2 = org.bouncycastle.crypto.params.GOST3410Parameters
