package designsystem;

import androidx.compose.runtime.Composer;
import app.style.ColorScheme;
import app.style.StatusColors;

/** The app's color scheme in the composition, under the name the backup screen's source badges read it by. */
public final class GreenRComponent {
    private GreenRComponent() {
    }

    public static ColorScheme dp(Composer composer) {
        return StatusColors.current(composer);
    }
}
