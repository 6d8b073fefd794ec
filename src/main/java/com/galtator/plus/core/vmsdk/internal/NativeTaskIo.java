/*
 * Singleton holding the JNI entry points of the vmos_file_io native library. load() reads a lazy
 * value whose initializer, ValueSupplier(0), calls ensureLoaded and so System.loadLibrary. The
 * native methods throw UnsatisfiedLinkError if called before the library is loaded. copyInput and
 * copyOutput report to a TaskProgress.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.ui.util.UiHelpers;
import kotlin.Lazy;
import kotlin.Unit;

final class NativeTaskIo {

    public static final NativeTaskIo INSTANCE = new NativeTaskIo();

    private static final Lazy loaded$delegate = UiHelpers.createLazyInit(new ValueSupplier(0));

    private NativeTaskIo() {
    }

    public static Unit ensureLoaded() {
        // This calls loadLibrary directly, bypassing the lazy; the runtime ignores a repeated load
        // of the same library in one class loader.
        return loaded_delegate$lambda$0();
    }
    private final Unit getLoaded() {
        loaded$delegate.getValue();
        return Unit.INSTANCE;
    }

    private static final Unit loaded_delegate$lambda$0() {
        System.loadLibrary("vmos_file_io");
        return Unit.INSTANCE;
    }

    public final void load() {
        getLoaded();
    }

    public final native void checkBound(int id, int read, byte[] key);

    public final native void cancel(int peer);

    public final native void close(int id, int total, byte[] input);

    public final native void install(int id, byte[] in);

    public final native int[] open(byte[] out, byte[] in1);

    public final native void copyInput(int id, byte[] inputStream, TaskProgress progressListener);

    public final native void copyOutput(int id, byte[] in, byte[] out, boolean flag, TaskProgress progressListener);
}
