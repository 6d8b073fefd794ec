package jaltalor;

/**
 * An event of the home's ROM-update section (band, sheet, upgrade confirmation), handled by
 * app.jaltalor.RomNotesViewModel's onEvent (app.actions.ActionHandler kind 15).
 */
public interface RomNotesEvent {
}
