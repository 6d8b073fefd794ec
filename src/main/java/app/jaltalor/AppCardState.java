package app.jaltalor;

/**
 * The release-note state shown under a ROM-update row (JaltaLorComponents.JaltaLorNotes): none,
 * DraftStore while a skeleton is shown, or a LoadedState with the notes; the sheet holds it as a
 * CacheEntry.
 */
public interface AppCardState extends CacheEntry {
}
