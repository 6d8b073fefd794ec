package app.crashreport;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class AttachmentFilter {
    public static final Set ALLOWED_ATTACHMENTS = la.c0_2.d0(new Pair[]{new Pair("vmos-xlog.zip", "application/zip"), new Pair("vmos-log.txt.gz", "application/gzip")});
    public static final Set IGNORED_EVENT_TYPES = la.c0_2.d0(new String[]{"vmos-op", "vmos-vm-crash"});

    public static boolean isAttachmentAllowed(String name, String mimeType) {
        // A name is allowed only together with its paired MIME type. "vmos-xlog.zip" with
        // "application/gzip" is rejected.
        return CollectionsKt.contains((Iterable) ALLOWED_ATTACHMENTS, new Pair(name, mimeType));
    }
}
