// A readable alias of androidx.compose.material3.SliderKt: slider is Slider(value, onValueChange, modifier,
// enabled, valueRange, steps = 0, onValueChangeFinished, colors); a null colors is left at its default.
package material;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderDefaults {
    private SliderDefaults() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, Function0 onValueChangeFinished, SliderColors colors,
            Composer composer, int changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, 0, onValueChangeFinished, colors, null,
                composer, changed, 256 | (colors == null ? 128 : 0));
    }
}
