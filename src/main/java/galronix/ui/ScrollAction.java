package galronix.ui;

import app.scroll.ScrollPosition;
import java.util.Objects;

/** The apps screen's action that keeps a tab's list position (GalroNixViewModel.handleEvent stores it by the tab's name). */
public final class ScrollAction implements AppsAction {
    public final AppTab tab;
    public final ScrollPosition position;

    public ScrollAction(AppTab tab, ScrollPosition position) {
        this.tab = tab;
        this.position = position;
    }

    /** The apps screen's scroll callbacks (app.coroutines.ActionMapper kinds 12 and 14) hand a PanelPosition; each is a ScrollPosition. */
    public ScrollAction(AppTab tab, app.panelstate.PanelPosition position) {
        this(tab, (ScrollPosition) position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollAction)) {
            return false;
        }
        ScrollAction other = (ScrollAction) obj;
        return this.tab == other.tab && Objects.equals(this.position, other.position);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.tab, this.position);
    }

    @Override
    public final String toString() {
        return "ScrollAction(tab=" + this.tab + ", position=" + this.position + ")";
    }
}
