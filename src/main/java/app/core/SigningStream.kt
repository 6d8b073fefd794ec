package app.core

import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.operator.ContentSigner

/**
 * The signer that SurfaceEvent's certificate builder (its build) signs with: [first] is the stream that the
 * certificate's signed part is written to (for kind 21, BouncyCastle's SignerOutputStream), [algorithm] the
 * signature's algorithm and [signature] the signature over what was written. It hands each to bcpkix's
 * ContentSigner that it is made with.
 */
class SigningStream(@JvmField val kind: Int, private val signer: ContentSigner) {
    @JvmField
    val first: Any? = signer.outputStream

    fun algorithm(): AlgorithmIdentifier = signer.algorithmIdentifier

    fun signature(): ByteArray = signer.signature
}
