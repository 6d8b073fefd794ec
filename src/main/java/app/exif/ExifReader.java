// Thin class: a readable name for androidx.exifinterface's ExifInterface, as MultiTask kind 19 reads an image's
// orientation with it.
package app.exif;

import java.io.IOException;
import java.io.InputStream;

import androidx.exifinterface.media.ExifInterface;

public final class ExifReader {
    /** Whether EXIF can be read from a stream on this system (always, with the library). */
    public static final boolean isSupported = true;

    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The EXIF orientation tag (1 to 8), or 0 when the image has none. */
    public int getOrientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
    }
}
