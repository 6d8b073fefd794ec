package app.storage;

/** A storage place the files screen offers: its path on the host. */
public final class StorageLocation {
    public final String path;

    public StorageLocation(String path) {
        this.path = path;
    }
}
