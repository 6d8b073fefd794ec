package app.ui;

import androidx.compose.runtime.Composer;

/** Whether animations run (the system's animator duration scale), under the name the VM thumbnail reads it by. */
public final class MotionPreference {
    private MotionPreference() {
    }

    public static boolean animationsEnabled(Composer composer) {
        return app.helpers.CommonUtils.rememberAnimationsEnabled((v0.f0_2) composer);
    }
}
