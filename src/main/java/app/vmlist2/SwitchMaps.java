/*
 * Fills, once at class load, ordinal-to-label arrays for switches over InstallPhase and VmState.
 * Each write sits in its own try that catches NoSuchFieldError, and any ordinal never written
 * keeps label 0, which matches no case.
 */
package app.vmlist2;

import app.vm.model.InstallPhase;
import app.vm.model.VmState;

/** 枚举 switch 使用的序号查找表。 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$vm$model$InstallPhase;
    /**
     * Indexed by VmState ordinal; a value of 0 means that ordinal has no case label.
     */
    public static final int[] $SwitchMap$app$vm$model$VmState;

    static {
        // InstallPhase ordinals 0 to 3 map in order to labels 1 to 4, so each written slot holds
        // its ordinal plus one.
        int[] phaseMap = new int[InstallPhase.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vm$model$InstallPhase = phaseMap;
        // VmState ordinals map out of order: 5, 7, 8, 1, 4, 2, 3, 6, 9, 10 and 0 take labels 1 to
        // 11 in that sequence, so a VmState with ordinal 8 reaches case 3. The array has one slot
        // per VmState constant.
        int[] stateMap = new int[VmState.values().length];
        try {
            stateMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[0] = 11;
        } catch (NoSuchFieldError e) {}
        // A six-entry table (its enum is not in the sources). Ordinals 0 to 5 map to labels 4, 2, 5, 1, 3 and
        // 6.
        int[] optionMap = new int[6];
        try {
            optionMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vm$model$VmState = stateMap;
    }
}
