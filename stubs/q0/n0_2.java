// Part cu2: the release build's name for androidx.compose.foundation.text.selection.TextFieldPreparedSelection
// (a class internal to foundation, so it is reached from Java). It wraps the real object: g and f are its
// annotatedString and packed selection (start in the high, end in the low 32 bits), and b..e hand on to its
// line-end, line-start, next-word and previous-word offsets.
package q0;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

public final class n0_2 {
    public final TextFieldPreparedSelection a;
    public AnnotatedString g;
    public long f;

    public n0_2(TextFieldValue currentValue, OffsetMapping offsetMapping, TextLayoutResultProxy layoutResultProxy,
                TextPreparedSelectionState state) {
        this.a = new TextFieldPreparedSelection(currentValue, offsetMapping, layoutResultProxy, state);
        this.g = a.getAnnotatedString();
        try {
            this.f = (Long) TextFieldPreparedSelection.class.getMethod("getSelection-d9O1mEE").invoke(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Integer b() {
        return a.getLineEndByOffset();
    }

    public Integer c() {
        return a.getLineStartByOffset();
    }

    public Integer d() {
        return a.getNextWordOffset();
    }

    public Integer e() {
        return a.getPreviousWordOffset();
    }

    /** Part p24: the same, from the prepared selection state stand-in that LambdaDispatcher kind 10 holds. */
    public n0_2(TextFieldValue currentValue, OffsetMapping offsetMapping, TextLayoutResultProxy layoutResultProxy, z0_2 state) {
        this(currentValue, offsetMapping, layoutResultProxy, state.state);
    }
}
