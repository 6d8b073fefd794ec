/*
 * Value type carrying a target width, compared only by that width.
 */
package app.floatwindow;

public final class ResizeToWidth implements ConfigRepository {
    public final int width;

    public ResizeToWidth(int i) {
        this.width = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their widths match, e.g. width 320 equals width 320
        // regardless of identity.
        return (obj instanceof ResizeToWidth)
                && width == ((ResizeToWidth) obj).width;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(width);
    }

    @Override
    public final String toString() {
        // The string form prints as "ResizeTo", not the class name.
        return "ResizeTo(width=" + width + ")";
    }
}
