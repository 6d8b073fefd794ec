package com.galtator.core.utils;

import java.util.Locale;
import java.util.Random;

/**
 * A VM's generated network identity: the same seed (the VM's id) always gives the same values, and
 * each value passes NetworkIdentityValues' checks.
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /** A private IPv4 address in 192.168.0.0/16, hosts 2 to 254. */
    public static String generateIpAddr(long seed) {
        Random random = new Random(seed);
        return "192.168." + random.nextInt(256) + "." + (2 + random.nextInt(253));
    }

    /** A locally administered unicast MAC address (02:xx:xx:xx:xx:xx, not all zero). */
    public static String generateWifiMac(long seed) {
        Random random = new Random(seed ^ 0x5DEECE66DL);
        StringBuilder mac = new StringBuilder("02");
        for (int index = 0; index < 5; index++) {
            int octet = random.nextInt(256);
            mac.append(String.format(Locale.ROOT, ":%02x", index == 4 && octet == 0 ? 1 : octet));
        }
        return mac.toString();
    }
}
