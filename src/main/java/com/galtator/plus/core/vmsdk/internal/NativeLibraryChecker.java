package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import obvaza.EnvironmentCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Verifies that shared objects and native loaders required by the virtual machine engine are present.
 */
public final class NativeLibraryChecker implements EnvironmentCheck {
    /** Application context used to locate the native library directory. */
    public final Context context;

    /** Native libraries required for both 32-bit and 64-bit mode. */
    public static final List nativeLibs = ErrorHelper.asList(new String[]{"libvmoskernel.so", "libnative-lib.so", "lib7z.so", "libkrnloader.so"});

    /** Linker libraries required in 64-bit mode. */
    public static final List linker64Libs = ErrorHelper.asList(new String[]{"libinitlinker64.so", "libylinker64.so"});

    /** Linker libraries required in 32-bit mode. */
    public static final List linker32Libs = ErrorHelper.asList(new String[]{"libinitlinker32.so", "libylinker32.so"});

    public NativeLibraryChecker(Context context) {
        this.context = context;
    }

    /** Returns the required libraries that are missing from the app's native library directory. */
    public final ArrayList findMissingNativeLibs(boolean is64Bit) {
        // The common libraries come first, then the two linkers for the requested bitness. Either
        // mode checks six names.
        List list = CollectionsKt.plus((Collection<?>) NativeLibraryChecker.nativeLibs, (Iterable<?>) ((Boolean) is64Bit ? NativeLibraryChecker.linker64Libs : NativeLibraryChecker.linker32Libs));
        ArrayList destination = new ArrayList();

        int index = 0;
        int size = list.size();
        while (index < size) {
            Object element = list.get(index);
            index++;
            Object name = element;

            // Only a regular file counts as present. A directory with the same name is reported as
            // missing.
            if (new File(new File(this.context.getApplicationInfo().nativeLibraryDir), (String) name).isFile()) continue;
            destination.add((String) element);
        }

        // An empty list means every library was found. Missing names keep the order of the checked
        // list.
        return destination;
    }
}
