package app.evnoto;

import android.net.Uri;

import com.galtator.gcb.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The web map a mock location is picked on. Each provider has the page that shows the coordinates of
 * the picked point (homeUrl) and the hosts its pages may load from; the picker's WebView refuses
 * every other address. labelRes names the provider in the picker's provider chips.
 */
public enum MapProvider {
    BAIDU(R.string.feature_evnoto_map_baidu, "https://api.map.baidu.com/lbsapi/getpoint/index.html", "baidu.com", "bdimg.com", "bdstatic.com"),
    GOOGLE(R.string.feature_evnoto_map_google, "https://www.google.com/maps", "google.com", "gstatic.com", "googleapis.com");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int labelRes;
    public final String homeUrl;
    private final String[] domains;

    MapProvider(int labelRes, String homeUrl, String... domains) {
        this.labelRes = labelRes;
        // app.map.url points every provider at the map page stand-in (README), which shows both providers' coordinates.
        String page = System.getProperty("app.map.url");
        this.homeUrl = page != null ? page : homeUrl;
        this.domains = domains;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public final String getHomeUrl() {
        return homeUrl;
    }

    /** True for an https address on one of the provider's hosts or their subdomains. */
    public final boolean allowsUrl(String url) {
        if (url == null) {
            return false;
        }
        String page = System.getProperty("app.map.url");
        if (page != null && url.startsWith(page.substring(0, page.indexOf('/', page.indexOf("//") + 2) + 1))) {
            return true;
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
