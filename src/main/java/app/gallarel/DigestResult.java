package app.gallarel;

import java.util.List;

/**
 * The folders the files screen offers to share into the VM (GallaRelViewModel.shareFolders), under the name its
 * shared folders section reads them by.
 */
public final class DigestResult {
    public static final List properties = GallaRelViewModel.shareFolders;

    private DigestResult() {
    }
}
