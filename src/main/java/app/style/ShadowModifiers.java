package app.style;

import app.core.LambdaDispatcher;
import app.solvoza.StartupValueProvider;

import java.util.List;

import androidx.compose.ui.graphics.Shape;

import v0.f0_2;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ShadowModifiers {
    // composition local that supplies the current ShadowTokens
    public static final StaticProvidableCompositionLocal ShadowLocal = new StaticProvidableCompositionLocal(new StartupValueProvider(26));

    /**
     * This returns whatever ShadowTokens the composer currently holds for ShadowLocal.
     */
    public static final ShadowTokens currentShadowTokens(f0_2 composer) {
        return (ShadowTokens) composer.j(ShadowLocal);
    }

    public static final androidx.compose.ui.Modifier applyShadowLayers(androidx.compose.ui.Modifier modifier, List list, Shape shape) {
        za.j_2.g(modifier, "<this>");
        za.j_2.g(list, "layers");
        za.j_2.g(shape, "shape");
        // An empty list returns the same modifier with no wrapper added.
        if (list.isEmpty()) {
            return modifier;
        }
        return p1.g_2.d(modifier, new LambdaDispatcher(list, 21, shape));
    }

    /** The shadow tokens in the composition, under the name the top bar and the float menu read them by. */
    public static final ShadowTokens current(androidx.compose.runtime.Composer composer) {
        return (ShadowTokens) composer.consume(ShadowLocal);
    }

    /** The layers drawn behind the shape (applyShadowLayers), under the names the screens call. */
    public static final androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, List list, Shape shape) {
        return applyShadowLayers(modifier, list, shape);
    }

    public static final androidx.compose.ui.Modifier withShadow(androidx.compose.ui.Modifier modifier, List list, Shape shape) {
        return applyShadowLayers(modifier, list, shape);
    }

    /** The shadow tokens under the name the grid reads them by (current). */
    public static final ShadowTokens shadowTokens(androidx.compose.runtime.Composer composer) {
        return current(composer);
    }

    /** The app's colour scheme in the composition (StatusColors), under the name the control sheet reads it by. */
    public static final ColorScheme palette(androidx.compose.runtime.Composer composer) {
        return StatusColors.statusPalette(composer);
    }

    /**
     * One shadow layer in the given colour drawn behind the shape (applyShadowLayers), as the control sheet calls it;
     * the layer takes level 3's first layer's offset and blur (10, 24).
     */
    public static final androidx.compose.ui.Modifier shadowed(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return applyShadowLayers(modifier, java.util.Collections.singletonList(new ShadowLayer((float) 10, (float) 24, color)), shape);
    }
}
