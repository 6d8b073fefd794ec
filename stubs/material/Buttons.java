// A readable alias of androidx.compose.material3.ButtonKt: Button(content, onClick, modifier, enabled, colors,
// contentPadding) in its callers' order; the shape, elevation, border and interaction source, which the release build
// dropped, stay at their defaults.
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {
    }

    public static void Button(Function3 content, Function0 onClick, Modifier modifier, boolean enabled,
            ButtonColors colors, PaddingValues contentPadding, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, enabled, null, colors, null, null, contentPadding, null, content, composer,
                changed, 8 | 32 | 64 | 256 | (colors == null ? 16 : 0) | (contentPadding == null ? 128 : 0));
    }
}
