package g7;

import androidx.compose.runtime.Composer;

/**
 * The status colours of the composition: a failed task's title and
 * its retry action read error.content, the scheme's error colour (app.style.ColorScheme.A).
 */
public final class StatusColors {
    /** A status's colours: content is its content colour. */
    public static final class Status {
        public final long content;

        Status(long content) {
            this.content = content;
        }
    }

    /** The error status. */
    public final Status error;

    private StatusColors(long error) {
        this.error = new Status(error);
    }

    public static StatusColors current(Composer composer) {
        return new StatusColors(app.style.AppTheme.colors(composer).A);
    }
}
