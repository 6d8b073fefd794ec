package vmlist;

/** The home list's dimensions, in dp. */
public final class VmListDimens {
    /** The space between two rows of the list. */
    public static final float itemSpacing = 8.0f;

    private VmListDimens() {
    }
}
