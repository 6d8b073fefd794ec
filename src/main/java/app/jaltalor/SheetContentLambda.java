/*
 * Captures one row's arguments for JaltaLorSheetKt.JaltaLorBody: the row, the upgrading and
 * confirming flags, the AppCardState, the RomRowTexts, an ItemFadeTracker and the event callback.
 * n later passes them to JaltaLorBody in the same order.
 */
package app.jaltalor;

/**
 * Deferred call of JaltaLorBody with the captured row, flags, texts and callback. The composer
 * arrives as n's first argument.
 */
public final class SheetContentLambda implements ya.e_2 {
    public final JaltaLorRow row;
    public final boolean upgrading;
    public final AppCardState sheetState;
    public final boolean confirming;
    public final RomRowTexts texts;
    public final ItemFadeTracker toggleState;
    public final ya.c_2 onEvent;

    public SheetContentLambda(JaltaLorRow jaltaLorRow, boolean z, AppCardState sheetState, boolean z2, RomRowTexts romRowTexts, ItemFadeTracker itemFadeTracker, ya.c_2 onEvent, int changed) {
        this.row = jaltaLorRow;
        this.upgrading = z;
        this.sheetState = sheetState;
        this.confirming = z2;
        this.texts = romRowTexts;
        this.toggleState = itemFadeTracker;
        this.onEvent = onEvent;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        // The flags come from v0.p_2.L applied to the constant 1, with no captured value, and n
        // never reads its second argument.
        int updateChangedFlags = v0.p_2.L(1);
        JaltaLorSheetKt.JaltaLorBody(this.row, this.upgrading, this.sheetState, this.confirming, this.texts, this.toggleState, this.onEvent, composer, updateChangedFlags);
        return ka.r_2.a;
    }
}
