package app.motion;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.helpers.CommonUtils;

/**
 * Whether the UI animates: the system's animator setting, off on low-RAM devices
 * (CommonUtils.areAnimationsEnabled), read once per context of the composition.
 */
public final class AnimationSettings {
    private AnimationSettings() {
    }

    public static boolean animationsEnabled(Composer composer) {
        composer.startReplaceGroup(-1583915745);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean changed = composer.changed(context);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = CommonUtils.areAnimationsEnabled(context);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (Boolean) value;
    }

    public static boolean rememberAnimationsEnabled(Composer composer) {
        return animationsEnabled(composer);
    }
}
