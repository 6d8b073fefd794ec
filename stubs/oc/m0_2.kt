package oc

import org.bouncycastle.asn1.DERBitString

/** BouncyCastle's org.bouncycastle.asn1.DERBitString under the release build's name, its arguments in the release's order (pad bits, data). */
class m0_2(padBits: Int, data: ByteArray) : DERBitString(data, padBits)
