/*
 * Composable content callback where the constructor used decides what invoke renders: the
 * ColumnScope constructor routes to ScreenRefreshKt.RefreshDialogContent and the ScreenSpec
 * constructor to ScreenSpecKt.ScreenSpecPreview. Both share the same untyped fields, which are
 * cast back on each call. The second invoke argument is never read, and every call returns Unit.
 */
package app.screen;

import app.vm.model.ScreenSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import v0.f0_2;
import app.runtime2.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

// Two merged lambdas: classId 0 renders the dialog content, classId 1 the spec preview.
public final class DialogContent implements Function2 {
    public final int $r8$classId;
    public final Object $scope;
    public final Object $second;
    public final Object $third;
    public final int $value;
    public final int $mask;
    public final int $flags;

    /**
     * Parameters are stored in field order; on this path $mask feeds the changed value, while
     * $flags is passed through unchanged as the last argument.
     */
    public DialogContent(ScreenSpec scope, Modifier second, PaddingValues third, int value, int mask, int flags) {
        this.$r8$classId = 1;
        this.$scope = scope;
        this.$second = second;
        this.$third = third;
        this.$value = value;
        this.$mask = mask;
        this.$flags = flags;
    }

    /**
     * Here the parameter order differs from the field order: $second and $third receive the
     * callback and action, and $flags, not $mask, feeds the changed value.
     */
    public DialogContent(ColumnScope scope, int value, int mask, Function1 second, Function0 third, int flags) {
        this.$r8$classId = 0;
        this.$scope = scope;
        this.$value = value;
        this.$mask = mask;
        this.$second = second;
        this.$third = third;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) this.$scope;
                Function1 callback = (Function1) this.$second;
                Function0 action = (Function0) this.$third;
                f0_2 composer = (f0_2) obj;
                // Sets the low bit of the stored flags before converting them with p_2.L; the
                // callback and action are wrapped through ya.c_2.of and ya.a_2.of before being
                // handed on.
                int changed = p_2.L(this.$flags | 1);
                ScreenRefreshKt.RefreshDialogContent(cardScope, this.$value, this.$mask, ya.c_2.of(callback), ya.a_2.of(action), composer, changed);
                break;
            }
            default: {
                ScreenSpec spec = (ScreenSpec) this.$scope;
                Modifier modifier = (Modifier) this.$second;
                PaddingValues padding = (PaddingValues) this.$third;
                f0_2 composer = (f0_2) obj;
                int changed = p_2.L(this.$mask | 1);
                ScreenSpecKt.ScreenSpecPreview(spec, modifier, padding, this.$value, composer, changed, this.$flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
