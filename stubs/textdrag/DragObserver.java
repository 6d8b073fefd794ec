// The release build's form of foundation's text-field drag observer as the first-commit text-field copies
// read it (app.floatwindow.ComposeLambda kind 15): its selection controller, and the selection update at a pointer
// position (packed Offset: x bits high, y bits low) through the field's layout.
package textdrag;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import app.binder.DispatchAdapter;
import selection.EditorController;
import textfield.LayoutResultHolder;

public final class DragObserver {
    public final Object controller;
    /** The offset the drag started at, or -1 before the first update. */
    public int startOffset = -1;

    public DragObserver(EditorController controller) {
        this.controller = controller;
    }

    public void updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, DispatchAdapter adjustment) {
        EditorController editor = (EditorController) controller;
        LayoutResultHolder holder = editor.fieldState.getLayoutResult();
        if (holder == null) {
            return;
        }
        TextLayoutResult layout = holder.value;
        int offset = app.graphics.TextPainting.offsetAt(layout, position);
        if (isStartOfSelection || startOffset < 0) {
            startOffset = offset;
        }
        editor.applyCommands(java.util.Collections.singletonList(
                new androidx.compose.ui.text.input.SetSelectionCommand(startOffset, offset)));
        editor.onValueChange.invoke(editor.getValue());
    }
}
