package app.style;

import androidx.compose.runtime.Composer;

/**
 * The colors beyond the scheme's roles that screens read, taken from the app's color scheme of the
 * composition: the status color of an error, a progress bar's track and fill, and the two colors of
 * a dangerous action.
 */
public class ExtendedColors {
    /** The status colors. */
    public static final class Status {
        public final long error;

        Status(long error) {
            this.error = error;
        }
    }

    /** A progress bar's colors. */
    public static final class Progress {
        public final long track;
        public final long fill;

        Progress(long track, long fill) {
            this.track = track;
            this.fill = fill;
        }
    }

    /** A dangerous action's colors: its main color and its container. */
    public static final class Danger {
        public final long primary;
        public final long secondary;

        Danger(long primary, long secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    public final Status status;
    public final Progress progress;
    public final Danger danger;

    protected ExtendedColors(ColorScheme scheme) {
        this.status = new Status(scheme.A);
        this.progress = new Progress(scheme.n, scheme.primary);
        this.danger = new Danger(scheme.A, scheme.C);
    }

    /** The extended colors of the app's color scheme in the composition. */
    public static ExtendedColors current(Composer composer) {
        return new ExtendedColors(AppTheme.colors(composer));
    }

    /** The same, under the name the plugin rows read. */
    public static ExtendedColors extendedPalette(Composer composer) {
        return current(composer);
    }
}
