package app.backup.event;

import app.ui3.UiMessage;

/** Shows an error message on the backup screen. */
public final class ShowError implements BackupEvent {
    public final UiMessage error;

    public ShowError(UiMessage error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowError && java.util.Objects.equals(((ShowError) other).error, error);
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "ShowError(error=" + error + ")";
    }
}
