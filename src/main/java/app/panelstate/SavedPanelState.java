/*
 * Immutable snapshot of a panel's UI state: tab, query, selected items, scroll positions, text
 * values and flags. Each part is also exposed under a second field that refers to the same object,
 * so the two names never disagree. equals and hashCode cover the six primary fields. The masked
 * constructor fills selected parts with empty values.
 */
package app.panelstate;

import app.core.IconFactory;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SavedPanelState {
    public final Map flags;
    public final String query;
    public final Set selectedItems;
    public final Map scrollPositions;
    public final String tab;
    public final Map textValues;
    /** The same parts under the names UiHelpersKt.truncateFields reads them by. */
    public final String name;
    public final String text;
    public final Set items;
    public final Map pairs;
    public final Map strings;
    public final Map attributes;

    public SavedPanelState(String tab, String query, Set selectedItems, Map scrollPositions, Map textValues, Map flags) {
        // Every part must be non-null; a null throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Intrinsics.checkNotNullParameter(scrollPositions, "scrollPositions");
        Intrinsics.checkNotNullParameter(textValues, "textValues");
        Intrinsics.checkNotNullParameter(flags, "flags");
        this.tab = tab;
        this.query = query;
        this.selectedItems = selectedItems;
        this.scrollPositions = scrollPositions;
        this.textValues = textValues;
        this.flags = flags;
        this.name = tab;
        this.text = query;
        this.items = selectedItems;
        this.pairs = scrollPositions;
        this.strings = textValues;
        this.attributes = flags;
    }

    public SavedPanelState(String tab, String query, Set selectedItems, Map scrollPositions, Map textValues, Map flags, int checkpoint) {
        // Bit 1 is tab, 2 query, 4 selectedItems, 8 scrollPositions, 16 textValues and 32 flags; a
        // set bit replaces that argument with "" or an empty set or map. Mask 63 = 1 + 2 + 4 + 8 +
        // 16 + 32 ignores every argument, which is why callers pass nulls with it. Mask 2 keeps
        // every other argument, and those must then be non-null because the main constructor
        // rejects nulls.
        this((checkpoint & 1) != 0 ? "" : tab, (checkpoint & 2) != 0 ? "" : query, (checkpoint & 4) != 0 ? EmptySet.INSTANCE : selectedItems, (checkpoint & 8) != 0 ? MapsKt.emptyMap() : scrollPositions, (checkpoint & 16) != 0 ? MapsKt.emptyMap() : textValues, (checkpoint & 32) != 0 ? MapsKt.emptyMap() : flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedPanelState)) return false;
        SavedPanelState that = (SavedPanelState) other;
        if (!Intrinsics.areEqual(this.tab, that.tab)) return false;
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
        if (!Intrinsics.areEqual(this.selectedItems, that.selectedItems)) return false;
        if (!Intrinsics.areEqual(this.scrollPositions, that.scrollPositions)) return false;
        if (!Intrinsics.areEqual(this.textValues, that.textValues)) return false;
        return Intrinsics.areEqual(this.flags, that.flags);
    }

    @Override
    public final int hashCode() {
        // The fields enter in the order equals compares them, with the flags' hash added last, so
        // equal states hash alike.
        return this.flags.hashCode() + IconFactory.mapHash(this.textValues, IconFactory.mapHash(this.scrollPositions, (this.selectedItems.hashCode() + org.bouncycastle.jcajce.provider.digest.a_2.b(this.tab.hashCode() * 31, 31, this.query)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SavedPanelState(tab=");
        builder.append(this.tab);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(", selectedItems=");
        builder.append(this.selectedItems);
        builder.append(", scrollPositions=");
        builder.append(this.scrollPositions);
        builder.append(", textValues=");
        builder.append(this.textValues);
        builder.append(", flags=");
        builder.append(this.flags);
        builder.append(')');
        return builder.toString();
    }
}
