package bf

import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.math.ec.WNafPreCompInfo

/**
 * BouncyCastle's org.bouncycastle.math.ec.WNafPreCompInfo under the release build's names: b to f are the library's own
 * confWidth, preComp, preCompNeg, twice and width, each read and written through its public accessor. [a] is the
 * promotion countdown that the release build's inlined code reads and writes; the library keeps its own package-private,
 * so the value is held here.
 */
class z_2 : WNafPreCompInfo() {
    @JvmField
    var a: Int = 4

    var b: Int
        get() = getConfWidth()
        set(value) = setConfWidth(value)

    var c: Array<ECPoint?>?
        get() = getPreComp()
        set(value) = setPreComp(value)

    var d: Array<ECPoint?>?
        get() = getPreCompNeg()
        set(value) = setPreCompNeg(value)

    var e: ECPoint?
        get() = getTwice()
        set(value) = setTwice(value)

    var f: Int
        get() = getWidth()
        set(value) = setWidth(value)
}
