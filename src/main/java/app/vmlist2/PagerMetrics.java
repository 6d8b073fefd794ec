package app.vmlist2;

/**
 * Sizes of the home screen's VM pager. horizontalPadding (in dp) is the side padding of the pager
 * when the header is expanded; it shrinks towards the compact padding as the header collapses.
 */
public final class PagerMetrics {
    public final float horizontalPadding;

    public PagerMetrics(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerMetrics)) {
            return false;
        }
        return Float.compare(this.horizontalPadding, ((PagerMetrics) other).horizontalPadding) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalPadding);
    }

    @Override
    public final String toString() {
        return "PagerMetrics(horizontalPadding=" + this.horizontalPadding + ")";
    }
}
