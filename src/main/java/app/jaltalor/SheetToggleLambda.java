/*
 * Holds sheetOpen and passes it to JaltaLorSheetKt.RomRowChevron when n runs with a composer as
 * its first argument.
 */
package app.jaltalor;

public final class SheetToggleLambda implements ya.e_2 {
    public final boolean sheetOpen;

    public SheetToggleLambda(int i, boolean z) {
        this.sheetOpen = z;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        JaltaLorSheetKt.RomRowChevron(v0.p_2.L(1), composer, this.sheetOpen);
        return ka.r_2.a;
    }
}
