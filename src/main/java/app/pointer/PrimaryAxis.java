/*
 * Wraps an int axis value so it compares and hashes by that value alone; toString prints it under
 * a longer indirect-pointer name.
 */
package app.pointer;

public final class PrimaryAxis {

    public final int value;

    public PrimaryAxis(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PrimaryAxis) && this.value == ((PrimaryAxis) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}
