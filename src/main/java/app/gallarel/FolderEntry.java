package app.gallarel;

/** A folder row of the files screen: its title's string resource. */
public final class FolderEntry {
    public final int titleRes;

    public FolderEntry(int titleRes) {
        this.titleRes = titleRes;
    }
}
