package app.device.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Editing state of one device-info section's form (rememberFormFieldState): whether the custom
 * option is chosen, the first and second values typed into it, and the display name (the model's
 * third field). Each is observable state, so the form recomposes when it changes.
 */
public final class FormFieldState {
    public final MutableState custom;
    public final MutableState first;
    public final MutableState second;
    public final MutableState displayName;

    public FormFieldState(boolean custom, String first, String second, String displayName) {
        this.custom = SnapshotStateKt.mutableStateOf(custom, SnapshotStateKt.structuralEqualityPolicy());
        this.first = SnapshotStateKt.mutableStateOf(first, SnapshotStateKt.structuralEqualityPolicy());
        this.second = SnapshotStateKt.mutableStateOf(second, SnapshotStateKt.structuralEqualityPolicy());
        this.displayName = SnapshotStateKt.mutableStateOf(displayName, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isCustom() {
        return (Boolean) this.custom.getValue();
    }

    public final String getFirst() {
        return (String) this.first.getValue();
    }

    public final String getSecond() {
        return (String) this.second.getValue();
    }
}
