/*
 * Callback bound to one key of a WeightedSelector. Kind 0 stores the LayoutCoordinates it receives
 * in the selector's pending map under $plan. Any other kind sets a graphics layer's alpha to the
 * selector's weight for that key.
 */
package app.screen;

import androidx.compose.ui.layout.LayoutCoordinates;
import s1.n0_2;

public final class ClickHandler implements ya.c_2 {

    public final int classId;
    public final WeightedSelector $eta;
    public final String $plan;

    /** The "more" entry's position handler (MoreScreen): kind 0 under the key "screen.more". */
    public ClickHandler(WeightedSelector weightedSelector, int kind) {
        this(weightedSelector, "screen.more", kind);
    }

    public ClickHandler(WeightedSelector weightedSelector, String key, int kind) {
        this.classId = kind;
        this.$eta = weightedSelector;
        this.$plan = key;
    }

    @Override
    public final Object g(Object p1) {
        switch (classId) {
            case 0:
                LayoutCoordinates coords = (LayoutCoordinates) p1;
                za.j_2.g(coords, "it");
                String token = $plan;
                za.j_2.g(token, "key");
                $eta.pending.put(token, coords);
                break;
            // Every non-zero classId comes here, so p1 must then be a GraphicsLayerScope or the
            // cast throws.
            default:
                androidx.compose.ui.graphics.GraphicsLayerScope graph = (androidx.compose.ui.graphics.GraphicsLayerScope) p1;
                za.j_2.g(graph, "$this$graphicsLayer");
                graph.setAlpha($eta.getWeight($plan));
                break;
        }

        return ka.r_2.a;
    }
}
