/*
 * Holds a lookup table for switching over PermissionAction, where the entry at each ordinal is a
 * case number. Ordinal 3 maps to 1, 4 to 2, 1 to 3, 2 to 4 and 0 to 5.
 */
package app.permission2;

import androidx.lifecycle.Lifecycle;

/** Ordinal lookup table for switches over enum values. */
public abstract class SwitchMappings {
    public static final int[] $SwitchMap$app$permission2$PermissionAction;

    static {
        // The array is sized by the enum's value count, and entries never written stay 0.
        int[] actionOrdinals = new int[PermissionAction.values().length];
        try {
            actionOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        int[] eventOrdinals = new int[Lifecycle.Event.values().length];
        try {
            eventOrdinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventOrdinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$permission2$PermissionAction = actionOrdinals;
    }
}
