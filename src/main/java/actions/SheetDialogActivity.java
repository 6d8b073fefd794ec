package actions;

import app.sheet.Presentation;
import app.sheet.SheetState;

/**
 * The capability sheet's expand/collapse toggle (SheetContent's toolbar button, kind 1): a sheet
 * shown as a full page goes back to the sheet, a sheet goes full page.
 */
public final class SheetDialogActivity implements kotlin.jvm.functions.Function0 {
    public final SheetState state;
    public final boolean expanded;
    public final int kind;

    public SheetDialogActivity(SheetState state, boolean expanded, int kind) {
        this.state = state;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.show(this.expanded ? Presentation.Sheet : Presentation.Page);
        return kotlin.Unit.INSTANCE;
    }
}
