/*
 * Owns one native maintenance handle obtained by open2, where zero means closed. close releases
 * the handle, and flush asks native code to validate it, throwing IOException when the lease is
 * closed or the result is nonzero. Both methods synchronize on the lease, so they never
 * interleave.
 */
package com.galtator.sdk;

import java.io.IOException;

final class VmNativeMaintenanceLease implements MaintenanceGate.MaintenanceHandle {
    private long handle;

    static {
        // The native methods below resolve from native-lib, which is loaded when the class
        // initializes.
        System.loadLibrary("native-lib");
    }

    private static native long acquireNative(String socketRoot, String rootDir);

    private static native void closeNative(long handle);

    private static native int validateNative(long handle);

    private VmNativeMaintenanceLease() {}

    public static VmNativeMaintenanceLease open2(String socketRoot, String rootDir) throws IOException {
        VmNativeMaintenanceLease lease = new VmNativeMaintenanceLease();
        long opened = acquireNative(socketRoot, rootDir);
        if (opened == 0) {
            throw new IOException(
                    "Failed to acquire stopped-generation maintenance lock, native result " + opened);
        }
        lease.handle = opened;
        return lease;
    }

    /**
     * Idempotent: an already closed handle is ignored.
     */
    @Override
    public synchronized void close() {
        if (handle == 0) return;
        closeNative(handle);
        // Zeroing makes later flush calls throw instead of passing a released handle to native
        // code.
        handle = 0;
    }

    @Override
    public synchronized void flush() throws IOException {
        if (handle == 0) throw new IOException("Native maintenance session is closed");
        int result = validateNative(handle);
        if (result != 0) {
            throw new IOException(
                    "Maintenance session identity or quiescence evidence is invalid, native result "
                            + result);
        }
    }

}
