// The release build's name for foundation's LazyGridStateKt; a = rememberLazyGridState(index, offset) with
// the callers' $default word (3 = both at their defaults) and their $changed word left at 0 by R8.
package z;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

public final class v_2 {
    private v_2() {
    }

    public static LazyGridState a(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int mask,
            Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, 0,
                mask);
    }
}
