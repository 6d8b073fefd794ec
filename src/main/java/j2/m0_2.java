package j2;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

/** The restart of t4's syncVisibleEntries with the same lists and flags, marked changed. */
public final class m0_2 implements ya.e_2 {
    private final List visible;
    private final Collection entries;
    private final int changed;

    public m0_2(List visible, Collection entries, int changed) {
        this.visible = visible;
        this.entries = entries;
        this.changed = changed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object n(Object composer, Object changedArg) {
        t4.CommonUtilsKt.syncVisibleEntries(visible, entries, (v0.f0_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
