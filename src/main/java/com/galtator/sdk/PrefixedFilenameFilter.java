/*
 * FilenameFilter used on data/app by AppDataCleaner.clearVmData. accept defers to acceptPrefixed,
 * which keeps names that start with the prefix followed by "-".
 */
package com.galtator.sdk;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixedFilenameFilter
implements FilenameFilter {
    public final String prefix;

    public PrefixedFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String name) {
        return AppDataCleaner.acceptPrefixed(file, this.prefix, name);
    }
}
