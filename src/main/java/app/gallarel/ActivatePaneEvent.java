/*
 * Immutable OpResult event naming one FileItem pane; it equals another event only when both hold
 * the very same pane object.
 */
package app.gallarel;

import app.vm.model.FileItem;

public final class ActivatePaneEvent implements OpResult {
    public final FileItem pane;

    public ActivatePaneEvent(FileItem pane) {
        this.pane = pane;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivatePaneEvent)) {
            return false;
        }
        ActivatePaneEvent activatepaneevent = (ActivatePaneEvent) other;
        // Identity, not equals(): two separate but equal FileItem objects make unequal events.
        return this.pane == activatepaneevent.pane;
    }

    public final int hashCode() {
        return this.pane.hashCode();
    }

    public final String toString() {
        return "ActivatePane(side=" + this.pane + ")";
    }
}
