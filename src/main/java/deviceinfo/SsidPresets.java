package deviceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Wi-Fi names the device-info editor offers as ready choices for a VM's SSID, after "follow
 * the host" and before a custom name (chosen values: plain, common network names).
 */
public final class SsidPresets {
    public static final List<String> PRESETS = Collections.unmodifiableList(Arrays.asList("Home-WiFi", "Office-WiFi", "Guest-WiFi"));

    private SsidPresets() {
    }
}
