package vmui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/** The VM screen's composition local, null until provided (its default, DefaultLocalsProvider kind 24). */
public final class VmLocals {
    public static final StaticProvidableCompositionLocal local = (StaticProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(new galronix.ui.DefaultLocalsProvider(24));

    private VmLocals() {
    }
}
