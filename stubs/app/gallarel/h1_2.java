// A library name of the release build: androidx.compose.material3.ProgressIndicatorKt, whose b is the indeterminate
// LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), handed on to material.ProgressBars.
package app.gallarel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class h1_2 {
    private h1_2() {
    }

    public static void b(float gapSize, int changed, int mask, long color, long trackColor, Modifier modifier, Composer composer) {
        material.ProgressBars.indeterminate(gapSize, changed, mask, color, trackColor, modifier, composer);
    }
}
