package app.belvanix;

import java.io.File;

import okio.Path;

/**
 * A shared holder the release build merged from several small classes: the single instance that
 * app.collections.MapIterator creates on first use (kind 6), and the File-to-okio-Path step the
 * image cache uses for its directory.
 */
public class DeviceProperty {
    public static DeviceProperty instance;

    public final int kind;

    public DeviceProperty(int kind) {
        this.kind = kind;
    }

    public static Path fromFile(File file) {
        return Path.get(file);
    }
}
