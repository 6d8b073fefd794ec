package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The sheets' single-choice row (app.components.SelectableRowKt) under the name the permission screen's restart block calls. */
public final class SelectableRowKt {
    private SelectableRowKt() {
    }

    /** Bit 0x4 of defaults leaves the modifier out. */
    public static void SelectableRow(boolean selected, Function0 onClick, Modifier modifier, boolean showDivider, Object content, Composer composer, int changed, int defaults) {
        Modifier rowModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        app.components.SelectableRowKt.SelectableRow(selected, onClick, rowModifier, showDivider, content, composer, 0);
    }
}
