package app.prefs;

import androidx.compose.runtime.Composer;
import app.motion.AnimationSettings;

/** Whether the UI animates, under the name the activation screen's vendor rows read it by (= AnimationSettings). */
public final class MotionSettings {
    private MotionSettings() {
    }

    public static boolean animationsEnabled(Composer composer) {
        return AnimationSettings.animationsEnabled(composer);
    }
}
