package app.ui;

import androidx.compose.ui.text.TextStyle;

import app.style.TextStyles;

/** Text styles of app.ui.SolvoZaContent's field row: the placeholder takes the field's body style. */
public final class FieldTextStyles {
    public static final TextStyle placeholder = TextStyles.body;

    private FieldTextStyles() {
    }
}
