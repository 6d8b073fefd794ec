package app.solvoza;

import app.floatwindow.FloatWindowUi;

/** Recomposes the float window's resize ghost. */
public final class GhostOverlayRestart implements ya.e_2 {
    public final int ghostIndex;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;

    public GhostOverlayRestart(int ghostIndex, int changed, androidx.compose.ui.Modifier modifier) {
        this.ghostIndex = ghostIndex;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        FloatWindowUi.ghostOverlay(this.ghostIndex, v0.p_2.L(this.changed | 1), this.modifier, (v0.f0_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
