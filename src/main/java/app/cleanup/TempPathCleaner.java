/*
 * Deletes a list of temporary files on close, then removes each file's parent and grandparent
 * directories when they are left empty. close is synchronized and guarded by closed, so once a run
 * gets through every path, later calls return at once. Any failure leaves closed false, and a
 * later call walks the list again, skipping files already gone because exists() is false.
 */
package app.cleanup;

import java.io.File;
import java.util.List;

import za.j_2;

public final class TempPathCleaner implements AutoCloseable {
    public final List paths;
    public boolean closed;

    public TempPathCleaner(List paths) {
        j_2.g(paths, "paths");
        this.paths = paths;
    }

    @Override
    public final synchronized void close() {
        try {
            if (closed) {
                return;
            }
            for (String path : (List<String>) paths) {
                File file = new File(path);
                // The canonical and absolute File are passed to j_2.b before anything is deleted;
                // a false result throws, and an IOException from getCanonicalFile reaches the
                // caller through rethrow.
                if (!j_2.b(file.getCanonicalFile(), file.getAbsoluteFile())) {
                    throw new IllegalStateException("\u6682\u5b58\u8def\u5f84\u8eab\u4efd\u5df2\u53d8\u5316");
                }
                if (file.exists() && !file.delete()) {
                    throw new IllegalStateException("\u6682\u5b58\u6587\u4ef6\u6e05\u7406\u5931\u8d25");
                }
                File parentFile = file.getParentFile();
                // A path with fewer than two parent levels, such as the relative "c.tmp", throws
                // here after its file is already removed; "a/b/c.tmp" removes c.tmp, then b and a
                // if each is empty.
                if (parentFile == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String[] list = parentFile.list();
                // A null listing, or one with any entry, leaves the directory in place.
                if (list != null && list.length == 0 && !parentFile.delete()) {
                    throw new IllegalStateException("\u6682\u5b58\u5b50\u76ee\u5f55\u6e05\u7406\u5931\u8d25");
                }
                File parentFile2 = parentFile.getParentFile();
                if (parentFile2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String[] list2 = parentFile2.list();
                if (list2 != null && list2.length == 0 && !parentFile2.delete()) {
                    throw new IllegalStateException("\u6682\u5b58\u8bf7\u6c42\u76ee\u5f55\u6e05\u7406\u5931\u8d25");
                }
            }
            closed = true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
