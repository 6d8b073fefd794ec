// The release build's member names of the library classes whose code app.core.TaggedValue's kinds copy (BouncyCastle's
// wNAF precomputation and ASN.1 stream parser, androidx.collection's object-to-int map): each is one read or call of the
// library's own public member. No logic of its own.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.collection.MutableObjectIntMap
import java.math.BigInteger
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.InMemoryRepresentable
import org.bouncycastle.math.ec.ECCurve
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.math.field.FiniteField

internal fun ECPoint.a(other: ECPoint): ECPoint = add(other)
internal fun ECPoint.i(): ECFieldElement = getYCoord()
internal fun ECPoint.j(): bf.b0_2 = bf.b0_2(getZCoord(0))
internal fun ECPoint.o(): ECPoint = negate()
internal fun ECPoint.t(scale: ECFieldElement): ECPoint = scaleX(scale)
internal fun ECPoint.u(scale: ECFieldElement): ECPoint = scaleY(scale)
internal fun ECPoint.w(): ECPoint = threeTimes()
internal fun ECPoint.y(): ECPoint = twice()

internal fun bf.b0_2.E(): ECFieldElement = element.square()
internal fun ECFieldElement.w(other: bf.b0_2): ECFieldElement = multiply(other.element)

internal val ECCurve.a_4: FiniteField get() = getField()
internal val ECCurve.f: Int get() = getCoordinateSystem()
internal fun ECCurve.k(): Int = getFieldSize()
internal fun ECCurve.d(x: BigInteger, y: BigInteger): ECPoint = createPoint(x, y)
internal fun ECCurve.o(points: Array<ECPoint?>, off: Int, len: Int, iso: bf.b0_2?) {
    normalizeAll(points, off, len, iso?.element)
}

internal fun ASN1Encodable.b(): ASN1Primitive = toASN1Primitive()
internal fun InMemoryRepresentable.d(): ASN1Primitive = getLoadedObject()
internal val ASN1EncodableVector.b: Int get() = size()
internal fun ASN1EncodableVector.c(index: Int): ASN1Encodable = get(index)

/** The release build's argument order: the value first, then the key. */
internal fun MutableObjectIntMap<Any?>.g(value: Int, key: Any?) {
    set(key, value)
}

internal fun MutableObjectIntMap<Any?>.d(key: Any?): Int = findKeyIndex(key)
internal val MutableObjectIntMap<Any?>.c: IntArray get() = values
