package compositionlocals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/** A composition local of the app whose value is null until it is provided (its default, DefaultLocalsProvider kind 9). */
public final class LocalRegistry {
    public static final StaticProvidableCompositionLocal local = (StaticProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(new galronix.ui.DefaultLocalsProvider(9));

    private LocalRegistry() {
    }
}
