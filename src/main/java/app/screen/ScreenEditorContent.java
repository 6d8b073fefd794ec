/*
 * Composable callback that forwards the eight values captured at construction to
 * ScreenRefreshKt.RefreshFieldRow, using the composer taken from its first argument, and returns
 * Unit on every call.
 */
package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import v0.f0_2;
import app.runtime2.p_2;

public final class ScreenEditorContent implements Function2 {
    public final int $index;
    public final Function0 $groups;
    public final Modifier $info;
    public final String $paths;
    public final Fonts $state;
    public final boolean $usage;
    public final boolean $usages;
    public final boolean $vm;

    public ScreenEditorContent(int index, Function0 groups, Modifier info, String paths, Fonts state, boolean usage, boolean usages, boolean vm, int flags) {
        this.$index = index;
        this.$groups = groups;
        this.$info = info;
        this.$paths = paths;
        this.$state = state;
        this.$usage = usage;
        this.$usages = usages;
        this.$vm = vm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        // The second invoke argument is not read: the changed value is always p_2.L applied to the
        // same constant, whatever the caller passes.
        ScreenRefreshKt.RefreshFieldRow(this.$index, this.$groups, this.$info, this.$paths, this.$state, this.$usage, this.$usages, this.$vm, composer, p_2.L(24577));
        return Unit.INSTANCE;
    }
}
