package td

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.CipherParameters (a key or parameter set handed to init). */
typealias g_2 = org.bouncycastle.crypto.CipherParameters
