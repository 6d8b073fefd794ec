/*
 * Pairs a list of changes with a leaveAfter flag; two instances are equal only when their lists
 * match element by element and their flags match.
 */
package synotix;

import java.util.ArrayList;

public final class PluginSaveConfirm {
    public final ArrayList changes;
    public final boolean leaveAfter;

    public PluginSaveConfirm(ArrayList changes, boolean leaveAfter) {
        this.changes = changes;
        this.leaveAfter = leaveAfter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PluginSaveConfirm) && this.changes.equals(((PluginSaveConfirm) obj).changes) && this.leaveAfter == ((PluginSaveConfirm) obj).leaveAfter;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1, so with leaveAfter true the result is 31 + 1231 =
        // 1262; a null changes list throws here and in equals.
        return Boolean.hashCode(this.leaveAfter) + (this.changes.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PluginSaveConfirm(changes=" + this.changes + ", leaveAfter=" + this.leaveAfter + ")";
    }
}
