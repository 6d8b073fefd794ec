/*
 * Accepts regular files whose name passes the ".7z" test; directories and missing paths are
 * rejected.
 */
package app.vm2;

import java.io.File;
import java.io.FileFilter;

public final class PluginArchiveFilter implements FileFilter {
   public final boolean accept(File file) {
      boolean accepted;
      if (file.isFile() && hb.p_2.N(file.getName(), ".7z", false)) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }
}
