package app.sync;

import app.binder.DeviceIdentity;

import java.io.File;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Install id provider over the identity directory: get() returns the id kept in its install_id
 * file, writing a fresh random one when the file is missing or holds no valid id. Callers hold
 * the identity lock on the directory.
 */
public final class FileTask implements ProviderFactory, kotlin.Function<Object> {
    private final File directory;

    /** kind: the slot the identity resolver passes (2); this provider has one form only. */
    public FileTask(File directory, int kind) {
        this.directory = directory;
    }

    @Override
    public Object get() {
        File file = new File(directory, "install_id");
        if (file.isFile()) {
            String stored = FilesKt.readText(file, Charsets.UTF_8).trim();
            if (DeviceIdentity.isValidId(stored)) {
                return stored;
            }
        }
        String created = UUID.randomUUID().toString();
        DeviceIdentity.writeAtomically(directory, "install_id", created);
        return created;
    }
}
