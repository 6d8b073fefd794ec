// Thin library-name class (u1): androidx.compose.ui.text.intl.LocaleList as UiHelpers.updateLocale reads it, each locale
// wrapped once in a LocaleEntry in `locales`.
package intl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocaleSet implements Iterable<LocaleEntry> {
    public final androidx.compose.ui.text.intl.LocaleList real;
    public final List<LocaleEntry> locales = new ArrayList<>();

    public LocaleSet(androidx.compose.ui.text.intl.LocaleList real) {
        this.real = real;
        for (androidx.compose.ui.text.intl.Locale locale : real) {
            locales.add(new LocaleEntry(locale));
        }
    }

    @Override
    public Iterator<LocaleEntry> iterator() {
        return locales.iterator();
    }
}
