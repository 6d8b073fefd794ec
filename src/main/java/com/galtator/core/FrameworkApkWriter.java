package com.galtator.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream-based writer for framework APK files. */
final class FrameworkApkWriter {
  private FrameworkApkWriter() {}

  /** Copies a stream to a synced temporary APK in the given directory. */
  public static File copyStreamToTempApk(InputStream source, File baseDirectory) throws IOException {
    File tempFile = File.createTempFile("vmos-framework-", ".apk", baseDirectory);
    try (FileOutputStream output = new FileOutputStream(tempFile)) {
      byte[] buffer = new byte[16 * 1024];
      int read;
      while ((read = source.read(buffer)) != -1) {
        output.write(buffer, 0, read);
      }
      // Flushed to disk before the file is handed out.
      output.getFD().sync();
      return tempFile;
    } catch (Throwable copyError) {
      if (!tempFile.delete()) {
        copyError.addSuppressed(
            new IOException("Failed to remove incomplete framework APK: " + tempFile));
      }
      throw copyError;
    }
  }
}
