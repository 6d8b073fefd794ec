package vm;

/**
 * A plain label of a string resource (the activation screens' text rows), restarted by activation.ui.SwitchingLambda
 * kind 0; kind 1 restarts the label with its chevron (app.belvanix.VmUiKt.StatusLabel).
 */
public final class VmHelpers {
    private VmHelpers() {
    }

    /** The text of textRes in the label style and the secondary text colour. */
    public static void render(int textRes, app.runtime2.Composer composer, int changed) {
        v0.f0_2 c = v0.f0_2.w(composer);
        c.b0(-882617347);
        if (((changed | (c.d(textRes) ? 4 : 2)) & 3) == 2 && c.B()) {
            c.T();
        } else {
            String label = la.c0_2.f0(textRes, c);
            s0.w3_2.b(label, null, g7.SchemeColors.current(c).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, g7.DesignTextStyles.status, c, 0, 0, 131066);
        }
        v0.o1_2 scope = c.s();
        if (scope != null) {
            scope.d = new activation.ui.SwitchingLambda(textRes, changed, 0);
        }
    }
}
