package vm;

/** A custom screen size of a VM: width and height in pixels and the density in dpi. */
public final class DisplaySize {
    public final int width;
    public final int height;
    public final int density;

    public DisplaySize(int width, int height, int density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
