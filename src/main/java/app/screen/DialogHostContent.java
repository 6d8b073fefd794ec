/*
 * Three-argument composable callback that takes a ColumnScope, a composer and an int of change
 * flags, then renders ScreenRefreshKt.RefreshDialogContent with the kind, paths, icon callback and
 * state captured at construction.
 */
package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import v0.f0_2;
import androidx.compose.foundation.layout.ColumnScope;

public final class DialogHostContent implements Function3 {
    public final Function1 $iconRes;
    public final int $kind;
    public final int $paths;
    public final Function0 $state;

    public DialogHostContent(int kind, int paths, Function1 iconRes, Function0 state) {
        this.$kind = kind;
        this.$paths = paths;
        this.$iconRes = iconRes;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        f0_2 composer = (f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$VmDialogHost");
        // When bits 1 and 2 are both clear, they are filled in from composer.f(cardScope): 4 when
        // it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(cardScope) ? 4 : 2;
        }
        // Example: flags 0 with f returning false become 2, and 2 & 19 is 2, not 18, so the
        // content renders with changed 2 & 14 = 2.
        if ((intValue & 19) == 18 && composer.B()) {
            composer.T();
        }
        else {
            int changed = intValue & 14;
            ScreenRefreshKt.RefreshDialogContent(cardScope, this.$kind, this.$paths, ya.c_2.of(this.$iconRes), ya.a_2.of(this.$state), composer, changed);
        }
        return Unit.INSTANCE;
    }
}
