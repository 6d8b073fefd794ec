package groups;

import app.runtime2.Composer;
import app.screen.ScreenListKt;
import app.screen.ScreenPanelState;
import app.screen.WeightedSelector;

import kotlin.jvm.functions.Function1;

/** The built-in screens' rows under the name app.ui.SolvoZaContent calls them by: app.screen.ScreenListKt.HostScreens. */
public final class GroupRows {
    private GroupRows() {
    }

    public static void row(GroupItem item, boolean showSelection, GroupState state, Function1 onEvent, Composer composer, int changed) {
        ScreenListKt.HostScreens((ScreenPanelState) item, showSelection, (WeightedSelector) state, onEvent, composer, changed);
    }
}
