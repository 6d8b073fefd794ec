package app.jaltalor;

/** A ROM's release-note state under the name that LoadedState implements. */
public interface CacheEntry extends jaltalor.NoteState, JaltaLorInfo {
}
