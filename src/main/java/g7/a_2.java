package g7;

import androidx.compose.runtime.Composer;
import app.style.ColorScheme;
import app.style.StatusColors;

/** The release build's accessor of the app's colors in the composition: the app's color scheme (StatusColors). */
public final class a_2 {
    private a_2() {
    }

    public static ColorScheme a(Composer composer) {
        return StatusColors.current(composer);
    }
}
