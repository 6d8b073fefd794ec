/*
 * Stateless singleton composable body that draws ChevronIcon unless Compose allows it to skip.
 */
package synotix;

import androidx.compose.runtime.Composer;

import app.vmos.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // It skips only when the low two bits of the flags equal 2 and the composer is skipping.
        // Flags 6 with skipping true skip; flags 7 always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            UiHelpers.ChevronIcon(0, 3, null, null, composer);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
