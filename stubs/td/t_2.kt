package td

import java.io.ByteArrayInputStream
import java.io.InputStream
import org.bouncycastle.crypto.KeyParser
import org.bouncycastle.crypto.params.AsymmetricKeyParameter

/**
 * BouncyCastle's org.bouncycastle.crypto.KeyParser under the release build's name, with readKey under the
 * name its implementers give it (e, which reads from the in-memory stream the IES engines hand it).
 */
interface t_2 : KeyParser {
    fun e(stream: ByteArrayInputStream): AsymmetricKeyParameter

    override fun readKey(stream: InputStream): AsymmetricKeyParameter = e(stream as ByteArrayInputStream)
}
