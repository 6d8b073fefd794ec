/*
 * A two-argument composable callback that draws LocationPicker with the stored click handler and
 * the two flags. The changed value given to the constructor is not kept. invoke ignores its second
 * argument and always passes flags recomputed from 1.
 */
package app.evnoto;

import kotlin.Unit;

import app.runtime2.ComposeHelpers;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SensorsHeaderLambda implements Function2 {
    public final boolean enabled;
    public final boolean active;
    public final Function0 onClick;

    public SensorsHeaderLambda(int changed, Function0 onClick, boolean enabled, boolean active) {
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        SensorsScreenKt.LocationPicker(ComposeHelpers.updateChangedFlags(1), composer, this.onClick, enabled, active);
        return Unit.INSTANCE;
    }
}
