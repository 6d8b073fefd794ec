package app.jaltalor;

/** A ROM-update section event under the name that OpenSheet, ToggleRow and Upgrade implement. */
public interface DragState extends jaltalor.RomNotesEvent {
}
