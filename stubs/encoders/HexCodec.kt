package encoders

// Thin name for the library's hex encoder (org.bouncycastle.util.encoders.Hex), as
// app.vm2.FileHelpers' copy of the library's name style calls it.

import org.bouncycastle.util.encoders.Hex

object HexCodec {
    /** The bytes of the [length] hex digits after [text]'s leading '#'. */
    @JvmStatic fun decode(length: Int, text: String): ByteArray = Hex.decodeStrict(text, 1, length)

    @JvmStatic fun encode(bytes: ByteArray, offset: Int, length: Int): String = Hex.toHexString(bytes, offset, length)
}
