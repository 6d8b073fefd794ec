// A readable alias of androidx.compose.material3.DividerKt (HorizontalDivider, as s0.r1_2.c).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer,
            int changed) {
        s0.r1_2.c(modifier, thickness, color, composer, changed);
    }
}
