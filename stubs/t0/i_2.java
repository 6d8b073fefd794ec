// The release build's name for top-level functions of androidx.compose.material3.internal that R8 merged
// into one class: a = BasicTooltipBox(positionProvider, tooltip, state, content) with the rest at their defaults,
// b = ProvideContentColorTextStyle(contentColor, textStyle, content).
package t0;

import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    private static final MethodHandle PROVIDE = l1.JvmNames.find(ProvideContentColorTextStyleKt.class,
            "ProvideContentColorTextStyle-3J-VO9M", void.class, long.class, TextStyle.class, Function2.class,
            Composer.class, int.class);

    private i_2() {
    }

    public static void a(PopupPositionProvider positionProvider, Function2 tooltip, TooltipState state,
            Function2 content, Composer composer, int changed) {
        BasicTooltipKt.BasicTooltipBox(positionProvider, tooltip, state, null, null, false, false, false, content,
                composer, changed, 8 | 16 | 32 | 64 | 128);
    }

    public static void b(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        try {
            PROVIDE.invoke(contentColor, textStyle, content, composer, changed);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
