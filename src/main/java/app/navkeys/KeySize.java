package app.navkeys;

/** The size of the navigation keys row and of each key icon in it, in dp. */
public final class KeySize {
    /** The row as the settings show it. */
    public static final KeySize Row = new KeySize(72.0F, 24.0F, 16.0F);

    public final float width;
    public final float height;
    public final float iconSize;

    public KeySize(float width, float height, float iconSize) {
        this.width = width;
        this.height = height;
        this.iconSize = iconSize;
    }
}
