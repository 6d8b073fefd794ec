package app.ui.keys;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * The home's key and restore lambdas: kind 10 restores the selection saver's list as the set of
 * selected VM ids (VmListHomeKt.SELECTED_IDS_SAVER); kind 9 keys the view-mode content by the view
 * mode itself.
 */
public final class KeyLambdas implements ya.c_2 {
    public final int kind;

    public KeyLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        if (this.kind == 10) {
            return new LinkedHashSet((Collection) value);
        }
        return value;
    }
}
