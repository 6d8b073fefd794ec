package app.vm2;

import app.vm.model.BackupState;
import java.io.File;
import java.util.Arrays;

/**
 * Each instance is one function; the kind fixed at construction selects a single branch in g.
 */
public final class StringMapper implements ya.c_2 {
   public final int kind;

   public StringMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object g(Object p1) {
      switch (this.kind) {
         case 0: {
            // %02x formats a Byte as unsigned two-digit lowercase hex, so (byte)-1 gives "ff" and
            // (byte)10 gives "0a". Kinds 0 to 2 behave identically.
            byte it = (Byte) p1;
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
            // This returns usable bytes as a boxed Long, or 0 when the path names no partition.
            return file.getUsableSpace();
         }
         case 4: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 5: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 6: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 7: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 8: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 9: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 10: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 11: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 12: {
            BackupState it = (BackupState) p1;
            return it;
         }
         case 13: {
            BackupState it = (BackupState) p1;
            return it;
         }
         default: {
            // Kinds 4 to 13 and any other value return the BackupState unchanged; an argument of
            // another type throws ClassCastException.
            BackupState it = (BackupState) p1;
            return it;
         }
      }
   }
}
