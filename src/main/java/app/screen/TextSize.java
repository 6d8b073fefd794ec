/*
 * Calls ScreenPanelKt.renderTitle with the stored $flowState and $from, the composer n() receives,
 * and flags from v0.p_2.L(1).
 */
package app.screen;

public final class TextSize implements ya.e_2 {
    public final float $from;
    public final String $flowState;

    public TextSize(float from, int type, String flowState) {
        this.$from = from;
        this.$flowState = flowState;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        v0.f0_2 $composer = (v0.f0_2) p1;

        int $changed0 = v0.p_2.L(1);

        String entry = $flowState;
        String flow = entry;

        float name = $from;

        ScreenPanelKt.renderTitle(flow, name, $composer, $changed0);

        return ka.r_2.a;
    }
}
