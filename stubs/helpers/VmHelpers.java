// Stand-in: the mockup that only app.textfield.DelegatingStep kind 1 draws; nothing creates that kind.
package helpers;

public final class VmHelpers {
    private VmHelpers() {
    }

    public static void drawDualLabelMockup(int index, Integer value, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("DelegatingStep kind 1 is not built in this program");
    }
}
