// The release build's form of foundation's TextFieldSelectionManager as the first-commit text-field copies
// read it (app.floatwindow.ComposeLambda kinds 6 and 15): the field's value and state, whether it is enabled, and
// copy, cut and paste through the clipboard.
package selection;

import java.util.List;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import textfield.LegacyFieldState;

public final class EditorController {
    public final LegacyFieldState fieldState;
    public final ClipboardManager clipboard;
    public final Function1 onValueChange;
    public boolean enabled = true;
    private TextFieldValue value;

    public EditorController(LegacyFieldState fieldState, ClipboardManager clipboard, TextFieldValue value, Function1 onValueChange) {
        this.fieldState = fieldState;
        this.clipboard = clipboard;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TextFieldValue getValue() {
        return value;
    }

    /** The value after the edit commands; the controller keeps it as its own. */
    public TextFieldValue applyCommands(List commands) {
        EditProcessor processor = new EditProcessor();
        processor.reset(value, null);
        value = processor.apply(commands);
        return value;
    }

    private String selectedText() {
        long range = app.graphics.TextDrawing.selection(value);
        String text = value.getText();
        return text.substring(Math.min((int) (range >> 32), (int) range), Math.max((int) (range >> 32), (int) range));
    }

    private void replaceSelection(String with) {
        long range = app.graphics.TextDrawing.selection(value);
        int start = Math.min((int) (range >> 32), (int) range);
        int end = Math.max((int) (range >> 32), (int) range);
        String text = value.getText();
        String changed = text.substring(0, start) + with + text.substring(end);
        value = app.graphics.TextPainting.textFieldValue(changed, start + with.length());
        onValueChange.invoke(value);
    }

    /** Copies the selected text; with cancelSelection the cursor collapses to the selection's end. */
    public void copy(boolean cancelSelection) {
        String selected = selectedText();
        if (selected.isEmpty()) {
            return;
        }
        clipboard.setText(new AnnotatedString(selected, java.util.Collections.emptyList()));
        if (cancelSelection) {
            long range = app.graphics.TextDrawing.selection(value);
            int end = Math.max((int) (range >> 32), (int) range);
            value = app.graphics.TextPainting.textFieldValue(value.getText(), end);
            onValueChange.invoke(value);
        }
    }

    public void cut() {
        String selected = selectedText();
        if (selected.isEmpty()) {
            return;
        }
        clipboard.setText(new AnnotatedString(selected, java.util.Collections.emptyList()));
        replaceSelection("");
    }

    public void paste() {
        AnnotatedString clip = clipboard.getText();
        if (clip != null) {
            replaceSelection(clip.getText());
        }
    }
}
