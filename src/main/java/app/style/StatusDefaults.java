package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class StatusDefaults {
    public static final float ballSize = 46f;
    public static final float cardRadius = 12f;
    /**
     * A control's size and a row's least height (tabs, icon and dialog buttons, touch areas): the 48 dp touch target,
     * which keeps FieldDefaults.verticalPadding ((48 - Dimen071 45.5) / 2), the VM list's button gap (48 - 30) and the
     * float ball's inset ((48 - 46) / 2) at zero or above.
     */
    public static final float defaultSpacing = 48f;
    public static final float rowMinHeight = 56f;
    /** The list row's more button: its touch target (dp). */
    public static final float moreButtonSize = 40f;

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
