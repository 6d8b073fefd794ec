/*
 * Resolves the IP address, Wi-Fi SSID and Wi-Fi MAC for an environment and records which source
 * won for each. Each value comes from a non-empty explicit value, an optional host value or a
 * saved default. fromSavedDefaults builds all three with validation through NetworkIdentityValues,
 * and withExplicit rebuilds the SSID and MAC from the retained inputs. The results are copied into
 * a VMOSEnvInfo or written out as key=value property lines.
 */
package com.galtator.core;

import com.galtator.core.utils.NetworkIdentityValues;
import com.galtator.model.VMOSEnvInfo;

public final class NetworkIdentities {
    /**
     * Immutable result holding the chosen value, the saved default, and the source name, which is
     * default, explicit or host.
     */
    public static final class NetworkIdentity {
        public final String value;
        public final String defaultValue;
        public final String source;

        private NetworkIdentity(String value, String defaultValue, String source) {
            this.value = value;
            this.defaultValue = defaultValue;
            this.source = source;
        }
    }

    public final NetworkIdentity ipIdentity;
    public final NetworkIdentity wifiSsidIdentity;
    public final NetworkIdentity wifiMacIdentity;
    /**
     * The explicit SSID, the explicit MAC and the host flag are kept so that withExplicit can
     * rerun resolution with the same priorities.
     */
    private final String explicitSsid;
    private final String explicitMac;
    private final boolean hostFallback;

    /**
     * The IP is never taken from the host: it is resolved with a null host value and host fallback
     * off.
     */
    public static NetworkIdentities fromSavedDefaults(VMOSEnvInfo explicit, VMOSEnvInfo saved, boolean hostFallback, String hostSsid, String hostMac) {
        if (saved == null) throw new IllegalArgumentException("Missing saved network defaults");
        String explicitSsid = explicit == null ? null : explicit.getWifi_ssid();
        String explicitMac = explicit == null ? null : explicit.getWifi_mac();
        // kind: 0 = IP address, 1 = Wi-Fi SSID, 2 = Wi-Fi MAC
        return new NetworkIdentities(
                resolveIdentity(explicit == null ? null : explicit.getIp_addr(), saved.getIp_addr(),
                        null, false, 0),
                resolveIdentity(explicitSsid, saved.getWifi_ssid(),
                        hostSsid, hostFallback, 1), resolveIdentity(explicitMac, saved.getWifi_mac(),
                hostMac, hostFallback, 2), explicitSsid, explicitMac, hostFallback);
    }

    private NetworkIdentities(NetworkIdentity ip, NetworkIdentity ssid, NetworkIdentity mac,
                              String explicitSsid, String explicitMac, boolean hostFallback) {
        ipIdentity = ip;
        wifiSsidIdentity = ssid;
        wifiMacIdentity = mac;
        this.explicitSsid = explicitSsid;
        this.explicitMac = explicitMac;
        this.hostFallback = hostFallback;
    }

    /**
     * The new ssid and mac go into the host slot of resolveIdentity. They apply only if no
     * explicit value was given at creation, host fallback is on, and they pass validation;
     * otherwise the earlier explicit value or the saved default stays. The IP identity is reused
     * unchanged.
     */
    public NetworkIdentities withExplicit(String ssid, String mac) {
        return new NetworkIdentities(ipIdentity, resolveIdentity(explicitSsid,
                wifiSsidIdentity.defaultValue, ssid, hostFallback, 1),
                resolveIdentity(explicitMac, wifiMacIdentity.defaultValue, mac, hostFallback, 2),
                explicitSsid, explicitMac, hostFallback);
    }

    /**
     * Precedence is explicit, then host, then default. An invalid saved default or an invalid
     * non-empty explicit value throws, while an invalid host value just falls through to the
     * default.
     */
    private static NetworkIdentity resolveIdentity(String explicit, String defaultValue,
                                                   String host, boolean allowHost, int kind) {
        if (!isValidIdentity(defaultValue, kind)) {
            throw new IllegalArgumentException("Invalid saved network default: " + kind);
        }
        String source = "default";
        String value = defaultValue;
        if (explicit != null && !explicit.isEmpty()) {
            if (!isValidIdentity(explicit, kind)) {
                throw new IllegalArgumentException("Invalid explicit network identity: " + kind);
            }
            source = "explicit";
            value = explicit;
        } else if (allowHost && isValidIdentity(host, kind)) {
            source = "host";
            value = host;
        }
        return new NetworkIdentity(value, defaultValue, source);
    }

    private static boolean isValidIdentity(String value, int kind) {
        return NetworkIdentityValues.valid(value, kind);
    }

    public void applyToEnvInfo(VMOSEnvInfo target) {
        target.setIp_addr(ipIdentity.value);
        target.setWifi_ssid(wifiSsidIdentity.value);
        target.setWifi_mac(wifiMacIdentity.value);
    }

    /**
     * Writes nine lines; the MAC values go under the wifibssid keys.
     */
    public void writeProperties(StringBuffer properties) {
        appendProperty(properties, "ip", ipIdentity.value);
        appendProperty(properties, "wifissid", wifiSsidIdentity.value);
        appendProperty(properties, "wifibssid", wifiMacIdentity.value);
        appendProperty(properties, "default_ip", ipIdentity.defaultValue);
        appendProperty(properties, "default_wifissid", wifiSsidIdentity.defaultValue);
        appendProperty(properties, "default_wifibssid", wifiMacIdentity.defaultValue);
        appendProperty(properties, "source_ip", ipIdentity.source);
        appendProperty(properties, "source_wifissid", wifiSsidIdentity.source);
        appendProperty(properties, "source_wifibssid", wifiMacIdentity.source);
    }

    private static void appendProperty(StringBuffer properties, String key, String value) {
        properties.append(key).append('=').append(value).append('\n');
    }
}
