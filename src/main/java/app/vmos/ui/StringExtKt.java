package app.vmos.ui;

import androidx.compose.runtime.Composer;

/** String resources read in composition (UiHelpers'), under the name the settings screens read. */
public final class StringExtKt {
    private StringExtKt() {
    }

    public static String stringResource(int id, Composer composer) {
        return UiHelpers.stringResource(id, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return UiHelpers.getQuantityStringRes(id, count, formatArgs, composer);
    }
}
