package device.profile;

import deviceinfo.SsidError;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import kotlin.text.Regex;

/**
 * Wi-Fi network names: the host's name as Android reports it made plain, and the rule a name typed for
 * a VM must follow (1 to 32 UTF-8 bytes, no line break or NUL).
 */
public final class SsidUtils {
    /** Names Android reports when the real one is hidden or unknown. */
    public static final List<String> excludedSsids = Arrays.asList("<unknown ssid>", "0x", "");
    /** A name without line breaks or NUL. */
    public static final Regex SSID_PATTERN = new Regex("[^\\r\\n\\u0000]+");

    private SsidUtils() {
    }

    /** The name without the quotes Android puts around it; null when there is none or it is one of excludedSsids. */
    public static String cleanSsid(String ssid) {
        if (ssid == null) {
            return null;
        }
        String name = ssid.trim();
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1);
        }
        return excludedSsids.contains(name) ? null : name;
    }

    /** Null for a valid name, else why it is refused. */
    public static SsidError validateSsid(String ssid) {
        if (ssid == null || ssid.trim().isEmpty()) {
            return SsidError.BLANK;
        }
        if (!SSID_PATTERN.matches(ssid)) {
            return SsidError.CONTROL_CHARACTER;
        }
        return ssid.getBytes(StandardCharsets.UTF_8).length > 32 ? SsidError.TOO_LONG : null;
    }
}
