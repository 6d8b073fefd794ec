/*
 * Adds kernel-side locations to the shared layout; every one except getKrnSharedDirInVm resolves
 * inside getVmRootDir for the given id. The kernel library, the root and system images and the
 * guestOSInfo file are also addressed under the tmp_rom_unpack_dir staging directory, so the same
 * files can be reached before and after unpacking. Only File objects are built; nothing is created
 * or checked on disk.
 */
package com.galtator.env;

import java.io.File;

public class VMOSKrnEnvironment extends VMOSEnvironment {

    public static File getGuestOSInfoFileBaseTmpUnpack(int otId) {
        return new File(getRomTmpUnpackDstDir(otId), "guestOSInfo");
    }

    public static File getImageTmpUnpackDstDir(int otId) {
        return new File(getVmRootDir(otId), "/tmp_img_unpack_dir");
    }

    public static File getKrnPluginDir(int otId) {
        return new File(getVmRootDir(otId), "/plugin_dir");
    }

    public static File getKrnRootImgBaseTmpUnpack(int otId) {
        return new File(getRomTmpUnpackDstDir(otId), "/root/root/.so");
    }

    public static File getKrnRootImgBaseVmRoot(int otId) {
        return new File(getVmRootDir(otId), "/root/root/.so");
    }

    public static File getKrnSharedDirInHost(int otId) {
        return new File(getVmRootDir(otId), "/share");
    }

    public static File getKrnSharedDirInVm(int otId) {
        // Ignores otId and returns the fixed path of the shared directory as seen inside the VM,
        // the counterpart of getKrnSharedDirInHost.
        return new File("/share");
    }

    public static File getKrnSoBaseTmpUnpack(int otId) {
        return new File(getRomTmpUnpackDstDir(otId), "libvmoskernel.so");
    }

    public static File getKrnSoBaseVmRoot(int otId) {
        return new File(getVmRootDir(otId), "libvmoskernel.so");
    }

    public static File getKrnSystemImgBaseTmpUnpack(int otId) {
        return new File(getRomTmpUnpackDstDir(otId), "/root/system/.so");
    }

    public static File getKrnSystemImgBaseVmRoot(int otId) {
        return new File(getVmRootDir(otId), "/root/system/.so");
    }

    public static File getKrnTmpDir(int otId) {
        return new File(getVmRootDir(otId), "/tmp");
    }

    public static File getRomTmpUnpackDstDir(int otId) {
        // Staging directory under the VM root; each *BaseTmpUnpack path resolves inside it,
        // mirroring the matching file placed directly under the VM root.
        return new File(getVmRootDir(otId), "/tmp_rom_unpack_dir");
    }
}
