package app.vmrom;

import app.vm.setup.ChangelogState;
import java.util.Objects;

/** A ROM's release notes as the sheet shows them: their markdown. */
public final class NotesAvailable implements ChangelogState {
    public final String markdown;

    public NotesAvailable(String markdown) {
        this.markdown = Objects.requireNonNull(markdown, "markdown");
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NotesAvailable && markdown.equals(((NotesAvailable) other).markdown);
    }

    @Override
    public int hashCode() {
        return markdown.hashCode();
    }

    @Override
    public String toString() {
        return "NotesAvailable(markdown=" + markdown + ")";
    }
}
