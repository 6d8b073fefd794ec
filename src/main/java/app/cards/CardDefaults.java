package app.cards;

import app.vmlist2.GridDimensions;

/** The home's card sizes as its scaffold content (app.vmlist.ScreenContent) reads them. */
public final class CardDefaults {
    /** The narrowest width the home lays its grid out for: one compact card between the two edge paddings (dp). */
    public static final float compactWidth = GridDimensions.COMPACT_MIN_WIDTH + 2 * GridDimensions.EDGE_PADDING;

    private CardDefaults() {
    }
}
