package com.galtator.model;

/**
 * Centralizes guest-system feature support checks that depend on several ROM manifest fields.
 */
public final class GuestSystemProfile {

    private GuestSystemProfile() {
    }

    /**
     * Whether the ROM is an ANDROID_15 arm64 kernel guest that requires engine version 23010 or newer.
     */
    public static boolean isA15Kernel(RomInfo romInfo) {
        // False for null. Every string must match exactly, so a different case fails, and so does
        // any ABI string other than "arm64", such as one listing several ABIs.
        return romInfo != null
                && "ANDROID_15".equals(romInfo.getGuestSystemVersion())
                && RomInfo.VMOSSolutionTag.KERNEL.name().equals(romInfo.getRequiredEngineType())
                && "arm64".equals(romInfo.getSupportAbis())
                && romInfo.getMinEngineVersion() >= 23010;
    }
}
