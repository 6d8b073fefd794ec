// The release build's form of foundation's LegacyTextFieldState as the first-commit text-field copies read it
// (app.floatwindow.ComposeLambda kinds 3, 6 and 15): the last layout, the preview highlight ranges (packed TextRange
// states), the highlight paint and colour, and the keyboard-action handler.
package textfield;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;

public final class LegacyFieldState {
    public final MutableState selectionRange = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState deletionRange = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    public final Paint highlightPaint = AndroidPaint_androidKt.Paint();
    public long selectionColor;
    public final ActionHandler actionHandler;
    private LayoutResultHolder layoutResult;

    public LegacyFieldState(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public LayoutResultHolder getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutResultHolder layoutResult) {
        this.layoutResult = layoutResult;
    }
}
