/*
 * Fixes the allowed crash report attachments as name and MIME type pairs, plus a set of filtered
 * fingerprints. An attachment passes only if both its name and its type match one listed pair.
 */
package app.crashreport;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class AttachmentFilter {
    public static final Set allowedAttachments = la.c0_2.d0(new Pair[]{new Pair("vmos-xlog.zip", "application/zip"), new Pair("vmos-log.txt.gz", "application/gzip")});
    public static final Set filteredFingerprints = la.c0_2.d0(new String[]{"vmos-op", "vmos-vm-crash"});

    public static boolean isAllowed(String name, String mimeType) {
        // Matching uses pair equality, so the gzip log name sent as application/zip is rejected.
        return CollectionsKt.contains((Iterable) allowedAttachments, new Pair(name, mimeType));
    }
}
