package app.vmlist2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local through which a screen may learn whether a VM card shows a picture (a last frame or a
 * running VM): the card writes it when a screen provides a state; with none provided it holds null and the card
 * writes nothing.
 */
public final class StoreFactory {
    public static final ProvidableCompositionLocal localPreviewState = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private StoreFactory() {
    }
}
