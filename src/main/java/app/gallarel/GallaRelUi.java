package app.gallarel;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vm.model.NavigationKeys;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The file facade NavigationUi calls for the navigation keys sheet and the XMSS byte helpers (both in
 * NavComposablesKt), and the lazy grid that NavigationBarEntry lays out (foundation's vertical LazyGrid).
 */
public final class GallaRelUi {
    private GallaRelUi() {
    }

    public static void NavigationKeysSheet(NavigationKeys current, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        NavComposablesKt.NavigationKeysSheet(current, ya.c_2.of(onSelect), ya.a_2.of(onDismiss), (v0.f0_2) composer, changed);
    }

    public static byte[] copyBytes(byte[] bytes) {
        return NavComposablesKt.cloneBytes(bytes);
    }

    public static byte[][] copyMatrix(byte[][] matrix) {
        return NavComposablesKt.deepCopyBytes(matrix);
    }

    /**
     * A vertical, not reversed LazyGrid with the slots given; an overscroll that is not an OverscrollEffect
     * (the indication NavigationBarEntry defaults to) draws none.
     */
    public static void ScrollList(Modifier modifier, LazyGridState state, LazyGridSlotsProvider slots, PaddingValues contentPadding, FlingBehavior flingBehavior, boolean userScrollEnabled, Indication overscroll, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Function1 content, Composer composer, int changed, int changed1) {
        OverscrollEffect overscrollEffect = overscroll instanceof OverscrollEffect ? (OverscrollEffect) overscroll : null;
        LazyGridKt.LazyGrid(modifier, state, slots, contentPadding, false, true, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, content, composer, changed, changed1, 0);
    }
}
