/*
 * Implements a one-argument function in two roles, chosen by the constructor. Variant 0 fills a
 * lazy grid scope with one item per app; the key, content-type and item-content objects it builds
 * all read the same app list. Variant 1 sets up a graphics layer, using either fixed values driven
 * by a visibility flag or animated scale and alpha states. The four Object slots hold different
 * types in each variant, and g casts them back.
 */
package galronix.ui;

import app.dispatch.LoadScheduleContinuation;
import app.lambdas.ItemSelector;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppGridContent implements ya.c_2 {

    // Selects between the grid content lambda and the graphics layer lambda.
    public final int variant;

    public final boolean flag;

    public final Object apps;

    public final Object marked;

    public final Object selected;

    public final Object callback;

    public AppGridContent(List apps, LinkedHashSet marked, Set selected, boolean flag, ya.c_2 callback) {
        this.variant = 0;
        this.apps = apps;
        this.marked = marked;
        this.selected = selected;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Reuses the slots: apps holds the transition, marked the origin, selected the scale state and
     * callback the alpha state.
     */
    public AppGridContent(boolean flag, androidx.compose.animation.core.MutableTransitionState transition, androidx.compose.runtime.MutableState origin, androidx.compose.runtime.State scale, androidx.compose.runtime.State alpha) {
        this.variant = 1;
        this.flag = flag;
        this.apps = transition;
        this.marked = origin;
        this.selected = scale;
        this.callback = alpha;
    }

    @Override
    public final Object g(Object p1) {
        float secondScale;
        // Starts at full opacity, so the flagged branch only has to lower it when hidden.
        float alpha = 1.0f;
        switch (this.variant) {
            case 0: {
                List list = (List) this.apps;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.marked;
                Set set = (Set) this.selected;
                ya.c_2 onToggle = (ya.c_2) this.callback;
                androidx.compose.foundation.lazy.grid.LazyGridIntervalContent scope = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) p1;
                za.j_2.g(scope, "$this$AppGrid");
                ItemSelector selector = new ItemSelector(7);
                int size = list.size();
                LoadScheduleContinuation key = new LoadScheduleContinuation(selector, 6, list);
                IndexedListGetter contentType = new IndexedListGetter(0, list);
                HostAppGridItem item = new HostAppGridItem(list, linkedHashSet, set, this.flag, onToggle);
                // Emits list.size() items, none for an empty list, and passes no span function, so
                // every cell takes the grid's default span.
                scope.items(size, key, null, contentType, (kotlin.jvm.functions.Function4) new f1.g_2(-1117249557, item, true));
                break;
            }
            default: {
                // This visibility value is read only when flag is true.
                androidx.compose.runtime.MutableState visible = ((o.i0_2) this.apps).c;
                androidx.compose.runtime.State origin = (androidx.compose.runtime.MutableState) this.marked;
                androidx.compose.runtime.State scaleState = (androidx.compose.runtime.State) this.selected;
                androidx.compose.runtime.State alphaState = (androidx.compose.runtime.State) this.callback;
                androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) p1;
                // With flag set, scale snaps to 1.0 when visible and 0.8 when not; otherwise it
                // follows scaleState. Example: flag false and scaleState 0.95 give 0.95 on both
                // axes.
                layer.setScaleX(!this.flag ? ((Number) scaleState.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.8f);
                if (!this.flag) {
                    secondScale = ((Number) scaleState.getValue()).floatValue();
                } else {
                    secondScale = ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.8f;
                }
                layer.setScaleY(secondScale);
                // With flag set, alpha is 1.0 when visible and 0.0 when hidden; otherwise
                // alphaState's value is used as is.
                if (!this.flag) {
                    alpha = ((Number) alphaState.getValue()).floatValue();
                } else if (!((Boolean) visible.getValue()).booleanValue()) {
                    alpha = 0.0f;
                }
                layer.setAlpha(alpha);
                s1.n0_2.r(layer, ((s1.t0_2) origin.getValue()).a);
                break;
            }
        }
        return ka.r_2.a;
    }
}
