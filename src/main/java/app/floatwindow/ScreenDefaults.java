/*
 * Shares one kotlin.Lazy, defaultSpec, whose value comes from StartupValueProvider(4).
 */
package app.floatwindow;

import app.ui.util.UiHelpers;
import app.solvoza.StartupValueProvider;

public abstract class ScreenDefaults {
    public static final kotlin.Lazy defaultSpec = UiHelpers.createLazyInit(new StartupValueProvider(4));

}
