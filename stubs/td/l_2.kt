package td

import java.math.BigInteger
import org.bouncycastle.crypto.DSAExt

/**
 * BouncyCastle's org.bouncycastle.crypto.DSAExt under the release build's name, with the signing and
 * verifying members under the names its implementers give them (h, i); the library's own members hand
 * each call to them.
 */
interface l_2 : DSAExt {
    fun h(message: ByteArray): Array<BigInteger>

    fun i(r: BigInteger, s: BigInteger, message: ByteArray): Boolean

    override fun generateSignature(message: ByteArray): Array<BigInteger> = h(message)

    override fun verifySignature(message: ByteArray, r: BigInteger, s: BigInteger): Boolean = i(r, s, message)
}
