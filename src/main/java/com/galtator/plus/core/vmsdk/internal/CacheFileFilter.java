package com.galtator.plus.core.vmsdk.internal;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the guest icon cache's files by kind: mode 1 the icon files (.png and .no-icon markers),
 * mode 2 the .label files that make an entry.
 */
public final class CacheFileFilter implements FileFilter {
    public final int mode;

    public CacheFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        if (mode == 1) {
            return name.endsWith(".png") || name.endsWith(".no-icon");
        }
        return name.endsWith(".label");
    }
}
