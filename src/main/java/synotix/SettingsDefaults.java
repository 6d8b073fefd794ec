/*
 * Holds one ScreenSpec, built once when the class loads by passing VmDisplayConfig.DEFAULT to
 * io.sentry.hints.i_2.i.
 */
package synotix;

import app.vm.model.ScreenSpec;
import app.vm.model.VmDisplayConfig;

public abstract class SettingsDefaults {
    public static final ScreenSpec defaultSettingsKey;

    static {
        io.sentry.hints.i_2 companion = ScreenSpec.Companion;
        defaultSettingsKey = io.sentry.hints.i_2.i(VmDisplayConfig.DEFAULT);
    }
}
