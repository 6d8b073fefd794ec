// The release build's name for androidx.compose.foundation.pager.PagerStateKt. Where R8 inlined
// rememberPagerState it kept a read of the class's float field (DefaultPositionThreshold) so that the class is
// initialised; a is that read.
package b0;

import androidx.compose.foundation.pager.PagerStateKt;

public final class p0_2 {
    private p0_2() {
    }

    public static final float a = PagerStateKt.getDefaultPositionThreshold();
}
