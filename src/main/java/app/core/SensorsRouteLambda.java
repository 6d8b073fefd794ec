package app.core;

import app.boot.PopBackStackAction;
import app.evnoto.LocationViewModel;
import app.evnoto.SensorsScreen;

/** The restart of SensorsScreen.SensorsRoute (kind 6): it runs again with its arguments. */
public final class SensorsRouteLambda implements ya.e_2 {
    public final PopBackStackAction popBackStackAction;
    public final LocationViewModel locationViewModel;
    public final int changed;
    public final int kind;

    public SensorsRouteLambda(PopBackStackAction popBackStackAction, LocationViewModel locationViewModel, int changed, int kind) {
        this.popBackStackAction = popBackStackAction;
        this.locationViewModel = locationViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        SensorsScreen.SensorsRoute(this.popBackStackAction, this.locationViewModel, (app.runtime2.Composer) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
