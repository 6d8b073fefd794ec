// Stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kind 18, a grid cell's restart,
// with app.grid.GridSpec and app.specs.SpecHelpers). Nothing in this program builds that kind.
package app.cells;

public abstract class CellSpec {
}
