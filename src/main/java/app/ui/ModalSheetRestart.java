package app.ui;

import androidx.compose.ui.Modifier;
import app.runtime.ComposableLambda;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of SheetDefaults.ModalSheet: it runs again with its arguments. */
public final class ModalSheetRestart implements ya.e_2 {
    public final Function0 function0;
    public final Modifier modifier;
    public final boolean skipPartiallyExpanded;
    public final Object key;
    public final ComposableLambda composableLambda;
    public final int changed;
    public final int defaults;

    public ModalSheetRestart(Function0 function0, Modifier modifier, boolean skipPartiallyExpanded, Object key, ComposableLambda composableLambda, int changed, int defaults) {
        this.function0 = function0;
        this.modifier = modifier;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.key = key;
        this.composableLambda = composableLambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        SheetDefaults.ModalSheet(this.function0, this.modifier, this.skipPartiallyExpanded, this.key, this.composableLambda, (Composer) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
