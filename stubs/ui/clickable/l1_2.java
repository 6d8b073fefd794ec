// The release build's name of the composition local of the overscroll configuration (k1_2). Compose 1.10 has no
// such local any more, so this one is provided by nothing and reads null.
package ui.clickable;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("ClassName")
public final class l1_2 {
    private l1_2() {
    }

    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
