/*
 * Action that asks for one AppTab. The tab is required non-null and alone decides equality, the
 * hash and the text form.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SelectTabAction implements AppsAction {
    public final AppTab tab;

    public SelectTabAction(AppTab appTab) {
        Intrinsics.checkNotNullParameter(appTab, "tab");
        this.tab = appTab;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectTabAction)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is exact equality here.
        return this.tab == ((SelectTabAction) obj).tab;
    }

    public final int hashCode() {
        return this.tab.hashCode();
    }

    public final String toString() {
        return "SelectTab(tab=" + this.tab + ")";
    }
}
