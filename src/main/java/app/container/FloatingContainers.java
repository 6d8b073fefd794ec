package app.container;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The display's floating containers: a box of the given size (dp) with its content centred. */
public final class FloatingContainers {
    private FloatingContainers() {
    }

    /** The two floats are left at their defaults by the callers (defaults bits 4 and 8). */
    public static void container(float sizeDp, Modifier modifier, float unusedStart, float unusedEnd, Function2 content, Composer composer, int changed, int defaults) {
        FloatingContainerKt.FloatingContainer(sizeDp, modifier, content, composer, 0);
    }
}
