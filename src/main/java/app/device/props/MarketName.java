package app.device.props;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where the host's marketing (product) name is read: the system properties tried in order, and
 * the cleaning each read value goes through before it is reported as host_product_name.
 */
public final class MarketName {
    /** System properties that hold a marketing name, most specific first. */
    public static final List keys = Collections.unmodifiableList(Arrays.asList(
            "ro.product.marketname", "ro.product.vendor.marketname", "ro.config.marketing_name",
            "ro.product.odm.marketname"));

    private MarketName() {
    }

    /** The trimmed name, or null when it is missing, blank or a placeholder such as "unknown". */
    public static String cleanMarketName(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty() || trimmed.equalsIgnoreCase("unknown") || trimmed.equalsIgnoreCase("null")) {
            return null;
        }
        return trimmed;
    }
}
