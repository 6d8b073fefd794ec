package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.DHPublicKeyParameters (a Diffie-Hellman public value with its group). */
typealias j_2 = org.bouncycastle.crypto.params.DHPublicKeyParameters
