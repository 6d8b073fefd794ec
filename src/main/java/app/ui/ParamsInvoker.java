/*
 * Holds the arguments for PageBarDefaults.PageBarItem and replays the call when invoked with a
 * v0.f0_2 and an Integer. The Integer is unboxed but ignored. The stored changed value has bit 0
 * set before v0.p_2.L receives it, so 4 becomes 5, while defaults goes through unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final float value;
    public final int index;
    public final boolean selected;
    public final f1.g_2 content;
    public final int changed;
    public final int defaults;

    public ParamsInvoker(float value, int index, boolean selected, f1.g_2 content, int changed, int defaults) {
        this.value = value;
        this.index = index;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = v0.p_2.L(this.changed | 1);
        PageBarDefaults.PageBarItem(this.value, this.index, this.selected, this.content, composer, updatedChanged,
                this.defaults);
        return Unit.INSTANCE;
    }
}
