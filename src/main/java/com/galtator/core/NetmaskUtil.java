package com.galtator.core;

/** Derives a DHCP netmask from a host address and its prefix length. */
final class NetmaskUtil {
    private NetmaskUtil() {
    }

    /** Returns the DHCP int netmask, or zero when host inputs contradict each other. */
    public static int ipv4Netmask(int hostAddress, byte[] hostAddressBytes, int prefixLength) {
        if (hostAddress == 0 || hostAddressBytes == null || hostAddressBytes.length != 4
                || prefixLength < 1 || prefixLength > 32) {
            return 0;
        }
        for (int byteIndex = 0; byteIndex < 4; byteIndex++) {
            int fromInt = (hostAddress >>> (byteIndex * 8)) & 0xff;
            if (fromInt != (hostAddressBytes[byteIndex] & 0xff)) {
                return 0;
            }
        }
        // DhcpInfo stores addresses as little-endian ints.
        return Integer.reverseBytes(-1 << (32 - prefixLength));
    }
}
