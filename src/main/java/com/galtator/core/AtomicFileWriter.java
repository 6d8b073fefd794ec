/*
 * Writes a string to a file by first writing it to a temporary file in the target's own directory,
 * syncing it to disk, and then renaming it over the target. writeFile encodes the text as
 * US-ASCII. writeAtomically lets the caller supply the encoding step as a ContentWriter. Any
 * failure, checked exceptions included, is rethrown unchecked through sneakyThrow, so neither
 * public write method declares an exception.
 */
package com.galtator.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class AtomicFileWriter {
    public interface ContentWriter {
        void write(FileOutputStream stream, String value) throws IOException;
    }

    private AtomicFileWriter() {
    }

    public static void writeFile(File file, String value) {
        writeAtomically(file, value, AtomicFileWriter::writeAscii);
    }

    public static void writeAtomically(File file, String value, ContentWriter writer) {
        try {
            File parent = file.getParentFile();

            // The parent directory must exist or be creatable. The second isDirectory check covers
            // mkdirs returning false because the directory appeared in the meantime, for example
            // because another caller created it. A file with no parent directory is rejected.
            if (parent == null || !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Cannot create identity directory");
            }
            // The temporary file sits in the target's directory, so the rename below stays within
            // one directory.
            File temporary = File.createTempFile("testa1-", ".tmp", parent);

            try {
                try (FileOutputStream stream = new FileOutputStream(temporary)) {
                    writer.write(stream, value);
                    // Forces the written bytes to disk before the rename, so the target name never
                    // points at content that is only partly flushed.
                    stream.getFD().sync();
                }

                if (!temporary.renameTo(file)) {
                    throw new IOException("Cannot replace identity file");
                }
            } finally {
                // After a successful rename the temporary name no longer exists, so this only
                // removes leftovers from a failed write or rename.
                if (temporary.exists() && !temporary.delete()) {
                    throw new IOException("Cannot remove temporary identity file");
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Declaring a RuntimeException return lets this line read
            // as a throw to the compiler.
            throw sneakyThrow(throwable);
        }
    }

    private static void writeAsciiBytes(FileOutputStream stream, String value) throws IOException {
        stream.write(value.getBytes(StandardCharsets.US_ASCII));
    }

    public static void writeAscii(FileOutputStream stream, String value) throws IOException {
        writeAsciiBytes(stream, value);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked at runtime, so the original throwable
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
