/*
 * Builds int tables indexed by enum ordinal, where ordinal 0 maps to 1, ordinal 1 maps to 2, and
 * every other slot keeps Java's default 0.
 */
package app.vmlist;

import app.model.VmPhase;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$model$VmState;
    public static final int[] $SwitchMap$app$model$VmKind;

    static {
        // The table is sized from app.vm.model.VmState.values(), so it has one slot per constant
        // of that enum.
        int[] stateMap = new int[app.vm.model.VmState.values().length];
        // Each store sits in its own try, so a NoSuchFieldError on one entry does not stop the
        // others.
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$VmState = stateMap;
        int[] kindMap = new int[app.model.VmKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$VmKind = kindMap;
        int[] phaseMap = new int[VmPhase.values().length];
        try {
            phaseMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
