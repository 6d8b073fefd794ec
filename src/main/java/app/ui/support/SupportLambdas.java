package app.ui.support;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The save half of the home's selection saver (VmListHomeKt.SELECTED_IDS_SAVER, kind 17): the set of
 * selected VM ids is saved as a list, which the saved state can hold.
 */
public final class SupportLambdas implements ya.e_2 {
    public final int kind;

    public SupportLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object saverScope, Object value) {
        return new ArrayList((Collection) value);
    }
}
