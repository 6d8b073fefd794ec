// Part 4j: androidx.compose.material3.SliderKt as the release build's callers name it: c is Slider(state, modifier,
// enabled, colors, interactionSource, thumb, track).
package s0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class SliderKt {
    private SliderKt() {
    }

    public static void c(SliderState state, Modifier modifier, boolean enabled, SliderColors colors,
            MutableInteractionSource interactionSource, Function3 thumb, Function3 track, Composer composer,
            int changed) {
        androidx.compose.material3.SliderKt.Slider(state, modifier, enabled, colors, interactionSource, thumb, track,
                composer, changed, 0);
    }
}
