/*
 * Checks a ROM's guest OS description before use. It must exist, name a known Android version or
 * pass the kernel V2 check, declare one of three engine types, list only arm or arm64 ABIs, and
 * not require a newer engine than the one given. Failures are rethrown through sneakyThrow without
 * checked-exception declarations, and validateForGuestVersion applies these checks only to
 * ANDROID_15 guests.
 */
package com.galtator.core;

import com.galtator.exception.VMOSEngineException;
import com.galtator.model.AndroidVersion;
import com.galtator.model.RomInfo;

import java.io.IOException;

final class RomInfoValidator {
    private RomInfoValidator() {}

    public static RomInfo validate(RomInfo info, int engineVersion) {
        try {
            if (info == null) {
                throw new IOException("guestOSInfo missing or invalid in ROM archive");
            }
            // An unknown version is accepted when KernelLibraryResolver.isKernelV2 returns true
            // for the ROM.
            if (AndroidVersion.keyOf(info.getGuestSystemVersion()) == AndroidVersion.UNDEFINED
                    && !KernelLibraryResolver.isKernelV2(info)) {
                throw new IOException("Unknown or missing guest Android version in guestOSInfo");
            }
            String solution = info.getRequiredEngineType();
            if (!RomInfo.VMOSSolutionTag.ORIGIN.name().equals(solution)
                    && !RomInfo.VMOSSolutionTag.KERNEL.name().equals(solution)
                    && !RomInfo.VMOSSolutionTag.YLINKER.name().equals(solution)) {
                throw new IOException("Unknown or missing engine type in guestOSInfo");
            }
            String abis = info.getSupportAbis();
            // A missing or empty ABI list passes. Splitting with limit -1 keeps empty pieces, so
            // arm,,arm64 or a trailing comma fails, while spaces around names are trimmed, so
            // arm64 , arm passes.
            if (abis != null && !abis.isEmpty()) {
                for (String abi : abis.split(",", -1)) {
                    abi = abi.trim();
                    if (!"arm".equals(abi) && !"arm64".equals(abi)) {
                        throw new IOException("Unsupported ABI in guestOSInfo");
                    }
                }
            }
            if (info.getMinEngineVersion() > engineVersion) {
                throw new VMOSEngineException(10004, "Engine version too low: current "
                        + engineVersion + ", ROM requires " + info.getMinEngineVersion());
            }
            return info;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static RomInfo validateForGuestVersion(RomInfo info, int engineVersion) {
        String guestVersion = info == null ? null : info.getGuestSystemVersion();
        // Any other version, and a null info, is returned without checks.
        return guestVersion != null && guestVersion.startsWith("ANDROID_15")
                ? validate(info, engineVersion) : info;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
