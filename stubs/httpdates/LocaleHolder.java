// Thin library-name class (u1): okhttp3.internal.Util.UTC (the GMT time zone) under the name the cookie date parser reads it by.
package httpdates;

import java.util.TimeZone;

public final class LocaleHolder {
    public static final TimeZone DEFAULT = okhttp3.internal.Util.UTC;

    private LocaleHolder() {
    }
}
