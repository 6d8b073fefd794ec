package ge

import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier

/**
 * BouncyCastle's org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier under the release build's name, with its
 * members under the names its implementers give them (b multiplies by H, c takes H); the library's own
 * members hand each call to them.
 */
interface a_2 : KGCMMultiplier {
    fun b(x: LongArray)

    fun c(hashKey: LongArray)

    override fun multiplyH(z: LongArray) = b(z)

    override fun init(H: LongArray) = c(H)
}
