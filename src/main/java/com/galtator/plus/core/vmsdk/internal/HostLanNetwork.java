package com.galtator.plus.core.vmsdk.internal;

import za.Intrinsics;

import java.util.ArrayList;

/** Snapshot of the host's LAN network state. */
public final class HostLanNetwork {
    /** Whether a network is active. */
    public final boolean active;

    /** Indicates that the active network is a Wi-Fi transport. */
    public final boolean wifi;

    /** Indicates that the active network is an Ethernet transport. */
    public final boolean ethernet;

    /** Indicates that the active network is a VPN transport. */
    public final boolean vpn;

    /** Indicates that the active network is cellular. */
    public final boolean cellular;

    /** Name of the network interface. */
    public final String interfaceName;

    /** Addresses assigned to the interface. */
    public final ArrayList addresses;

    /**
     * The address list is stored by reference, so later changes to it also change this snapshot's
     * equals and hashCode.
     */
    public HostLanNetwork(boolean active, boolean wifi, boolean ethernet, boolean vpn, boolean cellular, String interfaceName, ArrayList addresses) {
        this.active = active;
        this.wifi = wifi;
        this.ethernet = ethernet;
        this.vpn = vpn;
        this.cellular = cellular;
        this.interfaceName = interfaceName;
        this.addresses = addresses;
    }

    /** @return whether {@code other} denotes the same state. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof HostLanNetwork) {
            HostLanNetwork info = (HostLanNetwork) other;
            // The interface names are compared null-safely. The address lists must match element
            // by element in the same order.
            if (active == info.active && wifi == info.wifi && ethernet == info.ethernet && vpn == info.vpn && cellular == info.cellular && Intrinsics.areEqual(interfaceName, info.interfaceName) && addresses.equals(info.addresses)) {
                return true;
            }
        }

        return false;
    }

    /** @return a stable hash for this value. */
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is
        // folded in with the factor 31.
        int result = (active ? 1231 : 1237);

        result = (result * 31) + (wifi ? 1231 : 1237);
        result = (result * 31) + (ethernet ? 1231 : 1237);
        result = (result * 31) + (vpn ? 1231 : 1237);
        result = (result * 31) + (cellular ? 1231 : 1237);
        int argument = 0;

        String string = interfaceName;
        // A null interface name contributes 0, which keeps hashCode consistent with the null-safe
        // equals.
        if (string != null) {
            argument = string.hashCode();
        }

        result = ((result * 31) + argument);
        // The address list must not be null, because both equals and hashCode call it directly.
        result = (result * 31) + addresses.hashCode();
        return result;
    }

    /** @return a diagnostic representation of all fields. */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HostLanNetwork(active=");
        builder.append(active);

        builder.append(", wifi=");
        builder.append(wifi);

        builder.append(", ethernet=");
        builder.append(ethernet);

        builder.append(", vpn=");
        builder.append(vpn);

        builder.append(", cellular=");
        builder.append(cellular);

        builder.append(", interfaceName=");
        builder.append(interfaceName);

        builder.append(", addresses=");
        builder.append(addresses);

        builder.append(")");
        return builder.toString();
    }
}
