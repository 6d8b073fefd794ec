package app.vmlist2;

/** The tiered grid's bounds in dp (TierGridPolicy): the narrowest item it fits, and the gap range. */
public final class TierGridDefaults {
    public static final float minItemWidth = 80f;
    public static final float minSpacing = GridDimensions.MIN_GAP;
    public static final float maxSpacing = GridDimensions.MAX_GAP;

    private TierGridDefaults() {
    }
}
