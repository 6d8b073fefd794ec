/*
 * Reflective property reference to CreateVmProgress.progress, kept as one shared static instance.
 * get casts its receiver to CreateVmProgress and reads the field directly, so a receiver of
 * another type fails the cast.
 */
package app.vm2;

import app.vm.setup.CreateVmProgress;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ProgressProperty extends PropertyReference1Impl {
    public static final ProgressProperty PROGRESS_PROPERTY = new ProgressProperty(CreateVmProgress.class, "progress", "getProgress()Lcom/galtator/plus/core/model/Progress;");

    public ProgressProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CreateVmProgress) obj).progress;
    }
}
