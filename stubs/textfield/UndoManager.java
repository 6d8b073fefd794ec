// Part p24: the release build's form of foundation's text UndoManager as the first-commit text-field copies read it
// (app.floatwindow.ComposeLambda kind 6): two stacks of io.sentry.internal.debugmeta.c_2 kind-9 entries (b the entry
// below, c the value) and the count of characters they hold.
package textfield;

import androidx.compose.ui.text.input.TextFieldValue;

import io.sentry.internal.debugmeta.c_2;

public final class UndoManager {
    public c_2 undoStack;
    public c_2 redoStack;
    public int storedCharacters;

    /** Pushes value as the newest undo entry and drops what could be redone. */
    public void snapshot(TextFieldValue value) {
        if (undoStack != null && value.equals(undoStack.c)) {
            return;
        }
        undoStack = new c_2(undoStack, 9, value);
        storedCharacters += value.getText().length();
        redoStack = null;
    }
}
