package app.floatwindow;

import androidx.compose.runtime.State;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

/**
 * The content of a float window's compose view (OverlayHost.createView, kind 0): drawn in the app's theme, dark or
 * light as the float's theme mode (its service's setting) picks.
 */
public final class EngineConnector implements ya.e_2 {
    public final OverlayHost host;
    public final int kind;
    public final f1.g_2 content;

    public EngineConnector(OverlayHost host, int kind, f1.g_2 content) {
        this.host = host;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = v0.f0_2.w(composerArg);
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.B()) {
            composer.T();
            return kotlin.Unit.INSTANCE;
        }
        State state = VmSupportUtils.collectAsState(this.host.themeMode, app.vm.setup.ThemeMode.FOLLOW_SYSTEM, composer, 0);
        app.vm.setup.ThemeMode mode = (app.vm.setup.ThemeMode) state.getValue();
        app.style.ThemeMode themeMode = mode == app.vm.setup.ThemeMode.LIGHT ? app.style.ThemeMode.LIGHT
                : mode == app.vm.setup.ThemeMode.DARK ? app.style.ThemeMode.DARK : app.style.ThemeMode.FOLLOW_SYSTEM;
        io.sentry.config.a_2.e(themeMode, this.content, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
