/*
 * Creates an IndicationInstance for a given InteractionSource. ClickableLambda compares factories
 * with Intrinsics.areEqual to decide whether to rebuild the indication.
 */
package ui.clickable;

import androidx.compose.foundation.interaction.InteractionSource;

import androidx.compose.foundation.IndicationInstance;

public interface IndicationNodeFactory {
    IndicationInstance createNode(InteractionSource interactionSource);

    @Override
    int hashCode();
}
