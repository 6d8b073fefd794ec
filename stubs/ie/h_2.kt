package ie

/** Obfuscated name of BouncyCastle's org.bouncycastle.crypto.params.DHParameters (the Diffie-Hellman group: p, g, q). */
typealias h_2 = org.bouncycastle.crypto.params.DHParameters
