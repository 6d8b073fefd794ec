/*
 * Removes one package's installed files from a virtual machine's root directory: its entries under
 * data/app, its entries in the arm and arm64 dalvik-cache folders, and its data/data directory.
 * The two filter classes call back into the public static accept methods here, so the matching
 * rules live in one place.
 */
package com.galtator.sdk;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.utils.FileUtils;

import java.io.File;

class AppDataCleaner {
   public AppDataCleaner() {
   }

   private static boolean startsWithPrefix(String prefix, File dir, String name) {
      // The trailing "-" keeps sibling packages apart: for prefix "com.a", "com.a-1" matches but
      // "com.ab-1" does not. The dir argument is not consulted.
      return name.startsWith(prefix + "-");
   }

   private static boolean isAppDataFor(String packageName, File file) {
      return file.getName().startsWith("data@app@" + packageName + "-");
   }

   private static void deleteAll(File[] files) {
      // File.listFiles returns null when the directory is missing or cannot be read, so a null
      // array means there is nothing to delete.
      if (files != null) {
         for(File file : files) {
            VMOSLogger.d("delete " + file.getAbsolutePath());
            FileUtils.deleteQuietly(file);
         }
      }

   }

   private static void deleteMatching(String packageName, File dir) {
      if (dir.exists()) {
         deleteAll(dir.listFiles(new AppDataFileFilter(packageName)));
      }

   }

   public static boolean acceptPrefixed(File dir, String prefix, String name) {
      return startsWithPrefix(prefix, dir, name);
   }

   public static boolean acceptAppData(File file, String packageName) {
      return isAppDataFor(packageName, file);
   }

   public static void clearVmData(int vmId, String packageName) {
      File rootDir = VMOSEnvironment.getVmRootDir(vmId);
      File appDir = new File(rootDir, "data/app");
      // There is no exists() check here; a missing data/app directory yields null, which deleteAll
      // ignores.
      deleteAll(appDir.listFiles(new PrefixedFilenameFilter(packageName)));
      File dalvikCache = new File(rootDir, "data/dalvik-cache/arm");
      deleteMatching(packageName, dalvikCache);
      dalvikCache = new File(rootDir, "data/dalvik-cache/arm64");
      deleteMatching(packageName, dalvikCache);
      File dataDir = new File(rootDir, id.Strings.concat("data/data/", packageName));
      FileUtils.deleteQuietly(dataDir);
   }
}
