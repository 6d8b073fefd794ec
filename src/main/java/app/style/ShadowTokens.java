/*
 * Builds the app's shadow presets from a ColorScheme: eight layer lists of one or two layers, plus
 * aliases the screens read. Scheme field a decides isDark. The scheme-dependent layers take their
 * colour from shadowColor, which reads isDark. Other levels use fixed colours whatever the scheme.
 */
package app.style;

import java.util.List;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import s1.c0_2;
import s1.u_2;

public final class ShadowTokens {
    public final List<ShadowLayer> level1Layers;
    public final List<ShadowLayer> level2Layers;
    public final List<ShadowLayer> level3Layers;
    public final List<ShadowLayer> level4Layers;
    public final List<ShadowLayer> level5Layers;
    public final List<ShadowLayer> level6Layers;
    public final List<ShadowLayer> level7Layers;
    public final List<ShadowLayer> level8Layers;
    public final boolean isDark;
    // The layer lists under the names the screens read them by, each one of the levels above.
    public final List<ShadowLayer> elevation;
    public final List<ShadowLayer> popup;
    public final List<ShadowLayer> shadows;
    public final List<ShadowLayer> tint;
    public final List<ShadowLayer> activeShadows;
    public final List<ShadowLayer> inactiveShadows;
    public final List<ShadowLayer> idleShadows;
    public final List<ShadowLayer> shadowLayers;

    public ShadowTokens(ColorScheme colorScheme) {
        za.j_2.g(colorScheme, "scheme");
        boolean dark = c0_2.u(colorScheme.a) < 0.5f;
        // isDark must be set before any layer list is built, because shadowColor reads this field;
        // moved lower, every call would see false and take the light branch.
        this.isDark = dark;
        this.level1Layers = ErrorHelper.O(new ShadowLayer((float) 12, (float) 40, shadowColor(colorScheme, 0.3f)));
        ErrorHelper.O(new ShadowLayer((float) 12, (float) 32, shadowColor(colorScheme, 0.28f)));
        // Levels 2, 5, 6 and 7 use fixed colours and negative spreads through the four-argument
        // constructor, so they are the same for light and dark schemes.
        this.level2Layers = ErrorHelper.O(new ShadowLayer((float) 22, (float) 44, (float) -10, c0_2.d(2349207612L)));
        // Level 3's first layer (10, 24) is the offset and blur that ShadowModifiers.shadowed also
        // uses.
        this.level3Layers = la.m_2.U(new ShadowLayer[]{new ShadowLayer((float) 10, (float) 24, shadowColor(colorScheme, 0.18f)), new ShadowLayer((float) 2, (float) 5, shadowColor(colorScheme, 0.06f))});
        this.level4Layers = ErrorHelper.O(new ShadowLayer((float) 1, (float) 5, shadowColor(colorScheme, 0.22f)));
        ErrorHelper.O(new ShadowLayer((float) -10, (float) 34, shadowColor(colorScheme, 0.24f)));
        this.level5Layers = ErrorHelper.O(new ShadowLayer((float) 8, (float) 20, (float) -10, c0_2.c(1494493288)));
        this.level6Layers = la.m_2.U(new ShadowLayer[]{new ShadowLayer((float) 6, (float) 16, (float) -8, c0_2.c(1107826256)), new ShadowLayer((float) 1, (float) 2, c0_2.c(252188240))});
        this.level7Layers = la.m_2.U(new ShadowLayer[]{new ShadowLayer((float) 10, (float) 26, (float) -4, c0_2.c(1292375632)), new ShadowLayer((float) 1, (float) 3, c0_2.c(336074320))});
        // Level 8 offsets by Dimen056 (14) and picks its colour here instead of through
        // shadowColor, so its 0.26 is never doubled.
        this.level8Layers = ErrorHelper.O(new ShadowLayer(Dimens.Dimen056, (float) 40, dark ? c0_2.d(2147747860L) : u_2.b(0.26f, colorScheme.i)));
        ErrorHelper.P(new ShadowLayer[]{new ShadowLayer((float) 10, (float) 24, shadowColor(colorScheme, 0.18f)), new ShadowLayer((float) 2, (float) 5, shadowColor(colorScheme, 0.06f))});
        // Aliases share the level lists themselves: elevation and tint are level 1; shadows,
        // activeShadows and shadowLayers are level 3; inactiveShadows and idleShadows are level 4;
        // popup is level 8.
        this.elevation = level1Layers;
        this.popup = level8Layers;
        this.shadows = level3Layers;
        this.tint = level1Layers;
        this.activeShadows = level3Layers;
        this.inactiveShadows = level4Layers;
        this.idleShadows = level4Layers;
        this.shadowLayers = level3Layers;
    }

    public final long shadowColor(ColorScheme colors, float lightFactor) {
        if (this.isDark) {
            long baseColor = u_2.b;
            // The dark branch doubles the factor and caps it at 0.5, then passes it with the u_2.b
            // field: 0.18 gives 0.36, 0.3 gives 0.6 capped to 0.5. The light branch passes the
            // factor unchanged with colors.i.
            return u_2.b(Math.min(lightFactor * 2.0f, 0.5f), baseColor);
        }
        return u_2.b(lightFactor, colors.i);
    }
}
