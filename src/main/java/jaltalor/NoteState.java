package jaltalor;

/** The state of one ROM's release notes in the ROM-update sheet (app.jaltalor.LoadedState ...). */
public interface NoteState {
}
