// The release build's name for rememberPagerState's init lambda (androidx.compose.foundation.pager): the
// pager state for the initial page, offset fraction 0 and the page count.
package b0;

import androidx.compose.foundation.pager.PagerStateKt;
import kotlin.jvm.functions.Function0;

public final class m0_2 implements ya.a_2 {
    private final int initialPage;
    private final Function0<Integer> pageCount;

    @SuppressWarnings("unchecked")
    public m0_2(int initialPage, Function0 pageCount) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public Object a() {
        return PagerStateKt.PagerState(initialPage, 0.0F, pageCount);
    }
}
