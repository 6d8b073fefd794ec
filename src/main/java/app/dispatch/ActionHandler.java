/*
 * Handles one-argument callbacks for a CursorReader owner, and kind picks the behaviour in g. Kind
 * 0 passes layout coordinates to the owner's pending continuation. Kind 1 handles a text field
 * edit. Kinds 2 and 3 run the owner's actionRunner. Every other kind writes a Boolean into
 * flagState. Each call reads the owner's fields at the time it runs.
 */
package app.dispatch;

public final class ActionHandler implements ya.c_2 {
    public final int kind;
    public final CursorReader owner;

    public ActionHandler(CursorReader cursorReader, int kind) {
        this.kind = kind;
        this.owner = cursorReader;
    }

    @Override // ya.c_2
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                LoadContinuation continuation = this.owner.loadContinuation();
                // When there is no continuation, the coordinates are dropped.
                if (continuation != null) {
                    continuation.coordinates = coordinates;
                }
                return ka.r_2.a;
            case 1:
                CursorReader cursorReader = this.owner;
                androidx.compose.runtime.MutableState toggleState = cursorReader.toggleState;
                androidx.compose.ui.text.input.TextFieldValue newValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                String str = newValue.getText();
                androidx.compose.ui.text.AnnotatedString lastText = cursorReader.lastText;
                // The reset below runs only when za.j_2.b fails for the new text against
                // lastText's text, or against null when lastText is null.
                if (!za.j_2.b(str, lastText != null ? lastText.getText() : null)) {
                    MapUiState mapUiState = MapUiState.None;
                    cursorReader.uiState.setValue(mapUiState);
                    // Only one toggle is cleared: toggleState if it is currently true, otherwise
                    // fallbackToggleState.
                    if (((Boolean) toggleState.getValue()).booleanValue()) {
                        toggleState.setValue(Boolean.FALSE);
                    }
                    else {
                        cursorReader.fallbackToggleState.setValue(Boolean.FALSE);
                    }
                }
                // Both ranges are reset on every edit, whether or not the text changed, before
                // onValueChange gets the new value.
                long emptyRange = w2.n0_2.b;
                cursorReader.updateFirstRange(emptyRange);
                cursorReader.updateSecondRange(emptyRange);
                cursorReader.onValueChange.g(newValue);
                cursorReader.scope.c();
                return ka.r_2.a;
            case 2:
                b3.j_2 action = (b3.j_2) obj;
                this.owner.actionRunner.b(action.a);
                return ka.r_2.a;
            case 3:
                b3.j_2 action2 = (b3.j_2) obj;
                // Unlike kind 2, this returns the runner's result to the caller instead of
                // ka.r_2.a.
                return this.owner.actionRunner.b(action2.a);
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.owner.flagState.setValue(Boolean.valueOf(booleanValue));
                return ka.r_2.a;
        }
    }
}
