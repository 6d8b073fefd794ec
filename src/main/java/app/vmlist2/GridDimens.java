package app.vmlist2;

/** The grid sizes the density slider's scroll handler reads (dp). */
public final class GridDimens {
    /** The narrowest a card may get: GridDefaults.MinCardWidth. */
    public static final float minCardWidth = GridDefaults.MinCardWidth;

    private GridDimens() {
    }
}
