package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class StatusDefaults {
    public static final float ballSize = 8f;
    public static final float cardRadius = 12f;
    public static final float defaultSpacing = 8f;
    public static final float rowMinHeight = 56f;
    /** The list row's more button: its touch target (dp). */
    public static final float MoreButtonColors = 40f;

    /** The status colours of the app's color scheme in the composition. */
    public static StatusPalette palette(androidx.compose.runtime.Composer composer) {
        return new StatusPalette(StatusColors.statusPalette(composer));
    }

    /** The colours of a status shown on a tile: running (the scheme's success colour). */
    public static final class StatusPalette {
        public final Status running;

        StatusPalette(ColorScheme scheme) {
            this.running = new Status(scheme.D);
        }
    }

    /** One status's colours. */
    public static final class Status {
        public final long border;

        Status(long border) {
            this.border = border;
        }
    }
}
