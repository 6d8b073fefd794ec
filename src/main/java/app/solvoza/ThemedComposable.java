/*
 * A stateless composable body shared through INSTANCE. It calls ControlPanelTitle unless the low
 * two bits of changed equal 2 and composer.B() returns true; then it calls composer.T() instead.
 * For example, changed 6 gives 6 & 3 = 2, so B decides the branch.
 */
package app.solvoza;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    public static final ThemedComposable INSTANCE = new ThemedComposable();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
            FloatingControlOverlay.ControlPanelTitle(0, 1, null, composer);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
