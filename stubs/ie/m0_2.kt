package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.GOST3410PublicKeyParameters (a GOST R 34.10-94 public key). */
typealias m0_2 = org.bouncycastle.crypto.params.GOST3410PublicKeyParameters
