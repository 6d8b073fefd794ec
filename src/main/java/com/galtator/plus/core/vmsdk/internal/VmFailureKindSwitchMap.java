/*
 * Maps each VmFailure.Kind ordinal to a case number from 1 to 4 for switching over failure kinds;
 * kinds not listed keep 0, which selects no numbered case.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.plus.core.model.VmFailure;

public abstract class VmFailureKindSwitchMap {
    public static final int[] $SwitchMap$com$vmos$plus$core$model$VmFailure$Kind;

    static {
        int[] mapping = new int[VmFailure.Kind.values().length];
        // If one of these constants is missing from the enum at run time, its slot is skipped
        // instead of failing class initialisation.
        try {
            mapping[VmFailure.Kind.OUT_OF_MEMORY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VmFailure.Kind.STORAGE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VmFailure.Kind.START_TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VmFailure.Kind.ARCH_UNSUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$vmos$plus$core$model$VmFailure$Kind = mapping;
    }
}
