/*
 * Maps PairError ordinals to switch case numbers: 1 for PORT_NOT_FOUND, 2 for CODE_REJECTED, 0 for
 * any other constant.
 */
package app.vm2;

import com.galtator.privshell.PairError;

public abstract class PairErrorSwitchMap {
    public static final int[] $SwitchMap$com$vmos$privshell$PairError;

    static {
        int[] map = new int[PairError.values().length];
        try {
            map[PairError.PORT_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[PairError.CODE_REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$vmos$privshell$PairError = map;
    }
}
