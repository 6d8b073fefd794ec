package session;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The state of one sheet: its mode, kept in a snapshot state so that the sheet recomposes when it changes. */
public final class SheetSession {
    public final MutableState modeState;

    public SheetSession(SheetMode mode) {
        this.modeState = SnapshotStateKt.mutableStateOf(mode, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final SheetMode getMode() {
        return (SheetMode) modeState.getValue();
    }

    public final void setMode(SheetMode mode) {
        modeState.setValue(mode);
    }
}
