/*
 * Sets a sort item's layer for each draw: it picks a packed offset, translates the layer by it,
 * then scales and tilts it by the current pulse value.
 */
package app.vmlist;

import androidx.compose.runtime.State;

public final class GraphicsLayerBlock implements ya.c_2 {
    public final boolean isOffsetEnabled;
    public final boolean useColor;
    public final androidx.compose.animation.core.Animatable colorProvider;
    public final androidx.compose.runtime.MutableState offsetState;
    public final State pulseAnimation;

    public GraphicsLayerBlock(boolean isOffsetEnabled, boolean useColor, androidx.compose.animation.core.Animatable colorProvider, androidx.compose.runtime.MutableState offsetState, State pulseAnimation) {
        this.isOffsetEnabled = isOffsetEnabled;
        this.useColor = useColor;
        this.colorProvider = colorProvider;
        this.offsetState = offsetState;
        this.pulseAnimation = pulseAnimation;
    }

    @Override
    public final Object g(Object obj) {
        long offset;
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope)obj;
        za.j_2.g(graphicsLayer, "$this$graphicsLayer");
        State pulse = this.pulseAnimation;
        // The offset comes from offsetState when isOffsetEnabled is set, else from the
        // Animatable's unboxed value when useColor is set, else 0, which leaves the layer in
        // place.
        if (this.isOffsetEnabled) {
            offset = BatchActionsKt.readOffset(this.offsetState);
        } else if (this.useColor) {
            offset = r1.a_2.unbox(this.colorProvider.getValue());
        } else {
            offset = 0L;
        }

        // Set position offset
        graphicsLayer.setTranslationX(Float.intBitsToFloat((int)(offset >> 32)));
        graphicsLayer.setTranslationY(Float.intBitsToFloat((int)(offset & 4294967295L)));

        // Scale animation
        float n = ((Number) pulse.getValue()).floatValue() * 0.049999952f + 1.0f;
        graphicsLayer.setScaleX(n);
        graphicsLayer.setScaleY(n);
        // The pulse also tilts the layer, at 2.5 degrees for a full pulse.
        graphicsLayer.setRotationZ(((Number) pulse.getValue()).floatValue() * 2.5f);
        return ka.r_2.a;
    }
}
