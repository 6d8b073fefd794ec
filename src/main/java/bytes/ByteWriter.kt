package bytes

/** Writes fixed-width integers into byte arrays. */
object ByteWriter {
    /** Writes value's four bytes at bytes[offset..offset+3], most significant first. */
    @JvmStatic
    fun writeIntBigEndian(value: Int, offset: Int, bytes: ByteArray) {
        bytes[offset] = (value ushr 24).toByte()
        bytes[offset + 1] = (value ushr 16).toByte()
        bytes[offset + 2] = (value ushr 8).toByte()
        bytes[offset + 3] = value.toByte()
    }
}
