package colors;

import androidx.compose.runtime.Composer;

import app.style.AppTheme;

/** Text colours of app.ui.SolvoZaContent's rows. */
public final class TextColors {
    private TextColors() {
    }

    /** An enabled row's title takes the primary text colour, a disabled one the disabled colour. */
    public static long titleColor(boolean enabled, Composer composer) {
        return enabled ? AppTheme.colors(composer).textPrimary : AppTheme.colors(composer).textDisabled;
    }
}
