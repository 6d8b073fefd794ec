package app.ui.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The loading placeholders (SkeletonComponents), under the holder name the sensors screen calls them by. */
public final class Skeletons {
    private Skeletons() {
    }

    public static void SkeletonList(float spacing, int count, int changed, int defaults, Modifier modifier, Composer composer) {
        // The app's composers are all v0.f0_2 objects (see runtime.ComposeContext).
        SkeletonComponents.SkeletonList(spacing, count, changed, defaults, modifier, (v0.f0_2) composer);
    }
}
