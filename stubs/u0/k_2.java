// The release build's name for androidx.compose.material3.tokens.MotionSchemeKeyTokens (its constants).
package u0;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

public final class k_2 {
    public static final MotionSchemeKeyTokens FastSpatial = MotionSchemeKeyTokens.FastSpatial;
    public static final MotionSchemeKeyTokens FastEffects = MotionSchemeKeyTokens.FastEffects;

    private k_2() {
    }
}
