/*
 * Lists the problems a screen draft can have, each tied to the ScreenField it concerns.
 * ScreenDraft.validate builds a ScreenSpec only when no reported issue has a category other than
 * NAME.
 */
package app.vm.model;

public enum ScreenIssue {
    NAME_EMPTY(ScreenField.NAME),
    NAME_TOO_LONG(ScreenField.NAME),
    NAME_DUPLICATE(ScreenField.NAME),
    WIDTH_NOT_A_NUMBER(ScreenField.WIDTH),
    WIDTH_ODD(ScreenField.WIDTH),
    HEIGHT_NOT_A_NUMBER(ScreenField.HEIGHT),
    HEIGHT_ODD(ScreenField.HEIGHT),
    HEIGHT_LESS_THAN_WIDTH(ScreenField.HEIGHT),
    HEIGHT_TOO_LARGE(ScreenField.HEIGHT),
    SMALLEST_WIDTH_TOO_SMALL(ScreenField.DPI),
    DPI_NOT_ALLOWED(ScreenField.DPI),
    TABLET_LAYOUT_UNSUPPORTED(ScreenField.DPI);
    
    public final ScreenField category;
    /** category under the editor's name for it. */
    public final ScreenField field;

    ScreenIssue(ScreenField screenField) {
        this.category = screenField;
        this.field = screenField;
    }
}
