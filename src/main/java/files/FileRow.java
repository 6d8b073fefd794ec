package files;

import androidx.compose.ui.graphics.painter.Painter;

import app.gallarel.FilesPaneKt;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function0;

/** The files list's "up" row under the name app.ui.SolvoZaContent calls it by: app.gallarel.FilesPaneKt.FileEntryRow (long-click before click here). */
public final class FileRow {
    private FileRow() {
    }

    public static void row(Painter icon, boolean highlighted, String name, String subtitle, boolean selected, boolean enabled,
            boolean showDivider, String testTag, Function0 onLongClick, Function0 onClick, Composer composer, int changed) {
        FilesPaneKt.FileEntryRow(icon, highlighted, name, subtitle, selected, enabled, showDivider, testTag, onClick, onLongClick, composer, changed);
    }
}
