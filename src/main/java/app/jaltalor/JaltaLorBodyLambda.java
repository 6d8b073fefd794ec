package app.jaltalor;

import kotlin.jvm.functions.Function1;

/** Restart block of JaltaLorSheetKt.JaltaLorBody: calls it again with the captured arguments. */
public final class JaltaLorBodyLambda implements ya.e_2 {
    public final JaltaLorRow row;
    public final boolean upgrading;
    public final CacheEntry notes;
    public final boolean expanded;
    public final RomRowTexts texts;
    public final ItemFadeTracker fade;
    public final Function1 onEvent;
    public final int changed;

    public JaltaLorBodyLambda(JaltaLorRow row, boolean upgrading, CacheEntry notes, boolean expanded, RomRowTexts texts,
            ItemFadeTracker fade, Function1 onEvent, int changed) {
        this.row = row;
        this.upgrading = upgrading;
        this.notes = notes;
        this.expanded = expanded;
        this.texts = texts;
        this.fade = fade;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedArg) {
        JaltaLorSheetKt.JaltaLorBody(row, upgrading, notes, expanded, texts, fade, onEvent, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
