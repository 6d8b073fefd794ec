package app.editor;

/** Sizes of the VM name editor, in dp. */
public final class EditorDimens {
    /** Padding around the editor's text field. */
    public static final float padding = 16.0f;

    private EditorDimens() {
    }
}
