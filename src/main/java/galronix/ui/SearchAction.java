package galronix.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action value: the search text typed on the apps screen; GalroNixViewModel stores it as the
 * query. Two instances are equal when their queries are.
 */
public final class SearchAction implements AppsAction {
    public final String query;

    public SearchAction(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAction)) {
            return false;
        }
        return this.query.equals(((SearchAction) obj).query);
    }

    public final int hashCode() {
        return this.query.hashCode();
    }

    public final String toString() {
        return "Search(query=" + this.query + ")";
    }
}
