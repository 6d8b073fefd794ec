package ce

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.io.SignerOutputStream (feeds written bytes to a signer). */
typealias b_2 = org.bouncycastle.crypto.io.SignerOutputStream
