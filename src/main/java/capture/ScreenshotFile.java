package capture;

import android.net.Uri;

import java.io.File;

/** A new screenshot file and the content URI the file provider gives it. */
public final class ScreenshotFile {
    public final Uri uri;
    public final File file;

    public ScreenshotFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }
}
