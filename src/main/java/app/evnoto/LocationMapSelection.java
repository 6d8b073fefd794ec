/*
 * Holds one picked map point as an immutable value: provider, coordinates, a low-precision flag
 * and how many decimal places the coordinates keep. accuracyMeters turns the decimal-place count
 * into a rounding error in metres, and isValid range-checks the coordinates and the place count
 * together. equals, hashCode and toString all cover the same five fields. decimalPlaces is always
 * a copy of coordinateDecimalPlaces and takes no part in any of them.
 */
package app.evnoto;

import id.HashMixer;

public final class LocationMapSelection {
    public final MapProvider provider;
    public final double latitude;
    public final double longitude;
    public final boolean lowPrecision;
    /**
     * Number of decimal places kept in latitude and longitude; isValid accepts only 0 through 12.
     */
    public final int coordinateDecimalPlaces;
    /** The same count under the name LocationViewModel saves it as. */
    public final int decimalPlaces;

    public LocationMapSelection(MapProvider provider, double latitude, double longitude, boolean lowPrecision, int coordinateDecimalPlaces) {
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.lowPrecision = lowPrecision;
        this.coordinateDecimalPlaces = coordinateDecimalPlaces;
        this.decimalPlaces = coordinateDecimalPlaces;
    }

    /** The accuracy under the name LocationViewModel reads it by. */
    public final float getPrecisionMeters() {
        return accuracyMeters();
    }

    // Rounding error of the stored coordinates in metres (111320 m per degree), never below the provider's minimum.
    public final float accuracyMeters() {
        // The floor is 20 m when the provider is BAIDU and 5 m for any other provider.
        double minimum = provider == MapProvider.BAIDU ? 20.0 : 5.0;
        // One degree times the square root of two, about 157430.6 m: the diagonal of a cell one
        // unit of the last decimal place wide on both axes.
        double diagonal = Math.sqrt(2.0) * 111320.0;
        // Example: 3 places gives 0.001 × 157430.6 ≈ 157.4 m, which is returned as is; 5 places
        // gives about 1.57 m, so the 5 m floor (20 m on BAIDU) is returned instead.
        return (float) Math.max(minimum, Math.pow(10.0, -coordinateDecimalPlaces) * diagonal);
    }

    public final boolean isValid() {
        double latitude = this.latitude;
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and for both infinities, so non-finite
        // coordinates fail before the degree ranges are checked.
        if (Math.abs(latitude) <= Double.MAX_VALUE) {
            double longitude = this.longitude;
            if (Math.abs(longitude) <= Double.MAX_VALUE && -90.0 <= latitude && latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0) {
                int places = coordinateDecimalPlaces;
                // Place counts that are negative or 13 and above make the selection invalid even
                // when the coordinates are in range.
                if (places >= 0 && places < 13) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationMapSelection)) {
            return false;
        }
        LocationMapSelection other = (LocationMapSelection) o;
        if (provider != other.provider) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0,
        // which agrees with Double.hashCode in hashCode.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        if (lowPrecision != other.lowPrecision) {
            return false;
        }
        return coordinateDecimalPlaces == other.coordinateDecimalPlaces;
    }

    @Override
    public final int hashCode() {
        int i = provider.hashCode() * 31;
        int i1 = (Double.hashCode(latitude) + i) * 31;
        // lowPrecision is folded in through HashMixer.mix, and the fields enter in the same order
        // that equals compares them.
        int mixed = HashMixer.mix((Double.hashCode(longitude) + i1) * 31, 31, this.lowPrecision);
        return Integer.hashCode(coordinateDecimalPlaces) + mixed;
    }

    @Override
    public final String toString() {
        return "LocationMapSelection(provider=" + provider + ", latitude=" + latitude + ", longitude=" + longitude + ", lowPrecision=" + lowPrecision
                + ", coordinateDecimalPlaces=" + coordinateDecimalPlaces + ")";
    }
}
