package app.ui;

import androidx.compose.ui.graphics.painter.Painter;

/** A tab of TabBar under the name the bar reads its items by: a label and an icon, as VmTabItem holds them. */
public final class StoreFactory {
    public final String label;
    public final Painter icon;

    public StoreFactory(String label, Painter icon) {
        this.label = label;
        this.icon = icon;
    }

    public StoreFactory(VmTabItem item) {
        this(item.label, item.icon);
    }
}
