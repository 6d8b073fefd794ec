// A readable alias of material3 top-level functions that the release build merged into one class:
// divider = HorizontalDivider (as s0.r1_2.c), iconButton = IconButton (its shape slot, which the release build
// dropped, left at its default with the interaction source).
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CatalogLookupState {
    private CatalogLookupState() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        s0.r1_2.c(modifier, thickness, color, composer, changed);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer,
                changed, mask | 32);
    }
}
