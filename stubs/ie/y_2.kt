package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.ECPrivateKeyParameters (an EC private key). */
typealias y_2 = org.bouncycastle.crypto.params.ECPrivateKeyParameters
