/*
 * Stateless composable callback, shared through INSTANCE, that draws ScreenListKt.AddIcon unless
 * the low two bits of its int argument equal 2 and composer.B() is true, in which case it calls
 * composer.T() instead.
 */
package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.f0_2;

public final class EmptyScreenContent implements Function2 {
    public static final EmptyScreenContent INSTANCE = new EmptyScreenContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        }
        else {
            ScreenListKt.AddIcon(0, composer);
        }

        return Unit.INSTANCE;
    }
}
