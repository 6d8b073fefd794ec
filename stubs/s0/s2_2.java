// Part 4j: the release build's name for androidx.compose.material3.SliderDefaults: a = INSTANCE, a(...) = Thumb(
// interactionSource, modifier, colors, enabled, thumbSize), b = Track(state,
// modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize); a null modifier
// or drawTick is left at its default (a null drawStopIndicator draws none).
package s0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class s2_2 {
    public static final SliderDefaults a = SliderDefaults.INSTANCE;
    private static final MethodHandle TRACK = find("Track-4EFweAY", SliderState.class, Modifier.class, boolean.class,
            SliderColors.class, Function2.class, Function3.class, float.class, float.class, Composer.class, int.class,
            int.class);
    private static final MethodHandle THUMB = find("Thumb-9LiSoMs", MutableInteractionSource.class, Modifier.class,
            SliderColors.class, boolean.class, long.class, Composer.class, int.class, int.class);

    private s2_2() {
    }

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findVirtual(SliderDefaults.class, name,
                    MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SliderDefaults." + name, e);
        }
    }

    public static void a(SliderDefaults defaults, MutableInteractionSource interactionSource, Modifier modifier,
            SliderColors colors, boolean enabled, long thumbSize, Composer composer, int changed) {
        try {
            THUMB.invoke(defaults, interactionSource, modifier, colors, enabled, thumbSize, composer, changed,
                    modifier == null ? 2 : 0);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static void b(SliderDefaults defaults, SliderState state, Modifier modifier, boolean enabled,
            SliderColors colors, Function2 drawStopIndicator, Function3 drawTick, float thumbTrackGapSize,
            float trackInsideCornerSize, Composer composer, int changed) {
        int mask = (modifier == null ? 2 : 0) | (drawTick == null ? 32 : 0);
        try {
            TRACK.invoke(defaults, state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize,
                    trackInsideCornerSize, composer, changed, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
