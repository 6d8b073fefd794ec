/*
 * Three display states held in SheetState.presentation: hidden, a partial-height sheet, or a
 * full-height page.
 */
package app.sheet;

public enum Presentation {
    Hidden,
    Sheet,
    Page,
}
