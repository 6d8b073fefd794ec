/*
 * Two view modes, LIST and GRID, with no further state.
 */
package app.vm.setup;

public enum ViewMode {
    LIST,
    GRID
}
