package locale;

import java.util.Locale;

import androidx.compose.runtime.Composer;

/** A country's name from its ISO code, in the language the screen is shown in; a blank code is shown as it is. */
public final class CountryNames {
    private CountryNames() {
    }

    public static String displayName(String countryIso, Composer composer) {
        if (countryIso == null || countryIso.trim().isEmpty()) {
            return countryIso == null ? "" : countryIso;
        }
        String name = new Locale("", countryIso.trim()).getDisplayCountry(Locale.getDefault());
        return name.isEmpty() ? countryIso : name;
    }
}
