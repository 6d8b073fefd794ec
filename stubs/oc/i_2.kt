package oc

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import org.bouncycastle.asn1.ASN1Primitive

/**
 * The statics of BouncyCastle's org.bouncycastle.asn1.ASN1InputStream that the release build's parser copy
 * (app.core.TaggedValue) calls, package-private in the library: [n] reads a tag number, [j] a length (-1 for the
 * indefinite form), both written here from X.690; [h] builds a primitive object, handing its encoding to the library's
 * own parser (ASN1Primitive.fromByteArray).
 */
object i_2 {
    @JvmStatic
    fun n(input: InputStream, tagHeader: Int): Int {
        var tagNo = tagHeader and 0x1f
        if (tagNo != 0x1f) return tagNo
        // High tag numbers follow in base 128, most significant group first, bit 8 set on all but the last byte.
        tagNo = 0
        var b = input.read()
        if (b < 0) throw EOFException("EOF found inside tag value.")
        if ((b and 0x7f) == 0) throw IOException("corrupted stream - invalid high tag number found")
        while ((b and 0x80) != 0) {
            if ((tagNo ushr 24) != 0) throw IOException("Tag number more than 31 bits")
            tagNo = (tagNo shl 7) or (b and 0x7f)
            b = input.read()
            if (b < 0) throw EOFException("EOF found inside tag value.")
        }
        return (tagNo shl 7) or (b and 0x7f)
    }

    @JvmStatic
    fun j(input: InputStream, limit: Int, isParsing: Boolean): Int {
        val first = input.read()
        if (first < 0) throw EOFException("EOF found when length expected")
        if (first == 0x80) return -1
        if (first < 0x80) return first
        val size = first and 0x7f
        if (size > 4) throw IOException("DER length more than 4 bytes: $size")
        var length = 0
        repeat(size) {
            val next = input.read()
            if (next < 0) throw EOFException("EOF found reading length")
            length = (length shl 8) or next
        }
        if (length < 0) throw IOException("corrupted stream - negative length found")
        // A parser reads constructed contents lazily, so only a length that must be read whole is held to the limit.
        if (length >= limit && !isParsing) throw IOException("corrupted stream - out of bounds length found: $length >= $limit")
        return length
    }

    /** [buffers] are the release build's reusable decoding buffers; the library's parser keeps its own. */
    @JvmStatic
    fun h(tagNo: Int, contents: n1_2, @Suppress("UNUSED_PARAMETER") buffers: Array<ByteArray?>): ASN1Primitive =
        ASN1Primitive.fromByteArray(encoding(0, tagNo, contents.h()))
}

/** The DER encoding of one object: its identifier octets ([classBits] with the constructed bit), its length and [contents]. */
internal fun encoding(classBits: Int, tagNo: Int, contents: ByteArray): ByteArray {
    val out = ByteArrayOutputStream()
    if (tagNo < 0x1f) {
        out.write(classBits or tagNo)
    } else {
        out.write(classBits or 0x1f)
        var shift = 28
        while (shift > 0 && (tagNo ushr shift) == 0) shift -= 7
        while (shift > 0) {
            out.write(0x80 or ((tagNo ushr shift) and 0x7f))
            shift -= 7
        }
        out.write(tagNo and 0x7f)
    }
    val length = contents.size
    if (length < 0x80) {
        out.write(length)
    } else {
        var bytes = 1
        while (bytes < 4 && (length ushr (bytes * 8)) != 0) bytes++
        out.write(0x80 or bytes)
        for (i in bytes - 1 downTo 0) out.write(length ushr (i * 8))
    }
    out.write(contents)
    return out.toByteArray()
}
