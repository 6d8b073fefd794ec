package gallarel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The name extensions (lower case, without the dot) by which the files screen shows a file as a
 * picture or a video (galronix.ui.AppEntryLambda). Chosen: the formats Android's media framework reads.
 */
public final class FileExtensions {
    public static final Set<String> imageExtensions = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif")));
    public static final Set<String> videoExtensions = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "mkv", "webm", "ts")));

    private FileExtensions() {
    }
}
