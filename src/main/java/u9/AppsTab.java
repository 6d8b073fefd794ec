// Placeholder state of the code's own string decoder (the tables VMOSPropertyInfo.decodeString
// reads); recovers nothing. The four 256-entry tables are zero-filled: nothing hidden is restored.
package u9;

public final class AppsTab {
    private AppsTab() {
    }

    /** The decoder's lookup tables, all zeros. */
    public static final Tables tables = new Tables();

    public static final class Tables {
        /** Four tables, each indexed by one byte (0..255). */
        public final int[][] sBoxes = new int[4][256];
    }
}
