package app.settings;

import androidx.compose.ui.Modifier;
import app.gallarel.NavigationUi;
import app.vm.model.NavigationKeys;
import kotlin.Unit;

/** Kind 6: the restart of NavigationUi.NavigationKeysSetting with its arguments. */
public final class NavigationSettingRestarter implements ya.e_2 {
    private final NavigationKeys navigationKeys;
    private final boolean trailingIcons;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public NavigationSettingRestarter(NavigationKeys navigationKeys, boolean trailingIcons, Modifier modifier, int changed, int kind) {
        this.navigationKeys = navigationKeys;
        this.trailingIcons = trailingIcons;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavigationUi.NavigationKeysSetting(navigationKeys, trailingIcons, modifier, (app.runtime.GroupComposer) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
