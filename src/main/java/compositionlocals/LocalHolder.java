package compositionlocals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/** A composition local of the app whose value is null until it is provided (its default, DefaultLocalsProvider kind 8). */
public final class LocalHolder {
    public static final StaticProvidableCompositionLocal local = (StaticProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(new galronix.ui.DefaultLocalsProvider(8));

    private LocalHolder() {
    }
}
