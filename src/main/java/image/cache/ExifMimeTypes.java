package image.cache;

import java.util.Set;

/** The image types whose EXIF orientation the decoder reads when the policy asks for the supported ones. */
public final class ExifMimeTypes {
    public static final Set<String> SUPPORTED = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private ExifMimeTypes() {
    }
}
