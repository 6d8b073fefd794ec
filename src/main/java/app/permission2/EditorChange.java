/*
 * SettingsEvent wrapping one ScreenDraft. Two events compare through za.j_2.b on their drafts and
 * hash exactly as the draft does.
 */
package app.permission2;

import app.vm.model.ScreenDraft;

public final class EditorChange implements SettingsEvent {
    public final ScreenDraft draft;

    public EditorChange(ScreenDraft screenDraft) {
        za.j_2.g(screenDraft, "draft");
        this.draft = screenDraft;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditorChange)) {
            return false;
        }
        EditorChange obj = (EditorChange) object;
        if (!za.j_2.b(this.draft, obj.draft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls the draft's own hashCode, so it needs a non-null draft and matches equals whenever
        // equal drafts hash alike.
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "EditorChange(draft=" + this.draft + ")";
    }
}
