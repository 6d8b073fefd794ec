/*
 * Accepts a directory entry exactly when ProcessUtils.matchesPidEntry accepts it.
 */
package com.galtator.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class ProcessFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String name) {
        return ProcessUtils.matchesPidEntry(dir, name);
    }

}
