/*
 * Decides from ROM metadata whether the v2 kernel library applies, and derives the library file
 * name and guest Android release and SDK level from that one decision. For v2 the release and SDK
 * are fixed; otherwise they come from the ROM's Android version.
 */
package com.galtator.core;

import com.galtator.model.RomInfo;

import java.io.File;
import java.io.IOException;

final class KernelLibraryResolver {
    private static final int KERNEL_V2_MIN_ENGINE_VERSION = 23010;

    private KernelLibraryResolver() {
    }

    /**
     * All conditions must hold: guest ANDROID_15, KERNEL engine type, abis exactly "arm64", and
     * min engine version at least 23010, so 23009 gives false; null info gives false.
     */
    public static boolean isKernelV2(RomInfo info) {
        return info != null
                && "ANDROID_15".equals(info.getGuestSystemVersion())
                && RomInfo.VMOSSolutionTag.KERNEL.name().equals(info.getRequiredEngineType())
                && "arm64".equals(info.getSupportAbis())
                && info.getMinEngineVersion() >= KERNEL_V2_MIN_ENGINE_VERSION;
    }

    public static String getLibraryName(RomInfo info) {
        return isKernelV2(info) ? "libvmoskernel_v2.so" : "libvmoskernel.so";
    }

    /**
     * Throws IOException, undeclared, when the directory is null or the v2 library is not a
     * regular file.
     */
    public static File resolveLibraryFile(File nativeDir) {
        try {
            if (nativeDir == null) {
                throw new IOException("Kernel v2 native library directory is unavailable");
            }
            File library = new File(nativeDir, "libvmoskernel_v2.so");
            if (!library.isFile()) {
                throw new IOException(org.bouncycastle.jcajce.provider.digest.a_2.i(library,
                        "Kernel v2 library is missing: "));
            }
            return library;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Outside v2 this reads info directly, so info must be non-null.
     */
    public static String getGuestRelease(RomInfo info) {
        return isKernelV2(info) ? "15" : info.getAndroidVersion().getRelease();
    }

    public static int getGuestSdkInt(RomInfo info) {
        return isKernelV2(info) ? 35 : info.getAndroidVersion().getSdkInt();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
