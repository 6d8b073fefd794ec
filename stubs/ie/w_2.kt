package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.ECKeyParameters (an EC key with its domain parameters). */
typealias w_2 = org.bouncycastle.crypto.params.ECKeyParameters
