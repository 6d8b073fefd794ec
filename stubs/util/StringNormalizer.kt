package util

// Thin names for the library's string and byte helpers (org.bouncycastle.util) that
// app.vm2.FileHelpers' copies of the library's name and curve code call.

import org.bouncycastle.util.Pack
import org.bouncycastle.util.Strings

object StringNormalizer {
    @JvmStatic fun normalize(value: String): String = Strings.toLowerCase(value)

    @JvmStatic fun trimmedCase(value: String): String = Strings.toUpperCase(value)
}

object ByteCopies {
    @JvmStatic fun putIntBytes(value: Int, offset: Int, bytes: ByteArray) = Pack.intToBigEndian(value, bytes, offset)

    @JvmStatic fun putLongBytes(value: Long, bytes: ByteArray, offset: Int) = Pack.longToBigEndian(value, bytes, offset)
}
