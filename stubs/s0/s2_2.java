// The release build's name for material3's SliderDefaults (its instance a, with Thumb as a and Track as b).
// R8 dropped the $default masks of both calls (the callers give null or 0 for the defaulted arguments): Thumb
// defaults modifier and thumbSize (mask 18), Track defaults modifier, drawStopIndicator, drawTick,
// thumbTrackGapSize and trackInsideCornerSize (mask 242). Their JVM names carry value-class suffixes.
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
    public static final s2_2 a = new s2_2();
    private static final MethodHandle THUMB;
    private static final MethodHandle TRACK;

    static {
        try {
            THUMB = MethodHandles.publicLookup().findVirtual(SliderDefaults.class, "Thumb-9LiSoMs",
                    MethodType.methodType(void.class, MutableInteractionSource.class, Modifier.class, SliderColors.class,
                            boolean.class, long.class, Composer.class, int.class, int.class));
            TRACK = MethodHandles.publicLookup().findVirtual(SliderDefaults.class, "Track-4EFweAY",
                    MethodType.methodType(void.class, SliderState.class, Modifier.class, boolean.class,
                            SliderColors.class, Function2.class, Function3.class, float.class, float.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SliderDefaults", e);
        }
    }

    private s2_2() {
    }

    /** SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize) */
    public void a(MutableInteractionSource interactionSource, Modifier modifier, SliderColors colors, boolean enabled,
            long thumbSize, Composer composer, int changed) {
        try {
            THUMB.invoke(SliderDefaults.INSTANCE, interactionSource, modifier, colors, enabled, thumbSize, composer,
                    changed, 18);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** SliderDefaults.Track(sliderState, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize,
     * trackInsideCornerSize) */
    public void b(SliderState sliderState, Modifier modifier, boolean enabled, SliderColors colors,
            Function2 drawStopIndicator, Function3 drawTick, float thumbTrackGapSize, float trackInsideCornerSize,
            Composer composer, int changed) {
        try {
            TRACK.invoke(SliderDefaults.INSTANCE, sliderState, modifier, enabled, colors, drawStopIndicator, drawTick,
                    thumbTrackGapSize, trackInsideCornerSize, composer, changed, 242);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
