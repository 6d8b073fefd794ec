package app.activation;

import app.gallarel.NavComposablesKt;
import app.vm.model.NavigationKeys;
import kotlin.Unit;

/**
 * The restarts of the navigation keys composables with their arguments: kind 15, NavComposablesKt.NavigationKeysSheet
 * (third = onDismiss); kind 16, NavComposablesKt.NavigationKeysSettings (third = the modifier).
 */
public final class RestartLambda implements ya.e_2 {
    private final int changed;
    private final int kind;
    private final NavigationKeys current;
    private final ya.c_2 onSelect;
    private final Object third;

    public RestartLambda(int changed, int kind, NavigationKeys current, ya.c_2 onSelect, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.current = current;
        this.onSelect = onSelect;
        this.third = third;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        if (kind == 15) {
            NavComposablesKt.NavigationKeysSheet(current, onSelect, (ya.a_2) third, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        } else {
            NavComposablesKt.NavigationKeysSettings(current, onSelect, (androidx.compose.ui.Modifier) third, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
