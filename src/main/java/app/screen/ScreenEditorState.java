/*
 * Immutable snapshot of a screen editor, holding the id being edited, a draft, whether errors
 * show, a usage int, the last valid ScreenSpec and an optional failure. New snapshots come from
 * copy, which keeps or replaces each field according to a bit mask. equals and hashCode cover all
 * six fields, so two snapshots can be compared by value.
 */
package app.screen;

import app.vm.model.ErrorInfo;
import app.vm.model.ScreenDraft;
import app.vm.model.ScreenSpec;
import id.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenEditorState {

    public final String editingId;

    public final ScreenDraft draft;
    public final boolean showErrors;
    public final int usage;

    public final ScreenSpec lastValid;

    public final ErrorInfo failure;

    /**
     * Only lastValid is checked for null; editingId and failure may be null, and hashCode maps a
     * null in either of them to 0.
     */
    public ScreenEditorState(String editingId, ScreenDraft draft, boolean showErrors, int usage, ScreenSpec lastValid, ErrorInfo failure) {
        Intrinsics.checkNotNullParameter(lastValid, "lastValid");
        this.editingId = editingId;
        this.draft = draft;
        this.showErrors = showErrors;
        this.usage = usage;
        this.lastValid = lastValid;
        this.failure = failure;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static ScreenEditorState copy(ScreenEditorState state, ScreenDraft draft, int usage, ScreenSpec lastValid, ErrorInfo failure, int mask) {
        String editingId = state.editingId;
        ScreenDraft newDraft;
        if ((mask & 2) != 0) {
            newDraft = state.draft;
        } else {
            newDraft = draft;
        }

        boolean newShowErrors;
        if ((mask & 4) != 0) {
            newShowErrors = state.showErrors;
        } else {
            newShowErrors = true;
        }

        int newUsage;
        if ((mask & 8) != 0) {
            newUsage = state.usage;
        } else {
            newUsage = usage;
        }

        ScreenSpec newLastValid;
        if ((mask & 16) != 0) {
            newLastValid = state.lastValid;
        } else {
            newLastValid = lastValid;
        }

        ErrorInfo newFailure;
        if ((mask & 32) != 0) {
            newFailure = state.failure;
        } else {
            newFailure = failure;
        }

        return new ScreenEditorState(editingId, newDraft, newShowErrors, newUsage, newLastValid, newFailure);
    }

    public final ScreenSpec getLastValid() {
        return this.lastValid;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            compare: {
                if (other instanceof ScreenEditorState) {
                    ScreenEditorState state = (ScreenEditorState) other;
                    // All six fields must match; the nullable editingId and failure go through
                    // Intrinsics.areEqual, which treats two nulls as equal.
                    if (Intrinsics.areEqual(this.editingId, state.editingId) && Intrinsics.areEqual(this.draft, state.draft) && this.showErrors == state.showErrors && this.usage == state.usage && Intrinsics.areEqual(this.lastValid, state.lastValid) && Intrinsics.areEqual(this.failure, state.failure)) {
                        break compare;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        String editingId = this.editingId;
        int editingHash;
        if (editingId == null) {
            editingHash = 0;
        } else {
            editingHash = editingId.hashCode();
        }

        // Folds editingHash and draft with multiplier 31, then showErrors and usage through
        // HashMixer, adds lastValid, and multiplies the sum by 31 before failureHash is added.
        int partial = (this.lastValid.hashCode() + HashMixer.mixInt(this.usage, HashMixer.mixBoolean((this.draft.hashCode() + editingHash * 31) * 31, 31, this.showErrors), 31)) * 31;
        ErrorInfo failure = this.failure;
        int failureHash;
        if (failure == null) {
            failureHash = 0;
        } else {
            failureHash = failure.hashCode();
        }

        return partial + failureHash;
    }

    @Override
    public final String toString() {
        return "ScreenEditorState(editingId=" + this.editingId + ", draft=" + this.draft + ", showErrors=" + this.showErrors + ", usage=" + this.usage + ", lastValid=" + this.lastValid + ", failure=" + this.failure + ")";
    }
}
