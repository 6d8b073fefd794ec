/*
 * Finds the host's IPv4 address, netmask, gateway and DNS servers in the little-endian int layout
 * of DhcpInfo. resolveDhcpInfo first asks WifiManager and returns that result when it carries an
 * address. Otherwise it inspects the active non-VPN internet network and has buildDhcpInfo
 * assemble a DhcpInfo from its LinkProperties. buildDhcpInfo rejects the network whenever its
 * addresses or default routes disagree. Every fallback path returns the Wi-Fi result, which may be
 * null or have a zero address.
 */
package com.galtator.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;

/**
 * Discovers the host's IPv4 DHCP configuration.
 */
public final class HostNetworkInfo {
    private static final String TAG = "VmosHostNetwork";

    private HostNetworkInfo() {
    }

    /**
     * Returns the host DHCP configuration. Wi-Fi DHCP is preferred when it has an
     * address; otherwise the active non-VPN internet network's IPv4 configuration is used.
     */
    public static DhcpInfo resolveDhcpInfo(WifiManager wifiManager, Context context) {
        DhcpInfo wifiDhcpInfo = null;
        if (wifiManager != null) {
            try {
                wifiDhcpInfo = wifiManager.getDhcpInfo();
            } catch (RuntimeException exception) {
                Log.w(TAG, "Cannot read Wi-Fi DHCP information", exception);
            }
        }
        // A zero ipAddress means Wi-Fi has no address, so the active-network path is tried
        // instead.
        if (wifiDhcpInfo != null && wifiDhcpInfo.ipAddress != 0) {
            return wifiDhcpInfo;
        }

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return wifiDhcpInfo;
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return wifiDhcpInfo;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            // VPN networks and networks without internet capability are skipped, so a tunnel's or
            // a local-only network's addresses are not reported.
            if (capabilities == null
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return wifiDhcpInfo;
            }
            LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
            if (linkProperties == null) {
                return wifiDhcpInfo;
            }
            DhcpInfo networkDhcpInfo = buildDhcpInfo(linkProperties);
            if (networkDhcpInfo == null) {
                return wifiDhcpInfo;
            }
            // Use the result only if the active network did not change while it was read.
            if (!activeNetwork.equals(connectivityManager.getActiveNetwork())) {
                Log.w(TAG, "Active network changed while reading IPv4 configuration");
                return wifiDhcpInfo;
            }
            Log.i(TAG, "Using active network IPv4 configuration, prefix="
                    + Integer.bitCount(networkDhcpInfo.netmask));
            return networkDhcpInfo;
        } catch (RuntimeException exception) {
            Log.w(TAG, "Cannot read active network IPv4 configuration", exception);
            return wifiDhcpInfo;
        }
    }

    private static DhcpInfo buildDhcpInfo(LinkProperties linkProperties) {
        DhcpInfo dhcpInfo = new DhcpInfo();
        for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            if (!isUsableIpv4Address(address)) {
                continue;
            }
            int prefix = linkAddress.getPrefixLength();
            if (prefix < 1 || prefix > 32) {
                continue;
            }
            int hostAddress = ipv4ToInt(address);
            // Example: prefix 24 gives -1 << 8 = 0xFFFFFF00, and reverseBytes turns it into
            // 0x00FFFFFF, matching ipv4ToInt's order where the first octet sits in the lowest
            // byte.
            int hostNetmask = Integer.reverseBytes(-1 << (32 - prefix));
            // Several IPv4 entries are tolerated only if they repeat the same address and mask;
            // any different one makes the result ambiguous and null.
            if (dhcpInfo.ipAddress != 0
                    && (dhcpInfo.ipAddress != hostAddress || dhcpInfo.netmask != hostNetmask)) {
                Log.w(TAG, "Active network has ambiguous IPv4 addresses");
                return null;
            }
            dhcpInfo.ipAddress = hostAddress;
            dhcpInfo.netmask = hostNetmask;
        }
        // No usable IPv4 address on the link means there is nothing to report.
        if (dhcpInfo.ipAddress == 0) {
            return null;
        }

        boolean hasDefaultGateway = false;
        for (RouteInfo route : linkProperties.getRoutes()) {
            if (!route.isDefaultRoute() || !(route.getGateway() instanceof Inet4Address)) {
                continue;
            }
            InetAddress gateway = route.getGateway();
            if (!gateway.isAnyLocalAddress() && !isUsableIpv4Address(gateway)) {
                continue;
            }
            int gatewayAddress = ipv4ToInt(gateway);
            if (hasDefaultGateway && dhcpInfo.gateway != gatewayAddress) {
                Log.w(TAG, "Active network has ambiguous IPv4 default routes");
                return null;
            }
            dhcpInfo.gateway = gatewayAddress;
            hasDefaultGateway = true;
        }
        // A network without an IPv4 default route is rejected rather than returned without a
        // gateway.
        if (!hasDefaultGateway) {
            return null;
        }

        for (InetAddress dnsServer : linkProperties.getDnsServers()) {
            if (!isUsableIpv4Address(dnsServer)) {
                continue;
            }
            int dnsAddress = ipv4ToInt(dnsServer);
            // Keeps the first two distinct usable IPv4 DNS servers in list order; repeats of dns1
            // and any further servers are ignored, and with fewer than two servers the unfilled
            // fields stay 0.
            if (dhcpInfo.dns1 == 0) {
                dhcpInfo.dns1 = dnsAddress;
            } else if (dhcpInfo.dns1 != dnsAddress && dhcpInfo.dns2 == 0) {
                dhcpInfo.dns2 = dnsAddress;
            }
        }
        return dhcpInfo;
    }

    private static boolean isUsableIpv4Address(InetAddress address) {
        return address instanceof Inet4Address
                && !address.isAnyLocalAddress()
                && !address.isLoopbackAddress()
                && !address.isMulticastAddress()
                && !address.isLinkLocalAddress();
    }

    private static int ipv4ToInt(InetAddress address) {
        byte[] bytes = address.getAddress();
        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }
}
