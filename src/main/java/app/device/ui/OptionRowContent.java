package app.device.ui;

/** An option row's content lambda (the selectable row's body): DeviceInfoFormPartsKt.OptionRowBody. */
public final class OptionRowContent implements ya.f_2 {
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final String title;
    public final int index;
    public final String tertiaryLabel;
    public final boolean tertiarySelected;

    public OptionRowContent(androidx.compose.ui.graphics.painter.Painter icon, String title, int index, String tertiaryLabel, boolean tertiarySelected) {
        this.icon = icon;
        this.title = title;
        this.index = index;
        this.tertiaryLabel = tertiaryLabel;
        this.tertiarySelected = tertiarySelected;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        DeviceInfoFormPartsKt.OptionRowBody(icon, title, index, tertiaryLabel, tertiarySelected, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
