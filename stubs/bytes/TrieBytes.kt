package bytes

// The byte strings and the word buffer of app.vm2.FileHelpers.encodeNodes (a copy of a library's
// byte-trie writer): a key is a byte string, the output a growing buffer of 32-bit words.

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/** One key of the trie: its bytes. */
class ChainNode(private val bytes: ByteArray) {
    /** The key's length in bytes. */
    fun depth(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]
}

/** A buffer of big-endian 32-bit words; [size] counts bytes. */
class OidWriter {
    private val buffer = ByteArrayOutputStream()
    private val out = DataOutputStream(buffer)

    val size: Int get() = buffer.size()

    fun writeInt(value: Int) = out.writeInt(value)

    fun appendAll(other: OidWriter) = other.buffer.writeTo(buffer)

    fun toByteArray(): ByteArray = buffer.toByteArray()
}
