/*
 * Builds a fixed list of eight dust particles, each through createDustSpec, which rescales its
 * percentage inputs before building a VmBootDustSpec.
 */
package app.gartemex;

import java.util.List;

public abstract class VmBootDustSpecs {
    /**
     * Delays rise by 95 ms per entry, from 0 to 665.
     */
    public static final List dustSpecs = la.m_2.U(new VmBootDustSpec[]{createDustSpec(99.9f, 46.7f, 2.5f, -4.0f, -2.0f, 0),
            createDustSpec(77.5f, 93.4f, 2.5f, -2.0f, -2.0f, 95), createDustSpec(43.5f, 93.8f, 1.5f, -3.0f, 2.0f, 190),
            createDustSpec(17.2f, 85.1f, 2.0f, -4.0f, 3.0f, 285), createDustSpec(-10.0f, 61.3f, 1.5f, 3.0f, 1.0f, 380),
            createDustSpec(0.2f, 17.9f, 2.5f, 0.0f, -4.0f, 475), createDustSpec(40.1f, -12.1f, 1.5f, 5.0f, -1.0f, 570),
            createDustSpec(82.4f, 19.5f, 2.5f, -5.0f, -6.0f, 665)});

    // Maps percentage coordinates and sizes into the normalized boot canvas.
    public static VmBootDustSpec createDustSpec(float f, float f2, float f3, float f4, float f5, int i) {
        // Example: x = 99.9 gives 0.999 × 2.2093024 − 0.6046512 ≈ 1.602, so 0 maps to about −0.605
        // and 100 to about 1.605. A size of 2.5 becomes 2.5 / 86 ≈ 0.029, and the delay passes
        // through unchanged.
        return new VmBootDustSpec(((f / 100.0f) * 2.2093024f) - 0.6046512f, ((f2 / 100.0f) * 2.2093024f) - 0.6046512f, f3 / 86.0f, f4 / 86.0f, f5 / 86.0f, i);
    }
}
