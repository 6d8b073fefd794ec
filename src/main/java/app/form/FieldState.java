package app.form;

import androidx.compose.runtime.MutableState;

/** A form field's saved state: enabled, name, draft and hint (app.core.ActionDispatcher's saver keeps them in that order). */
public final class FieldState {
    private final boolean enabled;
    private final String name;
    private final String draft;
    public final MutableState hint;

    public FieldState(boolean enabled, String name, String draft, String hint) {
        this.enabled = enabled;
        this.name = name;
        this.draft = draft;
        this.hint = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(hint, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getDraft() {
        return draft;
    }
}
