// Thin library-name class (u1): androidx.compose.ui.text.intl.Locale as UiHelpers.updateLocale reads it, its platform locale in `locale`.
package intl;

public final class LocaleEntry {
    public final androidx.compose.ui.text.intl.Locale real;
    public final java.util.Locale locale;

    public LocaleEntry(androidx.compose.ui.text.intl.Locale real) {
        this.real = real;
        this.locale = java.util.Locale.forLanguageTag(real.toLanguageTag());
    }
}
