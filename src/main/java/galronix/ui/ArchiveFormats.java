/*
 * Holds one constant set of four lowercase extension strings, built once when the class loads.
 */
package galronix.ui;

import java.util.Set;

public abstract class ArchiveFormats {
    public static final Set archiveExtensions = la.c0_2.d0(new String[]{"apks", "apkm", "xapk", "zip"});
}
