// The release build's form of foundation's TextLayoutResultProxy as the first-commit text-field copies read
// it (app.floatwindow.ComposeLambda kinds 3 and 6): the layout result of the field's last measure in `value`.
package textfield;

import androidx.compose.ui.text.TextLayoutResult;

public final class LayoutResultHolder {
    public final TextLayoutResult value;

    public LayoutResultHolder(TextLayoutResult value) {
        this.value = value;
    }
}
