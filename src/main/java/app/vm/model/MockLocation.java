/*
 * Immutable coordinate for a simulated location: latitude, longitude and accuracy in metres, with
 * a range check and value equality over all fields.
 */
package app.vm.model;

import id.HashMixer;

public final class MockLocation {

    public final float accuracyMeters;
    /**
     * Set by its initializer and by no constructor, so every instance carries the same label.
     */
    public final String label = "";
    public final double latitude;
    public final double longitude;

    public MockLocation(double latitude, double longitude, float accuracyMeters) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyMeters = accuracyMeters;

    }

    /**
     * Accuracy is not checked. Any comparison with NaN is false, so a NaN coordinate fails;
     * latitude 91.0 fails while 90.0 passes.
     */
    public final boolean isValid() {
        return -90.0d <= this.latitude && this.latitude <= 90.0d && -180.0d <= this.longitude && this.longitude <= 180.0d;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MockLocation) {
            MockLocation mockLocation = (MockLocation) other;
            // Double.compare treats 0.0 and -0.0 as different and NaN as equal to itself, unlike
            // ==.
            return Double.compare(this.latitude, mockLocation.latitude) == 0 && Double.compare(this.longitude, mockLocation.longitude) == 0 && Double.compare(0.0d, 0.0d) == 0 && Float.compare(this.accuracyMeters, mockLocation.accuracyMeters) == 0 && this.label.equals(mockLocation.label);
        }
        return false;
    }

    public int hashCode() {
        return HashMixer.mixFloat(this.accuracyMeters, ((Double.hashCode(0.0d) + ((Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31)) * 31)) * 31), 31) + this.label.hashCode();
    }

    public String toString() {
        return "MockLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=0.0, accuracyMeters=" + this.accuracyMeters + ", label=" + this.label + ")";
    }
}
