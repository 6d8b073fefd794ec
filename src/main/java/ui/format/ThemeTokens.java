/*
 * Defines thirteen composition locals, each given a default factory j0_2 with its own number. The
 * six color locals are static locals, so changing what they provide recomposes the whole provided
 * content. The seven style locals use compositionLocalOf with structural equality, so only readers
 * recompose, and only when the new value is not equal to the old one.
 */
package ui.format;

import app.runtime2.j0_2;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeTokens {
    public static final StaticProvidableCompositionLocal surfaceColor;
    public static final StaticProvidableCompositionLocal onSurfaceColor;
    public static final StaticProvidableCompositionLocal primaryColor;
    public static final ProvidableCompositionLocal titleStyle;
    public static final ProvidableCompositionLocal bodyStyle;
    public static final StaticProvidableCompositionLocal accentColor;
    public static final ProvidableCompositionLocal captionStyle;
    public static final StaticProvidableCompositionLocal dividerColor;
    public static final StaticProvidableCompositionLocal borderColor;
    public static final ProvidableCompositionLocal labelStyle;
    public static final ProvidableCompositionLocal hintStyle;
    public static final ProvidableCompositionLocal valueStyle;
    public static final ProvidableCompositionLocal errorStyle;

    static {
        // Each j0_2 number is used once here, from 7 to 19. It selects the default a local returns
        // when no provider supplies a value.
        surfaceColor = new StaticProvidableCompositionLocal(new j0_2(11));
        onSurfaceColor = new StaticProvidableCompositionLocal(new j0_2(15));
        primaryColor = new StaticProvidableCompositionLocal(new j0_2(16));
        // structuralEqualityPolicy compares values with equals, so providing an equal style again
        // does not invalidate the readers.
        titleStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new j0_2(17));
        bodyStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new j0_2(18));
        accentColor = new StaticProvidableCompositionLocal(new j0_2(19));
        captionStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new j0_2(7));
        dividerColor = new StaticProvidableCompositionLocal(new j0_2(8));
        borderColor = new StaticProvidableCompositionLocal(new j0_2(9));
        labelStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new j0_2(10));
        hintStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new j0_2(12));
        valueStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new j0_2(13));
        errorStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new j0_2(14));
    }
}
