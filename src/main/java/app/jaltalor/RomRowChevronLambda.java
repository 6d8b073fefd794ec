package app.jaltalor;

/** Restart block of JaltaLorSheetKt.RomRowChevron: calls it again with the captured arguments. */
public final class RomRowChevronLambda implements ya.e_2 {
    public final int changed;
    public final boolean expanded;

    public RomRowChevronLambda(int changed, boolean expanded) {
        this.changed = changed;
        this.expanded = expanded;
    }

    @Override
    public final Object n(Object composer, Object changedArg) {
        JaltaLorSheetKt.RomRowChevron(v0.p_2.L(changed | 1), (v0.f0_2) composer, expanded);
        return ka.r_2.a;
    }
}
