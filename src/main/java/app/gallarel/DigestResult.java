package app.gallarel;

import java.util.List;

/**
 * The folders the files screen offers to share into the VM (GallaRelViewModel.shareFolders), under the name its
 * shared folders section reads them by; an instance is the files sheet's model (FilesSheetModel), the files it lists.
 */
public final class DigestResult {
    public static final List properties = GallaRelViewModel.shareFolders;

    /** The files the sheet lists (NavComposablesKt.FilesSheet, under the name FilesSheetModel). */
    public final kotlinx.coroutines.flow.StateFlow files;

    public DigestResult(kotlinx.coroutines.flow.StateFlow files) {
        this.files = files;
    }

    private DigestResult() {
        this(null);
    }
}
