package app.device.ui;

/** Runs OptionRow again with its arguments when its scope recomposes. */
public final class OptionRowRestartLambda implements ya.e_2 {
    public final boolean selected;
    public final androidx.compose.ui.graphics.painter.Painter iconPainter;
    public final String title;
    public final String testTag;
    public final String tertiaryLabel;
    public final boolean tertiarySelected;
    public final int index;
    public final boolean enabled;
    public final ya.a_2 onClick;
    public final int changed;
    public final int defaults;

    public OptionRowRestartLambda(boolean selected, androidx.compose.ui.graphics.painter.Painter iconPainter, String title, String testTag,
            String tertiaryLabel, boolean tertiarySelected, int index, boolean enabled, ya.a_2 onClick, int changed, int defaults) {
        this.selected = selected;
        this.iconPainter = iconPainter;
        this.title = title;
        this.testTag = testTag;
        this.tertiaryLabel = tertiaryLabel;
        this.tertiarySelected = tertiarySelected;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        DeviceInfoComposablesKt.OptionRow(selected, iconPainter, title, testTag, tertiaryLabel, tertiarySelected, index, enabled, onClick,
                v0.f0_2.w(composer), v0.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
