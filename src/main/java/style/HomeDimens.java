package style;

/** The home grid's dimensions (dp). */
public final class HomeDimens {
    /** The gutter between the grid's header and its first row of cards. */
    public static final float HOME_BOTTOM_GUTTER = 8f;

    private HomeDimens() {
    }
}
