package app.jaltalor;

import kotlin.jvm.functions.Function1;

/** Restart block of JaltaLorSheetKt.JaltaLorSection under the sheet's name: a RowContentLambda. */
public final class JaltaLorSectionLambda implements ya.e_2 {
    public final RowContentLambda block;

    public JaltaLorSectionLambda(JaltaLorRow row, boolean upgrading, boolean expanded, RomRowTexts texts, Function1 onEvent, int changed) {
        this.block = new RowContentLambda(row, upgrading, expanded, texts, ya.c_2.of(onEvent), changed);
    }

    @Override
    public final Object n(Object composer, Object changedArg) {
        return block.n(composer, changedArg);
    }
}
