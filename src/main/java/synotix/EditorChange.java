/*
 * Immutable event value that wraps a non-null ScreenDraft and delegates equality, hashing and its
 * text form to that draft.
 */
package synotix;

import app.vm.model.ScreenDraft;

import kotlin.jvm.internal.Intrinsics;

public final class EditorChange implements SettingsEvent {
    public final ScreenDraft draft;

    public EditorChange(ScreenDraft screenDraft) {
        // Null is rejected here, so hashCode can call draft.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(screenDraft, "draft");
        this.draft = screenDraft;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorChange)) {
            return false;
        }
        EditorChange editorChange = (EditorChange) obj;
        // Two events are equal exactly when their drafts are equal; no other state takes part.
        if (!Intrinsics.areEqual(this.draft, editorChange.draft)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.draft.hashCode();
    }

    public final String toString() {
        return "EditorChange(draft=" + this.draft + ")";
    }
}
