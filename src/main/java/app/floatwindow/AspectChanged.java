/*
 * Immutable event that carries a new aspect ratio, with value equality and hashing on that float.
 */
package app.floatwindow;

public final class AspectChanged implements ConfigRepository {
    public final float aspect;

    public AspectChanged(float aspect) {
        this.aspect = aspect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AspectChanged)) {
            return false;
        } else {
            AspectChanged event = (AspectChanged)other;
            // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ.
            // This matches Float.hashCode, so equal events hash alike.
            if (Float.compare(this.aspect, event.aspect) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.aspect);
    }

    @Override
    public final String toString() {
        return "AspectChanged(aspect=" + this.aspect + ")";
    }

}
