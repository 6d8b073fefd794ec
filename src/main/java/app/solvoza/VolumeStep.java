/*
 * An event carrying one int delta. equals and hashCode both use only delta, so two steps with the
 * same delta are equal.
 */
package app.solvoza;

public final class VolumeStep implements SolvoZaEvent {
    public final int delta;

    public VolumeStep(int delta) {
        this.delta = delta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VolumeStep) {
            return this.delta == ((VolumeStep) other).delta;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns delta itself, which matches equals.
        return Integer.hashCode(this.delta);
    }

    @Override
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.delta, "StepVolume(delta=", ")");
    }
}
