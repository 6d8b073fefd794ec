package oc

import java.io.EOFException
import java.io.IOException
import java.io.InputStream

/**
 * Own code for BouncyCastle's package-private org.bouncycastle.asn1.DefiniteLengthInputStream, under the release build's
 * name: the [length] contents bytes of one definite-length encoding. [h] reads what is left of them whole.
 */
class n1_2(input: InputStream, length: Int, limit: Int) : s1_2(input, limit) {
    private var remaining = length

    init {
        if (length < 0) throw IllegalArgumentException("negative lengths not allowed")
    }

    override fun read(): Int {
        if (remaining == 0) return -1
        val b = input.read()
        if (b < 0) throw EOFException("definite-length object truncated, $remaining bytes missing")
        remaining--
        return b
    }

    override fun read(buffer: ByteArray, off: Int, len: Int): Int {
        if (remaining == 0) return -1
        val n = input.read(buffer, off, Math.min(len, remaining))
        if (n < 0) throw EOFException("definite-length object truncated, $remaining bytes missing")
        remaining -= n
        return n
    }

    fun h(): ByteArray {
        if (remaining >= limit) throw IOException("corrupted stream - out of bounds length found: $remaining >= $limit")
        val bytes = ByteArray(remaining)
        var off = 0
        while (off < bytes.size) {
            off += read(bytes, off, bytes.size - off)
        }
        return bytes
    }
}
