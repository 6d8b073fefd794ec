package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.ParametersWithRandom (a parameter set with its own source of randomness). */
typealias s0_2 = org.bouncycastle.crypto.params.ParametersWithRandom
