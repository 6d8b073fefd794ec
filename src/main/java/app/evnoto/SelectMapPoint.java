/*
 * A MapSelection that wraps a single LocationMapSelection. equals, hashCode and toString all go
 * through that one field, so two instances match exactly when Intrinsics.areEqual finds their
 * selections equal.
 */
package app.evnoto;

import za.Intrinsics;

public final class SelectMapPoint implements MapSelection {
    public final LocationMapSelection selection;

    public SelectMapPoint(LocationMapSelection selection) {
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectMapPoint)) {
            return false;
        }
        SelectMapPoint other = (SelectMapPoint) o;
        if (!Intrinsics.areEqual(selection, other.selection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return selection.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectMapPoint(selection=" + selection + ")";
    }
}
