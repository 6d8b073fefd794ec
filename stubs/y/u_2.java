// Part c4: the release build's name for androidx.compose.foundation.lazy.LazyListStateKt;
// a(index, offset, defaults, composer) is rememberLazyListState with the defaults mask before the composer.
package y;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class u_2 {
    private u_2() {
    }

    public static LazyListState a(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int defaults, Composer composer) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, 0, defaults);
    }
}
