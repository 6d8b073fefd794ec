package oc

import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Own code for BouncyCastle's package-private org.bouncycastle.asn1.StreamUtil under the release build's name: [c] is the
 * most that an ASN.1 length read from [input] may be (a limited stream's limit, what a byte array has left, else the
 * memory the runtime may use).
 */
object t1_2 {
    @JvmStatic
    fun c(input: InputStream): Int = when (input) {
        is s1_2 -> input.limit
        is ByteArrayInputStream -> input.available()
        else -> Math.min(Runtime.getRuntime().maxMemory(), Int.MAX_VALUE.toLong()).toInt()
    }
}
