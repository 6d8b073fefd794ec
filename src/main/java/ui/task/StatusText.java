package ui.task;

import java.util.Objects;

/** The status line of a task row: its text, an optional second line (a failure's hint) and the colour it is drawn in. */
public final class StatusText {
    public final String text;
    public final String secondary;
    public final long color;

    public StatusText(String text, String secondary, long color) {
        this.text = text;
        this.secondary = secondary;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusText)) {
            return false;
        }
        StatusText status = (StatusText) other;
        return text.equals(status.text) && Objects.equals(secondary, status.secondary) && color == status.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, secondary, color);
    }
}
