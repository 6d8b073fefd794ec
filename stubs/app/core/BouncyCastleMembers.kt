// The release build's member names of the BouncyCastle classes whose GOST R 34.10 signers app.core.SurfaceEvent
// copies (its kind 22 the elliptic-curve form, the other kinds the 1994 form): each is one read or call of the
// library's own public member. No logic of its own.
package app.core

import java.math.BigInteger
import java.security.SecureRandom
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECKeyParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.GOST3410KeyParameters
import org.bouncycastle.crypto.params.GOST3410Parameters
import org.bouncycastle.crypto.params.GOST3410PrivateKeyParameters
import org.bouncycastle.crypto.params.GOST3410PublicKeyParameters
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.math.ec.ECMultiplier
import org.bouncycastle.math.ec.ECPoint

internal val ParametersWithRandom.a: SecureRandom get() = getRandom()
internal val ParametersWithRandom.b: CipherParameters get() = getParameters()

internal val ECKeyParameters.b: ECDomainParameters get() = getParameters()
internal val ECDomainParameters.c: ECPoint get() = getG()
internal val ECDomainParameters.d: BigInteger get() = getN()
internal val ECPrivateKeyParameters.c: BigInteger get() = getD()
internal val ECPublicKeyParameters.c: ECPoint get() = getQ()

internal val GOST3410KeyParameters.b: GOST3410Parameters get() = getParameters()
internal val GOST3410Parameters.a: BigInteger get() = getP()
internal val GOST3410Parameters.b: BigInteger get() = getQ()
internal val GOST3410Parameters.c: BigInteger get() = getA()
internal val GOST3410PrivateKeyParameters.c: BigInteger get() = getX()
internal val GOST3410PublicKeyParameters.c: BigInteger get() = getY()

internal fun ECMultiplier.v(point: ECPoint, k: BigInteger): ECPoint = multiply(point, k)
internal fun ECPoint.p(): ECPoint = normalize()
internal fun ECPoint.l(): Boolean = isInfinity()
internal val ECPoint.b: ECFieldElement get() = getXCoord()

/** The normal-form check that the library's affine-coordinate getter makes (its value is not needed). */
internal fun ECPoint.b() {
    getAffineXCoord()
}

internal fun ECFieldElement.K(): BigInteger = toBigInteger()

// Members that SurfaceEvent's copy of bcpkix's X.509 certificate builder (its build) calls.
internal fun org.bouncycastle.asn1.ASN1EncodableVector.a(element: org.bouncycastle.asn1.ASN1Encodable) {
    add(element)
}
