/*
 * Checks candidate IP, SSID and BSSID strings; the three public helpers all pass through valid
 * with a kind code of 0, 1 or 2. Every kind first rejects null, empty strings and strings
 * containing NUL, CR or LF.
 */
package com.galtator.core.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Validation for VM network identity values. */
public final class NetworkIdentityValues {
    private NetworkIdentityValues() {}

    /** IPv4 only. */
    public static boolean validIp(String value) {
        return valid(value, 0);
    }

    public static boolean validBssid(String value) {
        return valid(value, 2);
    }

    public static boolean validSsid(String value) {
        return valid(value, 1);
    }

    /**
     * Any kind other than 1 or 2 falls through to the IPv4 check.
     */
    public static boolean valid(String value, int kind) {
        if (value == null || value.isEmpty() || value.indexOf('\0') >= 0
                || value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0) return false;
        if (kind == 1) {
            Charset charset = StandardCharsets.UTF_8;
            // The 32-byte limit applies to the UTF-8 encoding, not to the char count: eleven
            // three-byte characters encode to 33 bytes and fail. canEncode rejects unpaired
            // surrogates.
            return !"<unknown ssid>".equals(value)
                    && charset.newEncoder().canEncode(value)
                    && value.getBytes(charset).length <= 32;
        }
        if (kind == 2) return value.matches("(?i)[0-9a-f]{2}(:[0-9a-f]{2}){5}")
                && !"02:00:00:00:00:00".equalsIgnoreCase(value)
                && !"00:00:00:00:00:00".equalsIgnoreCase(value)
                && !"ff:ff:ff:ff:ff:ff".equalsIgnoreCase(value);
        // The -1 limit keeps trailing empty parts, so "1.2.3." splits into four parts and its
        // empty last part fails the regex; leading zeros such as "01" fail it too.
        String[] parts = value.split("\\.", -1);
        if (parts.length != 4) return false;
        int first = -1;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].matches("0|[1-9][0-9]{0,2}")) return false;
            int n = Integer.parseInt(parts[i]);
            if (n > 255) return false;
            if (i == 0) first = n;
        }
        return first != 0 && first != 127 && first < 224 && !value.startsWith("169.254.");
    }
}
