package app.motion;

import androidx.compose.runtime.Composer;

/** Whether the UI animates, under the name the display's floating controls read it by (= AnimationSettings). */
public final class MotionSettings {
    private MotionSettings() {
    }

    public static boolean animationsEnabled(Composer composer) {
        return AnimationSettings.animationsEnabled(composer);
    }
}
