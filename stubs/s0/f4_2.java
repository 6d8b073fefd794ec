// Part 4j: the release build's name for androidx.compose.material3.TypographyKt; `a` is LocalTypography.
package s0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class f4_2 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private f4_2() {
    }
}
