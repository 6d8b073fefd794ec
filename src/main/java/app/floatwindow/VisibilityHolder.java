/*
 * Keeps a view model reference together with a mutable visibility state that starts false;
 * setVisible writes that state directly.
 */
package app.floatwindow;

import app.solvoza.SolvoZaNavigationAction;

public class VisibilityHolder {
    public boolean dirty;
    public final SolvoZaNavigationAction viewModel;
    public final androidx.compose.runtime.MutableState visibleState;

    public VisibilityHolder(SolvoZaNavigationAction solvoZaNavigationAction) {
        this.viewModel = solvoZaNavigationAction;
        // The state reads false until setVisible(true) is called.
        this.visibleState = v0.p_2.A(Boolean.FALSE);
    }

    public final void setVisible(boolean bl) {
        this.visibleState.setValue(bl);
    }
}
