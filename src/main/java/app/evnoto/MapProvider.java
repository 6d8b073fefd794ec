package app.evnoto;

import android.net.Uri;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The web map a mock location is picked on. Each provider has the page that shows the coordinates of
 * the picked point (homeUrl) and the hosts its pages may load from; the picker's WebView refuses
 * every other address.
 */
public enum MapProvider {
    BAIDU("https://api.map.baidu.com/lbsapi/getpoint/index.html", "baidu.com", "bdimg.com", "bdstatic.com"),
    GOOGLE("https://www.google.com/maps", "google.com", "gstatic.com", "googleapis.com");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String homeUrl;
    private final String[] domains;

    MapProvider(String homeUrl, String... domains) {
        this.homeUrl = homeUrl;
        this.domains = domains;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getHomeUrl() {
        return homeUrl;
    }

    /** True for an https address on one of the provider's hosts or their subdomains. */
    public final boolean allowsUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (!"https".equals(uri.getScheme()) || host == null) {
            return false;
        }
        for (String domain : domains) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /** True when url is the provider's coordinate page, the one whose picked point can be read. */
    public final boolean supports(String url) {
        return url != null && allowsUrl(url) && url.startsWith(homeUrl);
    }

    public final boolean matches(String url) {
        return supports(url);
    }
}
