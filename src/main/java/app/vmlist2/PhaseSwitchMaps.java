/*
 * Builds, once at class load, arrays that turn enum ordinals into switch case labels. Each slot is
 * set inside its own try that catches NoSuchFieldError, and slots never set keep the int default
 * 0. InstallPhase ordinals 2, 0, 1 and 3 map to labels 1 to 4, and a second table maps IconKind
 * ordinals 0 to 4 to labels 1 to 5.
 */
package app.vmlist2;

import app.vm.model.InstallPhase;

/** 升级阶段与图标种类的 switch 序号查找表。 */
public abstract class PhaseSwitchMaps {
    public static final int[] $SwitchMap$app$vm$model$InstallPhase;

    static {
        int[] phaseMap = new int[InstallPhase.values().length];
        try {
            phaseMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vm$model$InstallPhase = phaseMap;
        int[] glyphMap = new int[IconKind.values().length];
        try {
            glyphMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            glyphMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            glyphMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            glyphMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            glyphMap[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
