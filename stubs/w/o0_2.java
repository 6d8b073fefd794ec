// The release build's name for foundation-layout's WindowInsetsHolder.Companion.current (merged under the
// name of Arrangement.Horizontal, whose uses as a type name the real class).
package w;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class o0_2 {
    private o0_2() {
    }

    public static WindowInsetsHolder e(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
