// The release build's name for androidx.compose.material3.SliderKt: b is Slider(value, onValueChange,
// modifier, enabled, onValueChangeFinished, colors, interactionSource, steps, thumb, track, valueRange) with the
// callers' $changed and $default words.
package s0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

public final class a3_2 {
    private a3_2() {
    }

    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource interactionSource,
            int steps, Function3 thumb, Function3 track, ClosedFloatingPointRange valueRange, Composer composer,
            int changed, int changed1, int mask) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, steps,
                thumb, track, valueRange, composer, changed, changed1, mask);
    }
}
