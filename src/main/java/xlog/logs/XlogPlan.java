/*
 * Result of XlogPlanner: picks holds the kept XlogPick list, and dropped holds the LogFileInfo
 * list left out for lack of budget.
 */
package xlog.logs;

import java.util.List;

public final class XlogPlan {
    public final Object picks;
    public final Object dropped;
    /** The picks under the name the failure log reads them by. */
    public final Object entries;

    public XlogPlan(List picks, List dropped) {
        this.picks = picks;
        // entries is the same list object as picks, so equals and hashCode, which use only picks
        // and dropped, still cover it.
        this.entries = picks;
        this.dropped = dropped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof XlogPlan) {
                XlogPlan xlogPlan = (XlogPlan) other;
                if (this.picks.equals(xlogPlan.picks) && this.dropped.equals(xlogPlan.dropped)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: picks times 31 plus dropped.
        return this.dropped.hashCode() + (this.picks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "XlogPlan(picks=" + this.picks + ", dropped=" + this.dropped + ")";
    }
}
