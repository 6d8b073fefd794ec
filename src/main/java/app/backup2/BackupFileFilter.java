/*
 * Filters a directory listing down to the files of one backup variant. Anything that is not a
 * regular file is rejected. The variant picks a file-name suffix. A name is accepted only when it
 * passes the p_2.N check against that suffix, is longer than the suffix, and i_2.q0 gives a
 * non-null result for it.
 */
package app.backup2;

import app.vm.model.BackupVariant;

import kotlin.NoWhenBranchMatchedException;

import hb.i_2;
import hb.p_2;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class BackupFileFilter implements FileFilter {
    /**
     * Fixed for the filter's lifetime; every accept call derives its suffix from it, so one filter
     * never matches two variants.
     */
    public final BackupVariant source;

    public BackupFileFilter(BackupVariant source) {
        this.source = source;
    }

    @Override
    public final boolean accept(File pathname) {
        String path = null;
        if (pathname.isFile()) {
            String name = pathname.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            BackupVariant backupVariant = this.source;
            Intrinsics.checkNotNullParameter(backupVariant, "source");
            String suffix;
            // Ordinal 0 uses .vmbk and ordinal 1 uses _备份.zip. Any further variant throws
            // NoWhenBranchMatchedException.
            switch (backupVariant.ordinal()) {
                case 0:
                    suffix = ".vmbk";
                    break;
                case 1:
                    suffix = "_备份.zip";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (p_2.N(name, suffix, false)) {
                String baseName = null;
                // A name no longer than the suffix leaves baseName null and the file is rejected.
                // For example, a 5-character name tested against ".vmbk" (5 characters) fails
                // here.
                if (name.length() > suffix.length()) {
                    baseName = name;
                }
                if (baseName != null) {
                    path = i_2.q0(baseName, suffix);
                }
                if (path != null) {
                    return true;
                }
            }
        }
        return false;
    }
}
