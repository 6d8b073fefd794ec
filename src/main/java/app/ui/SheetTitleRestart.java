package app.ui;

import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart of SheetDefaults.SheetTitle: it runs again with its arguments. */
public final class SheetTitleRestart implements ya.e_2 {
    public final String str;
    public final Modifier modifier;
    public final Function2 function2;
    public final Function3 function3;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SheetTitleRestart(String str, Modifier modifier, Function2 function2, Function3 function3, int changed, int defaults, int kind) {
        this.str = str;
        this.modifier = modifier;
        this.function2 = function2;
        this.function3 = function3;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        SheetDefaults.SheetTitle(this.str, this.modifier, this.function2, this.function3, (Composer) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
