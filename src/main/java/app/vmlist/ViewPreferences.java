/*
 * Holds the view mode, scale, column count and item order, with equality and hashing over all four
 * fields.
 */
package app.vmlist;

import java.util.List;

import app.vm.setup.ScaleMode;
import app.vm.setup.ViewMode;

public final class ViewPreferences {
    public final ViewMode mode;
    public final ScaleMode scale;
    public final int gridColumns;
    public final List order;

    public ViewPreferences(ViewMode viewMode, ScaleMode scaleMode, int gridColumns, List order) {
        // Each reference argument goes to za.j_2.g with its field name before any field is set.
        za.j_2.g(viewMode, "mode");
        za.j_2.g(scaleMode, "scale");
        za.j_2.g(order, "order");
        this.mode = viewMode;
        this.scale = scaleMode;
        this.gridColumns = gridColumns;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPreferences)) {
            return false;
        }
        ViewPreferences that = (ViewPreferences)other;
        // The enum fields are compared by identity, the column counts as ints, and the order lists
        // through za.j_2.b.
        if (this.mode != that.mode) {
            return false;
        }
        if (this.scale != that.scale) {
            return false;
        }
        if (this.gridColumns != that.gridColumns) {
            return false;
        }
        if (!za.j_2.b(this.order, that.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds mode, scale, gridColumns and order with factor 31, in that order, which
        // are the same fields equals compares.
        int modeHash = this.mode.hashCode() * 31;
        int scaleHash = (this.scale.hashCode() + modeHash) * 31;
        int columnsHash = id.n_2.b(this.gridColumns, scaleHash, 31);
        return this.order.hashCode() + columnsHash;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order.
        return "ViewPreferences(mode=" + this.mode + ", scale=" + this.scale + ", gridColumns=" + this.gridColumns + ", order=" + this.order + ")";
    }
}
