package widgets;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The card row content of UiHelpers.listItem (RowContents.itemContent) with its arguments. */
public final class ItemContent implements Function3<Object, Object, Object, Object> {
    public final Function2 badge;
    public final Painter icon;
    public final Function2 trailing;
    public final String title;
    public final boolean selected;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public ItemContent(Function2 badge, Painter icon, Function2 trailing, String title, boolean selected, long titleColor,
            String subtitle, long subtitleColor) {
        this.badge = badge;
        this.icon = icon;
        this.trailing = trailing;
        this.title = title;
        this.selected = selected;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            RowContents.itemContent((RowScope) scope, badge, icon, trailing, title, selected, titleColor, subtitle, subtitleColor, c, 0);
        }
        return Unit.INSTANCE;
    }
}
