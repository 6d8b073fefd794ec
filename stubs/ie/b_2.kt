package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.AsymmetricKeyParameter (a public or private key). */
typealias b_2 = org.bouncycastle.crypto.params.AsymmetricKeyParameter
