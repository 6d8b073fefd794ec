package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** A sheet's single-choice option (SelectableRowKt.SelectableRow) under the name the navigation keys sheet calls it by. */
public final class SelectableRows {
    private SelectableRows() {
    }

    public static void selectableRow(boolean selected, Function0 onClick, Modifier modifier, boolean showDivider, Object content, Composer composer, int changed, int defaults) {
        SelectableRowKt.SelectableRow(selected, onClick, modifier, showDivider, content, composer, 0);
    }
}
