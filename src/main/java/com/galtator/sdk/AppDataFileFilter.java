/*
 * FileFilter for one package's dalvik-cache entries; accept defers to AppDataCleaner.acceptAppData
 * with the stored package name.
 */
package com.galtator.sdk;

import java.io.File;
import java.io.FileFilter;

public final class AppDataFileFilter
implements FileFilter {
    public final String packageName;

    public AppDataFileFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean accept(File file) {
        return AppDataCleaner.acceptAppData(file, this.packageName);
    }
}
