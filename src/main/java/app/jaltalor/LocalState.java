/*
 * Immutable snapshot of screen-local settings: whether the sheet is open, the VM ids being
 * confirmed and expanded, a language, a home ordering, per-item notes and an optional message.
 * Changes are made by copying. copy takes a full set of candidate values plus a bitmask, and each
 * set bit keeps the source's field in place of the passed one. equals compares all seven fields
 * and hashCode mixes them in the same order, so a new field must be added to both.
 */
package app.jaltalor;

import app.core.IconFactory;
import app.hashing.HashCombiner;
import app.ui3.SimpleUiMessage;
import app.ui3.UiMessage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LocalState {
    public final boolean sheetOpen;
    public final Integer confirmingVmId;
    public final String language;
    public final List homeOrder;
    public final Integer expandedVmId;
    public final Map notes;
    public final UiMessage message;

    /**
     * homeOrder and notes must be non-null, while the other five values may be null.
     */
    public LocalState(boolean sheetOpen, Integer confirmingVmId, String language, List homeOrder, Integer expandedVmId, Map notes, UiMessage message) {
        Intrinsics.checkNotNullParameter(homeOrder, "homeOrder");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.sheetOpen = sheetOpen;
        this.confirmingVmId = confirmingVmId;
        this.language = language;
        this.homeOrder = homeOrder;
        this.expandedVmId = expandedVmId;
        this.notes = notes;
        this.message = message;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 each select the matching constructor parameter, in order,
     * from source. For example, mask 5 (1 | 4) keeps sheetOpen and language from source and takes
     * the other five values from the arguments. Mask 0 uses only the arguments, and 127 gives a
     * field-for-field copy.
     */
    public static LocalState copy(LocalState source, boolean sheetOpen, Integer confirmingVmId, String language, ArrayList homeOrder, Integer expandedVmId, Map notes, SimpleUiMessage message, int mask) {
        boolean sheetOpenValue = (mask & 1) != 0 ? source.sheetOpen : sheetOpen;
        Integer confirmingValue = (mask & 2) != 0 ? source.confirmingVmId : confirmingVmId;
        String languageValue = (mask & 4) != 0 ? source.language : language;
        List homeOrderValue = (mask & 8) != 0 ? source.homeOrder : homeOrder;
        Integer expandedValue = (mask & 16) != 0 ? source.expandedVmId : expandedVmId;
        Map notesValue = (mask & 32) != 0 ? source.notes : notes;
        UiMessage messageValue = (mask & 64) != 0 ? source.message : message;
        // Forces a NullPointerException for a null source, even when the mask read no field from
        // it.
        source.getClass();
        // The check runs after selection, so a null homeOrder or notes argument is accepted when
        // its bit takes the source value instead.
        Intrinsics.checkNotNullParameter(homeOrderValue, "homeOrder");
        Intrinsics.checkNotNullParameter(notesValue, "notes");
        return new LocalState(sheetOpenValue, confirmingValue, languageValue, homeOrderValue, expandedValue, notesValue, messageValue);
    }

    /** The same copy under the name ActionHandler calls. */
    public static LocalState copy$default(LocalState source, boolean sheetOpen, Integer confirmingVmId, String language, ArrayList homeOrder, Integer expandedVmId, Map notes, SimpleUiMessage message, int mask) {
        return copy(source, sheetOpen, confirmingVmId, language, homeOrder, expandedVmId, notes, message, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalState)) {
            return false;
        }
        LocalState localState = (LocalState) other;
        if (this.sheetOpen != localState.sheetOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmingVmId, localState.confirmingVmId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, localState.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeOrder, localState.homeOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expandedVmId, localState.expandedVmId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, localState.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, localState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates as h = h * 31 + field, with each null field counting as 0. The homeOrder and
        // notes terms go through HashCombiner.combine and IconFactory.hashInto.
        int hash = Boolean.hashCode(this.sheetOpen) * 31;
        Integer confirmingVmId = this.confirmingVmId;
        int withConfirming = (hash + (confirmingVmId == null ? 0 : confirmingVmId.hashCode())) * 31;
        String language = this.language;
        int withOrder = HashCombiner.combine((withConfirming + (language == null ? 0 : language.hashCode())) * 31, 31, this.homeOrder);
        Integer expandedVmId = this.expandedVmId;
        int withExpanded = (withOrder + (expandedVmId == null ? 0 : expandedVmId.hashCode())) * 31;
        int withNotes = IconFactory.hashInto(this.notes, withExpanded, 31);
        UiMessage message = this.message;
        // The message term is added last, without a further multiply by 31.
        return withNotes + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalState(sheetOpen=" + this.sheetOpen + ", confirmingVmId=" + this.confirmingVmId + ", language=" + this.language + ", homeOrder=" + this.homeOrder + ", expandedVmId=" + this.expandedVmId + ", notes=" + this.notes + ", message=" + this.message + ")";
    }
}
