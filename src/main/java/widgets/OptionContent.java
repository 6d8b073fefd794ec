package widgets;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The card row content of UiHelpers.optionRow (RowContents.optionContent) with its arguments. */
public final class OptionContent implements Function3<Object, Object, Object, Object> {
    public final Painter icon;
    public final boolean selected;
    public final String label;
    public final String subtitle;

    public OptionContent(Painter icon, boolean selected, String label, String subtitle) {
        this.icon = icon;
        this.selected = selected;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            RowContents.optionContent((RowScope) scope, icon, selected, label, subtitle, c, 0);
        }
        return Unit.INSTANCE;
    }
}
