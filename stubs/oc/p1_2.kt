package oc

import java.io.EOFException
import java.io.InputStream

/**
 * Own code for BouncyCastle's package-private org.bouncycastle.asn1.IndefiniteLengthInputStream, under the release
 * build's name: the contents of an indefinite-length encoding, which end at the two end-of-contents octets 00 00. It
 * reads two bytes ahead to see them; [l] says whether reading stops there, and [h] checks for them (true once seen).
 */
class p1_2(input: InputStream, limit: Int) : s1_2(input, limit) {
    private var first = input.read()
    private var second = input.read()
    private var ended = false

    @JvmField
    var l = true

    init {
        if (second < 0) throw EOFException("indefinite-length contents end before their end-of-contents octets")
    }

    fun h(): Boolean {
        if (!ended && first == 0 && second == 0) ended = true
        return ended
    }

    override fun read(): Int {
        if (l && h()) return -1
        val next = input.read()
        if (next < 0) throw EOFException("indefinite-length contents end before their end-of-contents octets")
        val b = first
        first = second
        second = next
        return b
    }
}
