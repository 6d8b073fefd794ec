/*
 * Turns a File into a cache key: its path, with ':' and the last-modified time appended when
 * includeModified is true.
 */
package app.cache.key;

import java.io.File;

import p5.HostSdCardContinuation;

public final class FileKeyer implements OutputAppender {
   public final boolean includeModified;

   public FileKeyer(boolean includeModified) {
      this.includeModified = includeModified;
   }

   @Override
   public final String key(Object data, HostSdCardContinuation hostSdCardContinuation) {
      File file = (File) data;
      if (this.includeModified) {
         // Example: /a/b.png modified at 1234 gives /a/b.png:1234.
         return file.getPath() + ':' + file.lastModified();
      } else {
         return file.getPath();
      }
   }
}
