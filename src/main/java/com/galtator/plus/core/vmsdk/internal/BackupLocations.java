package com.galtator.plus.core.vmsdk.internal;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** The folders the backup list is read from: the configured backups folder, when it resolves. */
public final class BackupLocations {
    private BackupLocations() {
    }

    public static List<File> backupRootDirectories(File backupDirectory) {
        return backupDirectory == null ? Collections.emptyList() : Collections.singletonList(backupDirectory);
    }
}
