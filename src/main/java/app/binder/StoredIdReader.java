/*
 * Static helper that reads a stored identifier as trimmed UTF-8 text. Any failure maps to null
 * instead of throwing.
 */
package app.binder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class StoredIdReader {
    public static final int EMPTY_LENGTH;
    public static final long LOCK_WAIT_NANOS;

    static {
        EMPTY_LENGTH = 0;
        // 250 ms in nanoseconds, the same figure withIdentityLock uses for each of its waits.
        LOCK_WAIT_NANOS = TimeUnit.MILLISECONDS.toNanos(250L);
    }

    /** Reads a stored identifier, or null when it is missing, empty, longer than 64 characters or unreadable. */
    public static String readId(File file) {
        try {
            if (!file.isFile()) {
                return null;
            }
            // Trimming happens before the length test. Example: "  abc \n" yields "abc", while
            // whitespace-only content yields null.
            String id = StringsKt.trim((CharSequence) FilesKt.readText(file, Charsets.UTF_8)).toString();
            if (id.length() <= 0 || id.length() > 64) {
                return null;
            }
            return id;
        } catch (Throwable e) {
            return null;
        }
    }
}
