/*
 * Captures the argument list of one of two large screen composables so the call can be replayed.
 * Constructor 0 stores what PageBarScreen takes: title, modifier, strings, slot functions, insets,
 * PageTarget and flags. Constructor 1 stores what io.sentry.config.a_2.h takes: a MineUiState with
 * callbacks, a DeferredAction and an ActionDispatcher. Both share one field set typed as Object or
 * kotlin.Function, and n casts each field back to the type its constructor received. In both
 * constructors the trailing ints land in f$21, f$22 and f$23, and both branches of n handle them
 * the same way.
 */
package app.ui;

import app.boot.DeferredAction;
import app.home.screen.MineUiState;
import galronix.ui.ActionDispatcher;

// Two restartable composable calls share this class; $r8$classId selects which one is invoked.
public final class SectionLambda implements ya.e_2 {
    public final int $r8$classId;
    /**
     * Holds the title String in variant 0 and the MineUiState in variant 1.
     */
    public final Object f$0;
    public final Object f$1;
    public final kotlin.Function f$10;
    public final Object f$11;
    public final ya.e_2 f$12;
    public final kotlin.Function f$13;
    public final boolean f$16;
    public final boolean f$17;
    public final boolean f$18;
    public final ya.a_2 f$2;
    public final kotlin.Function f$20;
    public final int f$21;
    public final int f$22;
    public final int f$23;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final kotlin.Function f$6;
    public final kotlin.Function f$7;
    public final kotlin.Function f$8;
    public final kotlin.Function f$9;

    /**
     * Parameters are not stored in field-number order; for example, the modifier goes to f$5 and
     * the PageTarget to f$1. Case 0 of n must therefore read the fields in exactly this mapping.
     */
    public SectionLambda(String str, androidx.compose.ui.Modifier modifier, ya.a_2 function0, String str2, String str3, ya.e_2 function2, ya.f_2 function3, ya.f_2 function32, ya.e_2 function22, androidx.compose.foundation.layout.WindowInsets insets, PageTarget pageTarget, ya.e_2 function23, ya.e_2 function24, boolean z, boolean z2, boolean z3, ya.e_2 function25, f1.g_2 composableLambda, int i, int i2, int i3) {
        this.$r8$classId = 0;
        this.f$0 = str;
        this.f$5 = modifier;
        this.f$2 = function0;
        this.f$3 = str2;
        this.f$4 = str3;
        this.f$12 = function2;
        this.f$9 = function3;
        this.f$10 = function32;
        this.f$6 = function22;
        this.f$11 = insets;
        this.f$1 = pageTarget;
        this.f$7 = function23;
        this.f$8 = function24;
        this.f$18 = z;
        this.f$16 = z2;
        this.f$17 = z3;
        this.f$13 = function25;
        this.f$20 = composableLambda;
        this.f$21 = i;
        this.f$22 = i2;
        this.f$23 = i3;
    }

    /**
     * Here f$3 and f$4 hold callbacks rather than strings, and f$11 holds a ya.c_2 rather than
     * WindowInsets, so the default branch of n depends on these exact assignments.
     */
    public SectionLambda(MineUiState mineUiState, ya.a_2 function0, ya.a_2 function02, ya.c_2 function1, DeferredAction deferredAction, ya.a_2 function03, ActionDispatcher actionDispatcher, ya.c_2 function12, ya.e_2 function2, ya.c_2 function13, ya.a_2 function04, ya.c_2 function14, boolean z, boolean z2, ya.c_2 function15, ya.a_2 function05, boolean z3, ya.a_2 function06, int i, int i2, int i3) {
        this.$r8$classId = 1;
        this.f$0 = mineUiState;
        this.f$2 = function0;
        this.f$3 = function02;
        this.f$4 = function1;
        this.f$5 = deferredAction;
        this.f$6 = function03;
        this.f$7 = actionDispatcher;
        this.f$8 = function12;
        this.f$12 = function2;
        this.f$13 = function13;
        this.f$9 = function04;
        this.f$10 = function14;
        this.f$18 = z;
        this.f$16 = z2;
        this.f$11 = function15;
        this.f$1 = function05;
        this.f$17 = z3;
        this.f$20 = function06;
        this.f$21 = i;
        this.f$22 = i2;
        this.f$23 = i3;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        // Any id other than 0 takes the default branch; the constructors set only 0 and 1.
        switch (this.$r8$classId) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                // f$21 reaches L with its lowest bit set, so 6 becomes 7, while f$22 reaches L
                // unchanged.
                int value = v0.p_2.L(this.f$21 | 1);
                int value2 = v0.p_2.L(this.f$22);
                PageBarDefaults.PageBarScreen((String) this.f$0, (androidx.compose.ui.Modifier) this.f$5, this.f$2, (String) this.f$3, (String) this.f$4, this.f$12, (ya.f_2) this.f$9, (ya.f_2) this.f$10, (ya.e_2) this.f$6, (androidx.compose.foundation.layout.WindowInsets) this.f$11, (PageTarget) this.f$1, (ya.e_2) this.f$7, (ya.e_2) this.f$8, this.f$18, this.f$16, this.f$17, (ya.e_2) this.f$13, (f1.g_2) this.f$20, composer, value, value2, this.f$23);
                break;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                int value = v0.p_2.L(this.f$21 | 1);
                int value2 = v0.p_2.L(this.f$22);
                // As in case 0, f$23 (the defaults mask) is passed unchanged.
                int value3 = this.f$23;
                // Arguments follow constructor 1's parameter order, so f$1 (function05) and f$20
                // (function06) appear near the end even though their field numbers are low.
                io.sentry.config.a_2.h((MineUiState) this.f$0, this.f$2, (ya.a_2) this.f$3, (ya.c_2) this.f$4, (DeferredAction) this.f$5, (ya.a_2) this.f$6, (ActionDispatcher) this.f$7, (ya.c_2) this.f$8, this.f$12, (ya.c_2) this.f$13, (ya.a_2) this.f$9, (ya.c_2) this.f$10, this.f$18, this.f$16, (ya.c_2) this.f$11, (ya.a_2) this.f$1, this.f$17, (ya.a_2) this.f$20, composer, value, value2, value3);
                break;
            }
        }
        return ka.r_2.a;
    }
}
