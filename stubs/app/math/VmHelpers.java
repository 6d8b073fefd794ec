// Part c1: the release build's alias of org.bouncycastle.math.raw.Nat192 (six-word unsigned arithmetic), as
// CommonUtils.squareLimbs/multiplyLimbs call it: fixed offsets were dropped from the calls, the rest keep their order.
package app.math;

import org.bouncycastle.math.raw.Nat192;

public final class VmHelpers {
    private VmHelpers() {
    }

    /** Nat192.square(x, zz): the 12-word square of x[0..5] */
    public static void squareSix(int[] x, int[] zz) {
        Nat192.square(x, zz);
    }

    /** Nat192.mul(x, y, zz): the 12-word product of x[0..5] and y[0..5] */
    public static void multiplySix(int[] x, int[] y, int[] zz) {
        Nat192.mul(x, y, zz);
    }

    /** Nat192.addToEachOther(u, 6, v, 12): u[6..11] and v[12..17] both become their sum; returns the carry */
    public static int addHighHalves(int[] u, int[] v) {
        return Nat192.addToEachOther(u, 6, v, 12);
    }

    /** Nat192.addTo(x, xOff, z, zOff, cIn): z[zOff..zOff+5] += x[xOff..xOff+5] + cIn; returns the carry */
    public static int addAtOffsetWithCarry(int xOff, int zOff, int cIn, int[] x, int[] z) {
        return Nat192.addTo(x, xOff, z, zOff, cIn);
    }

    /**
     * Nat192.diff(x, 6, y, 0, z, 0): z = |x[6..11] − y[0..5]|; true when the high half is at least the low one.
     */
    public static boolean compareAndSubtract(int[] x, int[] y, int[] z) {
        return Nat192.diff(x, 6, y, 0, z, 0);
    }
}
