package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.GOST3410PrivateKeyParameters (a GOST R 34.10-94 private key). */
typealias l0_2 = org.bouncycastle.crypto.params.GOST3410PrivateKeyParameters
