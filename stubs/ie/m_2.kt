package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.GOST3410KeyParameters (a GOST R 34.10-94 key with its parameters). */
typealias m_2 = org.bouncycastle.crypto.params.GOST3410KeyParameters
