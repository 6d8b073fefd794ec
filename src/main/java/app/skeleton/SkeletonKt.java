package app.skeleton;

import androidx.compose.ui.Modifier;

/** The skeleton placeholders under the names the release notes call them by (app.ui.feedback.SkeletonComponents). */
public final class SkeletonKt {
    private SkeletonKt() {
    }

    public static void SkeletonBackground(Modifier modifier, float cornerRadius, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.feedback.SkeletonComponents.SkeletonBackground(modifier, cornerRadius, composer, changed, defaults);
    }
}
