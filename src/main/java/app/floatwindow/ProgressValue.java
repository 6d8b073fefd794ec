package app.floatwindow;

/** Recomposes an action button of the float window. */
public final class ProgressValue implements ya.e_2 {
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final int labelRes;
    public final String testTag;
    public final ya.a_2 onClick;
    public final Boolean selected;
    public final float scale;
    public final int changed;
    public final int defaults;

    public ProgressValue(androidx.compose.ui.graphics.painter.Painter painter, int labelRes, String testTag, ya.a_2 onClick, Boolean selected, float scale, int changed, int defaults) {
        this.painter = painter;
        this.labelRes = labelRes;
        this.testTag = testTag;
        this.onClick = onClick;
        this.selected = selected;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        FloatWindowUi.actionButton(this.painter, this.labelRes, this.testTag, this.onClick, this.selected, this.scale, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
