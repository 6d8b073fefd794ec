package bf

import org.bouncycastle.math.ec.PreCompCallback
import org.bouncycastle.math.ec.PreCompInfo

/** BouncyCastle's org.bouncycastle.math.ec.PreCompCallback under the release build's name, with e for precompute; the library reaches e through precompute. */
interface u_2 : PreCompCallback {
    fun e(existing: PreCompInfo?): PreCompInfo

    override fun precompute(existing: PreCompInfo?): PreCompInfo = e(existing)
}
