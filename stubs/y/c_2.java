// Part 4g: the release build's name for foundation's LazyItemScope (its uses as a type name the real interface, part
// 4b); a(scope) = scope.fillParentMaxSize(Modifier, 1f), R8's $default with the Modifier receiver and fraction folded.
package y;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static Modifier a(LazyItemScope scope) {
        return scope.fillParentMaxSize(Modifier.Companion, 1.0F);
    }
}
