package app.motion;

import androidx.compose.animation.core.Easing;

/** The design system's motion curves under the names the screens read (standard = app.easing.Easings.standard). */
public final class Motion {
    public static final Easing standardEasing = app.easing.Easings.standard;

    private Motion() {
    }
}
