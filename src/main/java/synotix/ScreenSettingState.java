/*
 * Immutable trio of an expanded flag, a moreExpanded flag and an optional ScreenEditorState, with
 * value-based equals, hashCode and toString. copy$default derives new instances; unlike the
 * constructor it takes no expanded argument, so the mask alone decides whether expanded is kept.
 */
package synotix;

import hashing.HashMixer;

public final class ScreenSettingState {
    public final boolean expanded;
    public final boolean moreExpanded;
    public final app.screen.ScreenEditorState editor;

    public ScreenSettingState(boolean expanded, boolean moreExpanded, app.screen.ScreenEditorState editor) {
        this.expanded = expanded;
        this.moreExpanded = moreExpanded;
        this.editor = editor;
    }

    // A set bit in mask keeps the current value; an unset first bit makes expanded true.
    public static ScreenSettingState copy$default(ScreenSettingState screenSettingState, boolean moreExpanded, app.screen.ScreenEditorState screenEditorState, int mask) {
        // Example: state (false, true, E) with mask 6 keeps moreExpanded and editor but gets
        // expanded true, giving (true, true, E); mask 7 returns an equal copy.
        boolean expanded = (mask & 1) != 0 ? screenSettingState.expanded : true;
        if ((mask & 2) != 0) {
            moreExpanded = screenSettingState.moreExpanded;
        }
        if ((mask & 4) != 0) {
            screenEditorState = screenSettingState.editor;
        }
        return new ScreenSettingState(expanded, moreExpanded, screenEditorState);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSettingState)) {
            return false;
        }
        ScreenSettingState screenSettingState = (ScreenSettingState) obj;
        return this.expanded == screenSettingState.expanded && this.moreExpanded == screenSettingState.moreExpanded && za.j_2.b(this.editor, screenSettingState.editor);
    }

    @Override
    public int hashCode() {
        int d = HashMixer.d(Boolean.hashCode(this.expanded) * 31, 31, this.moreExpanded);
        app.screen.ScreenEditorState screenEditorState = this.editor;
        // The two flags are folded first, expanded times 31 and then moreExpanded through
        // HashMixer.d; a null editor contributes 0.
        return d + (screenEditorState == null ? 0 : screenEditorState.hashCode());
    }

    @Override
    public String toString() {
        return "ScreenSettingState(expanded=" + this.expanded + ", moreExpanded=" + this.moreExpanded + ", editor=" + this.editor + ")";
    }
}
