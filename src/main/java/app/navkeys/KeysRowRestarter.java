package app.navkeys;

import androidx.compose.ui.Modifier;
import app.gallarel.NavigationUi;
import app.vm.model.NavigationKeys;
import kotlin.Unit;

/** The restart of NavigationUi.NavigationKeysRow with its arguments. */
public final class KeysRowRestarter implements ya.e_2 {
    private final NavigationKeys navigationKeys;
    private final KeySize size;
    private final Modifier modifier;
    private final boolean nav;
    private final boolean back;
    private final boolean signal;
    private final int changed;
    private final int defaults;

    public KeysRowRestarter(NavigationKeys navigationKeys, KeySize size, Modifier modifier, boolean nav, boolean back, boolean signal, int changed, int defaults) {
        this.navigationKeys = navigationKeys;
        this.size = size;
        this.modifier = modifier;
        this.nav = nav;
        this.back = back;
        this.signal = signal;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavigationUi.NavigationKeysRow(navigationKeys, size, modifier, nav, back, signal, (app.runtime.GroupComposer) composer, v0.p_2.L(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
