package image.cache;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream the EXIF reader reads an image's header from. */
public final class ExifInputStream extends FilterInputStream {
    public ExifInputStream(InputStream in) {
        super(in);
    }
}
