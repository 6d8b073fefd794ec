/*
 * Supplies and repairs a VM's IP address, Wi-Fi SSID and Wi-Fi MAC, using NetworkIdentityValues to
 * judge each value and DeviceInfoUtils to generate replacements from a seed. repair returns a
 * fully valid configuration untouched; otherwise it fixes only the invalid fields and persists the
 * result through the caller's Store before returning it.
 */
package com.galtator.core.utils;

import com.galtator.model.VMOSEnvInfo;

/** VM network identity defaults and repair. */
public final class NetworkIdentityDefaults {
    /**
     * save reports success as a boolean; repair treats false as fatal.
     */
    public interface Store {
        boolean save(VMOSEnvInfo config);
    }

    private NetworkIdentityDefaults() {}

    /** Reuses the existing IP only on setup reruns and only if it is valid; otherwise generates one from the seed. */
    public static String initialIp(String existing, long seed, boolean setupRerun) {
        if (setupRerun && NetworkIdentityValues.validIp(existing)) return existing;
        return DeviceInfoUtils.generateIpAddr(seed);
    }

    public static VMOSEnvInfo repair(VMOSEnvInfo current, String vmId, Store store) {
        if (current == null) throw new IllegalArgumentException("Missing saved VM defaults");
        boolean ip = NetworkIdentityValues.validIp(current.getIp_addr());
        boolean ssid = NetworkIdentityValues.validSsid(current.getWifi_ssid());
        boolean bssid = NetworkIdentityValues.validBssid(current.getWifi_mac());
        // When all three values are valid, current is returned before vmId and store are checked,
        // so both may be null in that case.
        if (ip && ssid && bssid) return current;
        if (vmId == null || vmId.isEmpty()) throw new IllegalStateException("Missing VM identity for default repair");
        if (store == null) throw new IllegalArgumentException("Missing default persistence store");
        // String.hashCode depends only on the string's contents, so the same vmId always gives the
        // same seed for the IP and MAC generators.
        long seed = vmId.hashCode();
        VMOSEnvInfo repaired = VMOSEnvInfo.merge(null, current);
        if (!ip) repaired.setIp_addr(DeviceInfoUtils.generateIpAddr(seed));
        if (!ssid) repaired.setWifi_ssid("vmwifi");
        if (!bssid) repaired.setWifi_mac(DeviceInfoUtils.generateWifiMac(seed));
        // A failed save throws instead of returning, so callers never receive a repaired config
        // that was not persisted.
        if (!store.save(repaired)) throw new IllegalStateException("Cannot persist repaired VM network defaults");
        return repaired;
    }
}
