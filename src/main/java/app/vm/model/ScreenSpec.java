package app.vm.model;

import java.util.Arrays;
import java.util.List;

public final class ScreenSpec {
    public static final io.sentry.hints.i_2 Companion = new io.sentry.hints.i_2(25);
    /**
     * Arrays.asList returns a fixed-size list, so add and remove throw.
     */
    public static final List DPI_VALUES = Arrays.asList(new Integer[]{120, 160, 213, 240, 260, 280,
            300, 320, 340, 360, 400, 420, 480, 560, 640});
    /** The allowed densities, as the screen editor and the density picker read them. */
    public static final List dpiBuckets = DPI_VALUES;
    public final int shortPx; public final int longPx; public final int dpi;
    /** The screen in portrait, as the screen list's caption reads it: width is the short side, height the long one. */
    public final int width;
    public final int height;
    public ScreenSpec(int shortPx, int longPx, int dpi) {
        this.shortPx = shortPx;
        this.longPx = longPx;
        this.dpi = dpi;
        this.width = shortPx;
        this.height = longPx;
    }
    /** A set bit in mask keeps the source's value; shortPx always comes from source. */
    public static ScreenSpec copy(ScreenSpec source, int longPx, int dpi, int mask) {
        // Bits 0x2 (longPx) and 0x4 (dpi) are read. Bit 0x1 is ignored.
        int shortPx = source.shortPx;
        int newLongPx = (mask & 2) != 0 ? source.longPx : longPx;
        int newDpi = (mask & 4) != 0 ? source.dpi : dpi;
        return new ScreenSpec(shortPx, newLongPx, newDpi);
    }
    /** The spec of a display: its shorter side, its longer side and its dpi. */
    public static ScreenSpec of(VmDisplayConfig config) {
        return io.sentry.hints.i_2.getSizeRange(config);
    }
    /** The shorter side in pixels, as the metadata store stores it. */
    public int getShortSide() {
        return shortPx;
    }

    /** The longer side in pixels, as the metadata store stores it. */
    public int getLongSide() {
        return longPx;
    }

    /** Tablet when the short side is at least 600dp. */
    public DeviceType deviceClass() {

        // Compares shortPx * 160 / dpi >= 600 without dividing, so nothing is rounded and a dpi of
        // 0 does not throw. Long arithmetic keeps the products from overflowing. For example, 1200
        // px at 320 dpi gives 192000 >= 192000, so TABLET. 1080 px at 420 dpi gives 172800 <
        // 252000, so PHONE.
        if ((long)this.shortPx * 160 >= (long)this.dpi * 600)
            return DeviceType.TABLET;
        return DeviceType.PHONE;
    }

    @Override
    public String toString() {

        return "ScreenSpec(shortPx=" + this.shortPx + ", longPx=" + this.longPx + ", dpi=" + this.dpi + ")";
    }
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.shortPx);
        result = result * 31 + Integer.hashCode(this.longPx);
        return result * 31 + Integer.hashCode(this.dpi);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ScreenSpec))
            return false;
        ScreenSpec that = (ScreenSpec) other;
        return this.shortPx == that.shortPx && this.longPx == that.longPx && this.dpi == that.dpi;
    }

    /** True when both sides and the dpi are positive, the check the screen rows make before drawing a spec. */
    public boolean isValid() {
        return shortPx > 0 && longPx > 0 && dpi > 0;
    }
}
