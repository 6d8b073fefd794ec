/*
 * Holds a sheet's name and controller, its presentation as an androidx MutableState, and a
 * fromSheet flag. The flag records whether the current page was opened from the sheet. show()
 * performs the transitions. PresentationAction reads current() and fromSheet to choose where a
 * back step goes, and SheetBody hands name and the body to controller.
 */
package app.sheet;

public final class SheetState {
    public final java.lang.String name;
    public final app.telsaro.DeviceProperty controller;
    /**
     * Meaningful only while presentation is Page; every move to Hidden or Sheet clears it.
     */
    public boolean fromSheet;
    public final androidx.compose.runtime.MutableState presentation;

    public SheetState(
            java.lang.String str,
            app.telsaro.DeviceProperty controller,
            app.sheet.Presentation presentation,
            boolean fromSheet) {
        // Throws if the initial presentation is null; name and controller are not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presentation, "initialPresentation");
        this.name = str;
        this.controller = controller;
        this.fromSheet = fromSheet;
        this.presentation = app.runtime2.Composables.stateOf(presentation);
    }

    public final app.sheet.Presentation current() {
        return (app.sheet.Presentation) this.presentation.getValue();
    }

    /**
     * Hidden and Sheet both clear fromSheet. Only a move to Page from somewhere else sets it: from
     * Sheet, show(Page) gives true; from Hidden, it gives false. Calling show(Page) while already
     * on Page keeps the earlier value, so a page opened from the sheet still returns there.
     */
    public final void show(app.sheet.Presentation presentation) {
        final boolean equals;
        switch (presentation.ordinal()) {
            case 0: {
                this.presentation.setValue(app.sheet.Presentation.Hidden);
                this.fromSheet = false;
                break;
            }
            case 1: {
                this.fromSheet = false;
                this.presentation.setValue(app.sheet.Presentation.Sheet);
                break;
            }
            case 2: {
                if (this.current() != app.sheet.Presentation.Page) {
                    // Read before the value changes to Page, so the flag reflects where the page
                    // came from.
                    equals = this.current() == app.sheet.Presentation.Sheet;
                    this.fromSheet = equals;
                }
                this.presentation.setValue(app.sheet.Presentation.Page);
                break;
            }
            default: {
                // Unreachable with the three current constants; a constant added without a branch
                // here would throw.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
