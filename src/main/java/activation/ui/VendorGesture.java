package activation.ui;

/**
 * One row of the activation screen's vendor list: the vendor's name, the name of the gesture that
 * keeps the app alive on that vendor's phones, and the gesture itself (NONE when there is nothing
 * to show, so the row does not expand).
 */
public final class VendorGesture {
    public final int vendorRes;
    public final int gestureRes;
    public final GestureType gesture;

    public VendorGesture(int vendorRes, int gestureRes, GestureType gesture) {
        this.vendorRes = vendorRes;
        this.gestureRes = gestureRes;
        this.gesture = gesture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorGesture)) {
            return false;
        }
        VendorGesture row = (VendorGesture) other;
        return this.vendorRes == row.vendorRes && this.gestureRes == row.gestureRes && this.gesture == row.gesture;
    }

    @Override
    public final int hashCode() {
        return this.gesture.hashCode() + (Integer.hashCode(this.gestureRes) + Integer.hashCode(this.vendorRes) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "VendorGesture(vendorRes=" + this.vendorRes + ", gestureRes=" + this.gestureRes + ", gesture=" + this.gesture + ")";
    }
}
