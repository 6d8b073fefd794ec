// Part 4j: the release build's name for androidx.compose.material3.ContentColorKt; `a` is LocalContentColor.
package s0;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class q_2 {
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();

    private q_2() {
    }
}
