/*
 * Forwards two captured objects and two ints to one of four calls chosen by kind: a call with a
 * Modifier and an f1.g_2, SettingsComponents.Caption, SnackbarHostView, or RefreshDialog. The
 * fields modifier and theme are untyped slots whose contents depend on the constructor used. flags
 * and changed reach each callee either through v0.p_2.L or unchanged, as each branch shows.
 */
package app.ui;

import activation.ui.SettingsComponents;
import app.screen.ScreenRefreshKt;
import app.belvizo.SnackbarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    public final Object modifier;
    public final Object theme;
    /**
     * For kinds 0 to 2, flags is OR-ed with 1 before v0.p_2.L, so 6 becomes 7. For kind 3 it is
     * passed as RefreshDialog's first int without change.
     */
    public final int flags;
    public final int changed;
    public final int kind;

    /**
     * Used for kinds 1 and 2, where modifier holds a String or an androidx.compose.material3.SnackbarHostState and theme holds the
     * androidx.compose.ui.Modifier. Cases 0 and 3 expect the layouts set by the other two constructors.
     */
    public ComposeRenderLambda(Object obj, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = obj;
        this.theme = modifier;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Kind 0 layout: the Modifier goes in theme and the f1.g_2 in modifier, and case 0 reads them
     * back in that arrangement.
     */
    public ComposeRenderLambda(androidx.compose.ui.Modifier modifier, f1.g_2 composableLambda, int i, int i2) {
        this.kind = 0;
        this.theme = modifier;
        this.modifier = composableLambda;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Kind 3 layout: theme holds the Function1 and modifier holds the Function0.
     */
    public ComposeRenderLambda(int i, int i2, Function1 function1, Function0 function0, int i3) {
        this.kind = 3;
        this.flags = i;
        this.changed = i2;
        this.theme = function1;
        this.modifier = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.theme;
                f1.g_2 composableLambda = (f1.g_2) this.modifier;
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                io.sentry.config.a_2.q(modifier, composableLambda, composer, v0.p_2.L(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.modifier;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.theme;
                v0.f0_2 composer2 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                // Caption takes its two int arguments first and the string and Modifier after
                // them, unlike the argument order in the other branches.
                SettingsComponents.Caption(v0.p_2.L(this.flags | 1), this.changed, str, modifier2, composer2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.material3.SnackbarHostState profileRepository = (androidx.compose.material3.SnackbarHostState) this.modifier;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.theme;
                v0.f0_2 composer3 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                SnackbarKt.SnackbarHostView(profileRepository, modifier3, composer3, v0.p_2.L(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            default:
                Function1 function12 = (Function1) this.theme;
                Function0 function02 = (Function0) this.modifier;
                v0.f0_2 composer5 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = v0.p_2.L(1);
                // The callbacks are wrapped by ya.c_2.of and ya.a_2.of before the call. The
                // trailing int here is v0.p_2.L(1), not a value derived from flags.
                ScreenRefreshKt.RefreshDialog(this.flags, this.changed, ya.c_2.of(function12), ya.a_2.of(function02), composer5, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
