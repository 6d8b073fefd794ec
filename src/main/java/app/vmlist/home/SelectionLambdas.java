package app.vmlist.home;

import java.util.List;

/**
 * The home toolbar's view-mode toggle (kind 1): the selected option's index picks the mode of the
 * same position in the mode list, which goes to onViewModeChange.
 */
public final class SelectionLambdas implements ya.c_2 {
    public final ya.c_2 onChange;
    public final List values;
    public final int kind;

    public SelectionLambdas(ya.c_2 onChange, List values, int kind) {
        this.onChange = onChange;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final Object g(Object index) {
        onChange.g(values.get(((Number) index).intValue()));
        return ka.r_2.a;
    }
}
