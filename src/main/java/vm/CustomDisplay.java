package vm;

/** The source of a screen setting that is a custom size, in pixels. */
public final class CustomDisplay {
    public final int width;
    public final int height;

    public CustomDisplay(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
