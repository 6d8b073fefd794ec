package com.galtator.plus.core.vmsdk.internal;

import android.content.pm.ApplicationInfo;
import kotlin.jvm.functions.Function1;

/** The host app query's second filter (kind 3): the host app itself and apps without an APK file are left out. */
public final class HostAppFilter implements Function1 {
    public final int kind;
    public final VmSdkHandle handle;

    public HostAppFilter(int kind, VmSdkHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object value) {
        ApplicationInfo info = (ApplicationInfo) value;
        return Boolean.valueOf(!info.packageName.equals(handle.context.getPackageName()) && info.sourceDir != null);
    }
}
