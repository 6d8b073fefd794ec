/*
 * Zero-argument callback that changes a SheetState's presentation, with kind choosing what it
 * does. Kind 0 hides the state and clears fromSheet. Any other kind acts as a back step: a page
 * that was opened from the sheet goes back to the sheet, and any other presentation is hidden.
 */
package app.sheet;

public final class PresentationAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final app.sheet.SheetState state;

    public PresentationAction(app.sheet.SheetState sheetState, int i) {
        this.kind = i;
        this.state = sheetState;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0: {
                this.state.presentation.setValue(app.sheet.Presentation.Hidden);
                // fromSheet is reset whenever the state becomes Hidden, the same as
                // SheetState.show(Hidden).
                this.state.fromSheet = false;
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.sheet.SheetState sheetState = this.state;
                // Leaving a page opened from the sheet returns to the sheet; otherwise the sheet closes.
                if (sheetState.current() == app.sheet.Presentation.Page && sheetState.fromSheet) {
                    // show(Sheet) also clears fromSheet, so a second back step from the sheet
                    // takes the else branch and hides it.
                    sheetState.show(app.sheet.Presentation.Sheet);
                } else {
                    sheetState.presentation.setValue(app.sheet.Presentation.Hidden);
                    sheetState.fromSheet = false;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
