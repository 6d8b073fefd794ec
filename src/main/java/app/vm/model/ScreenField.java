/*
 * Names the four editor fields under which each ScreenIssue is filed.
 */
package app.vm.model;

public enum ScreenField {
    NAME,
    WIDTH,
    HEIGHT,
    DPI
}
