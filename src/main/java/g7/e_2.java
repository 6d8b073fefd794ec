package g7;

import androidx.compose.runtime.Composer;

/**
 * The status colours of the composition under the release build's name: a failed task's title and
 * its retry action read d.c, the scheme's error colour (app.style.ColorScheme.A).
 */
public final class e_2 {
    /** A status's colours: c is its content colour. */
    public static final class Status {
        public final long c;

        Status(long c) {
            this.c = c;
        }
    }

    /** The error status. */
    public final Status d;

    private e_2(long error) {
        this.d = new Status(error);
    }

    public static e_2 a(Composer composer) {
        return new e_2(app.style.AppTheme.colors(composer).A);
    }
}
