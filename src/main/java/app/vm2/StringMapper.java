/*
 * One function object whose behaviour is fixed by kind at construction. Kinds 0 to 2 format a Byte
 * as two lowercase hex digits, and kind 3 returns a File's usable space. Every other kind,
 * including values outside 0 to 13, casts its argument to BackupState and returns it unchanged.
 * PluginPackage passes 1 for its digest name, and PluginManager2 passes 7 and 8.
 */
package app.vm2;

import app.vm.model.BackupState;
import java.io.File;
import java.util.Arrays;

public final class StringMapper implements ya.c_2 {
   public final int kind;

   public StringMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object g(Object p1) {
      switch (this.kind) {
         case 0: {
            byte it = (Byte) p1;
            // %02x on a Byte prints its unsigned value, so (byte) -1 gives "ff" and 10 gives "0a",
            // always two characters.
            String formatted = String.format("%02x", Arrays.copyOf(new Object[]{it}, 1));
            return formatted;
         }
         case 1: {
            byte it = (Byte) p1;
            String formatted = String.format("%02x", Arrays.copyOf(new Object[]{it}, 1));
            return formatted;
         }
         case 2: {
            byte it = (Byte) p1;
            String formatted = String.format("%02x", Arrays.copyOf(new Object[]{it}, 1));
            return formatted;
         }
         case 3: {
            File file = (File) p1;
            // Boxed as a Long; per the File contract this is 0 when the path does not name a
            // partition.
            return file.getUsableSpace();
         }
         case 4: {
            // A non-BackupState argument throws ClassCastException, while null passes through as
            // null.
            return (BackupState) p1;
         }
         case 5: {
            return (BackupState) p1;
         }
         case 6: {
            return (BackupState) p1;
         }
         case 7: {
            return (BackupState) p1;
         }
         case 8: {
            return (BackupState) p1;
         }
         case 9: {
            return (BackupState) p1;
         }
         case 10: {
            return (BackupState) p1;
         }
         case 11: {
            return (BackupState) p1;
         }
         case 12: {
            return (BackupState) p1;
         }
         case 13: {
            return (BackupState) p1;
         }
         default: {
            return (BackupState) p1;
         }
      }
   }
}
