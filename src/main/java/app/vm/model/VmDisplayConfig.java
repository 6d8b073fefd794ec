package app.vm.model;

/** Guest display resolution, density and frame rate. */
public final class VmDisplayConfig {
    public final int widthPx; public final int heightPx; public final int dpi; public final int fps;
    /** The size in pixels, under the names the VM list's previews read it by. */
    public final int width; public final int height;
    public VmDisplayConfig(int widthPx, int heightPx, int dpi, int fps) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.dpi = dpi;
        this.fps = fps;
        this.width = widthPx;
        this.height = heightPx;
    }
    /** copy under the release build's name, as the screen clamp calls it. */
    public static VmDisplayConfig copy$default(VmDisplayConfig source, int widthPx, int heightPx, int fps, int mask) {
        return copy(source, widthPx, heightPx, fps, mask);
    }
    /** A set bit in mask keeps the source's value; dpi always comes from source. */
    public static VmDisplayConfig copy(VmDisplayConfig source, int widthPx, int heightPx, int fps, int mask) {
        // Bits 0x1 (width), 0x2 (height) and 0x8 (fps) are read. Bit 0x4 is ignored, so copy
        // cannot change dpi.
        int newWidthPx = (mask & 1) != 0 ? source.widthPx : widthPx;
        int newHeightPx = (mask & 2) != 0 ? source.heightPx : heightPx;
        int dpi = source.dpi;
        int newFps = (mask & 8) != 0 ? source.fps : fps;
        return new VmDisplayConfig(newWidthPx, newHeightPx, dpi, newFps);
    }
    public String summary() {
        // Example: DEFAULT gives "1080×1920 · 320dpi · 60fps".
        return this.widthPx + "\u00d7" + this.heightPx + " \u00b7 " + this.dpi + "dpi \u00b7 " + this.fps + "fps";
    }

    @Override
    public String toString() {

        return "VmDisplayConfig(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", dpi=" + this.dpi + ", fps=" + this.fps + ")";
    }
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.widthPx);
        result = result * 31 + Integer.hashCode(this.heightPx);
        result = result * 31 + Integer.hashCode(this.dpi);
        return result * 31 + Integer.hashCode(this.fps);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VmDisplayConfig))
            return false;
        VmDisplayConfig that = (VmDisplayConfig) other;
        return this.widthPx == that.widthPx && this.heightPx == that.heightPx && this.dpi == that.dpi && this.fps == that.fps;
    }

    public static final VmDisplayConfig DEFAULT = new VmDisplayConfig(1080, 1920, 320, 60);
}
