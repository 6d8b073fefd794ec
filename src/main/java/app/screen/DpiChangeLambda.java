package app.screen;

import app.vm.model.DisplaySettings;
import kotlin.jvm.functions.Function1;

/** The DPI selector's change (GalroNixScreenLambda kind 5, kind 3 here): the settings with the new density, to onChange. */
public final class DpiChangeLambda implements Function1 {
    public final Function1 onChange;
    public final DisplaySettings settings;
    public final int kind;

    public DpiChangeLambda(Function1 onChange, DisplaySettings settings, int kind) {
        this.onChange = onChange;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpi) {
        return onChange.invoke(new DisplaySettings(((Number) dpi).intValue()));
    }
}
