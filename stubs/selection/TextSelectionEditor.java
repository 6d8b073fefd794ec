// Part p24: the release build's form of foundation's TextFieldPreparedSelection as the first-commit key-command copy
// reads it (app.floatwindow.ComposeLambda kind 6): the text, the packed selection (start in the high, end in the low
// 32 bits) that the commands move, the value it started from, the field's layout, and the cursor moves.
package selection;

import java.util.Collections;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import textfield.LayoutResultHolder;

public final class TextSelectionEditor {
    public final TextFieldValue initialValue;
    public final AnnotatedString text;
    public long selection;
    public final CachedPosition cachedX;
    public final LayoutResultHolder layoutHolder;
    public final TextLayoutResult layoutResult;
    private final long originalSelection;

    public TextSelectionEditor(TextFieldValue initialValue, LayoutResultHolder layoutHolder, CachedPosition cachedX) {
        this.initialValue = initialValue;
        this.text = initialValue.getAnnotatedString();
        this.selection = app.graphics.TextDrawing.selection(initialValue);
        this.originalSelection = selection;
        this.cachedX = cachedX;
        this.layoutHolder = layoutHolder;
        this.layoutResult = layoutHolder != null ? layoutHolder.value : null;
    }

    private int end() {
        return (int) selection;
    }

    public void setSelection(int start, int end) {
        selection = ((long) start << 32) | (end & 0xffffffffL);
    }

    private void setCursor(int offset) {
        setSelection(offset, offset);
    }

    public boolean isLtr() {
        return layoutResult == null
                || layoutResult.getParagraphDirection(Math.max(0, Math.min(end(), text.length() - 1)))
                        == androidx.compose.ui.text.style.ResolvedTextDirection.Ltr;
    }

    public void moveCursorLeft() {
        if (isLtr()) {
            moveBy(-1);
        } else {
            moveBy(1);
        }
    }

    public void moveCursorRight() {
        if (isLtr()) {
            moveBy(1);
        } else {
            moveBy(-1);
        }
    }

    private void moveBy(int delta) {
        setCursor(Math.max(0, Math.min(text.length(), end() + delta)));
    }

    public Integer nextWordOffset() {
        String s = text.getText();
        int i = end();
        while (i < s.length() && !Character.isLetterOrDigit(s.charAt(i))) {
            i++;
        }
        while (i < s.length() && Character.isLetterOrDigit(s.charAt(i))) {
            i++;
        }
        return i;
    }

    public Integer previousWordOffset() {
        String s = text.getText();
        int i = end();
        while (i > 0 && !Character.isLetterOrDigit(s.charAt(i - 1))) {
            i--;
        }
        while (i > 0 && Character.isLetterOrDigit(s.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    public void moveCursorPrevByParagraph() {
        int i = text.getText().lastIndexOf('\n', Math.max(0, end() - 2));
        setCursor(end() <= 1 || i < 0 ? 0 : i + 1);
    }

    public void moveCursorNextByParagraph() {
        int i = text.getText().indexOf('\n', end() + 1);
        setCursor(i < 0 ? text.length() : i);
    }

    public void moveCursorToLineStart() {
        if (layoutResult != null) {
            setCursor(layoutResult.getLineStart(layoutResult.getLineForOffset(end())));
        } else {
            setCursor(text.getText().lastIndexOf('\n', Math.max(0, end() - 1)) + 1);
        }
    }

    public void moveCursorToLineEnd() {
        if (layoutResult != null) {
            setCursor(layoutResult.getLineEnd(layoutResult.getLineForOffset(end()), true));
        } else {
            int i = text.getText().indexOf('\n', end());
            setCursor(i < 0 ? text.length() : i);
        }
    }

    /** The offset lines lines above (negative) or below the cursor, at the same x; kept in cachedX. */
    public int lineOffset(TextLayoutResult layout, int lines) {
        int line = layout.getLineForOffset(end());
        if (cachedX.value == null) {
            cachedX.value = layout.getHorizontalPosition(end(), true);
        }
        int target = line + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= layout.getLineCount()) {
            return text.length();
        }
        float y = (layout.getLineTop(target) + layout.getLineBottom(target)) / 2f;
        return app.graphics.TextPainting.offsetAt(layout, app.graphics.TextPainting.packOffset(cachedX.value, y));
    }

    /** The offset a page (the layout's height) above (negative) or below the cursor. */
    public int pageOffset(LayoutResultHolder holder, int pages) {
        TextLayoutResult layout = holder.value;
        int line = layout.getLineForOffset(end());
        int perPage = Math.max(1, layout.getLineCount());
        return lineOffset(layout, Math.max(-line - 1, Math.min(pages * perPage, perPage)));
    }

    /** Keeps the selection's start where it was before the command moved the cursor. */
    public void selectMovement() {
        setSelection((int) (originalSelection >> 32), end());
    }

    /** With a selection, the command deleting it; with a cursor, the command the function makes, or null. */
    public List deletionCommands(Function1 command) {
        if ((int) (selection >> 32) != end()) {
            return Collections.singletonList(new androidx.compose.ui.text.input.CommitTextCommand("", 0));
        }
        Object made = command.invoke(this);
        return made == null ? null : Collections.singletonList(made);
    }
}
