// Stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kind 18, with app.grid.GridSpec
// and app.cells.CellSpec, which no file gives a member). The kind is the restart of foundation's private
// DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu(session, dataProvider, anchor) (javap: with material3's
// private SoftKeyboardListener(View, Density, Function0), whose View the code would name, the only library composable over
// two values and a Function0), whose position lambda is SwitchTask kind 26: it can't be compiled. Nothing builds the kind.
package app.specs;

public final class SpecHelpers {
    private SpecHelpers() {
    }

    public static void renderCell(Object grid, Object cell, Object onClick, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 18 is not built in this program");
    }
}
