package vmgrid;

import app.vmlist2.GridDimensions;

/**
 * The sort page's grid in dp: the narrowest width it lays out for (one compact card with its edge
 * padding), and the card width it fits columns for (the standard tier's start).
 */
public final class GridDefaults {
    public static final float minWidth = GridDimensions.COMPACT_MIN_WIDTH + 2 * GridDimensions.EDGE_PADDING;
    public static final float cellWidth = GridDimensions.STANDARD_MIN_WIDTH;

    private GridDefaults() {
    }
}
