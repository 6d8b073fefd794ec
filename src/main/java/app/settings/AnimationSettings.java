package app.settings;

import androidx.compose.runtime.Composer;

/** Whether the UI animates, under the name the skeletons read it by: app.motion.AnimationSettings. */
public final class AnimationSettings {
    private AnimationSettings() {
    }

    public static boolean rememberAnimationsEnabled(Composer composer) {
        return app.motion.AnimationSettings.rememberAnimationsEnabled(composer);
    }
}
