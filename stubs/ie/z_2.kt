package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.ECPublicKeyParameters (an EC public key). */
typealias z_2 = org.bouncycastle.crypto.params.ECPublicKeyParameters
