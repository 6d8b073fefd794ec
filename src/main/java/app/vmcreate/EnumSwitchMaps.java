/*
 * Builds lookup tables in a static initializer. One is sized to VmState's constant count and
 * published in the public field; the other is sized to RomSource and filled with labels 1 to 4 for
 * indices 0 to 3.
 */
package app.vmcreate;

import app.vm.model.VmState;

/**
 * Switch tables mapping enum ordinals to case labels.
 */
public abstract class EnumSwitchMaps {
    /**
     * Index 0 holds 1 and index 3 holds 2, and every other index keeps Java's default of 0.
     */
    public static final int[] $SwitchMap$app$vm$model$VmStatus;

    static {
        int[] statusMap = new int[VmState.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vm$model$VmStatus = statusMap;
        int[] sourceMap = new int[RomSource.values().length];
        try {
            sourceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
