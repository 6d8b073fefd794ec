package selection;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** The selection's composition local, null until provided (its default, DefaultLocalsProvider kind 16). */
public final class SelectionLocals {
    public static final DynamicProvidableCompositionLocal local =
            (DynamicProvidableCompositionLocal) CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new galronix.ui.DefaultLocalsProvider(16));

    private SelectionLocals() {
    }
}
