package bf

import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.math.field.FiniteField

/**
 * The release build's b0_2: BouncyCastle's org.bouncycastle.math.ec.ECFieldElement as a type, with statics of
 * WNafUtil and ECAlgorithms merged into it. Here it holds the library's field element ([element]); [e] is an empty
 * point table (WNafUtil's EMPTY_POINTS is private) and [q] is ECAlgorithms.isFpField.
 */
class b0_2(@JvmField val element: ECFieldElement) {
    companion object {
        @JvmField
        val e: Array<ECPoint?> = arrayOfNulls(0)

        @JvmStatic
        fun q(field: FiniteField): Boolean = ECAlgorithms.isFpField(field)
    }
}
