/*
 * Singleton PairingResult for success. equals accepts any SuccessResult, hashCode returns a fixed
 * constant and toString gives Success.
 */
package app.vm2;

public final class SuccessResult implements PairingResult {

    public static final SuccessResult INSTANCE = new SuccessResult();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -511688544;
    }

    public String toString() {
        return "Success";
    }
}
