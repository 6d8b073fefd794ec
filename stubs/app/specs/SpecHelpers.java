// Part p16: stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kind 18, a grid cell's restart,
// with app.grid.GridSpec and app.cells.CellSpec). Nothing in this program builds that kind.
package app.specs;

public final class SpecHelpers {
    private SpecHelpers() {
    }

    public static void renderCell(Object grid, Object cell, Object onClick, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 18 is not built in this program");
    }
}
