package app.core;

import androidx.compose.ui.layout.Placeable;

/** PlacementLambda under the name the release notes' rows (RowLayoutMeasure, kind 17) place their child by. */
public final class PlacementBlock extends app.placement.PlacementLambda {
    public PlacementBlock(Placeable placeable, int kind) {
        super(placeable, kind);
    }
}
