// Part p24: the release build's form of foundation's TextFieldKeyInput as the first-commit text-field copies read it
// (app.floatwindow.ComposeLambda kind 6): the field's state, its selection manager, undo history and value callback.
package textfield;

import java.util.List;

import kotlin.jvm.functions.Function1;
import selection.EditorController;

public final class KeyEventHandler {
    public final LegacyFieldState fieldState;
    public final EditorController selectionManager;
    public final boolean singleLine;
    public final int imeAction;
    public final UndoManager undoManager;
    public final Function1 onValueChange;

    public KeyEventHandler(LegacyFieldState fieldState, EditorController selectionManager, boolean singleLine, int imeAction,
            UndoManager undoManager, Function1 onValueChange) {
        this.fieldState = fieldState;
        this.selectionManager = selectionManager;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
    }

    /** Applies edit commands to the selection manager's value and hands the result on. */
    public void apply(List commands) {
        onValueChange.invoke(selectionManager.applyCommands(commands));
    }
}
