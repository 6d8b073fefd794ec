/*
 * Stores a JaltaLorRow, the upgrading and expanded flags, the texts, the callback and the flags,
 * so that JaltaLorSheetKt.JaltaLorSection can be called again later through n.
 */
package app.jaltalor;

/**
 * Deferred call of JaltaLorSheetKt.JaltaLorSection. sheetState holds the RomRowTexts and parent
 * holds the event callback.
 */
public final class RowContentLambda implements ya.e_2 {
    public final JaltaLorRow row;
    public final boolean upgrading;
    public final boolean expanded;
    public final RomRowTexts sheetState;
    public final ya.c_2 parent;
    public final int flags;

    public RowContentLambda(JaltaLorRow jaltaLorRow, boolean z, boolean z2, RomRowTexts romRowTexts, ya.c_2 function1, int i) {
        this.row = jaltaLorRow;
        this.upgrading = z;
        this.expanded = z2;
        this.sheetState = romRowTexts;
        this.parent = function1;
        this.flags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        // Bit 0 is ORed in before v0.p_2.L, so flags 0 becomes 1. n never reads its second
        // argument.
        int updateChangedFlags = v0.p_2.L(this.flags | 1);
        JaltaLorSheetKt.JaltaLorSection(this.row, this.upgrading, this.expanded, this.sheetState, this.parent, composer, updateChangedFlags);
        return ka.r_2.a;
    }
}
