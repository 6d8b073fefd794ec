/*
 * An Action carrying the chosen orientation as a BackupSpec in mode. equals compares modes by
 * reference with ==, while hashCode calls mode.hashCode(), so mode must be non-null for hashing.
 */
package app.vmcreate;

import app.vm.model.BackupSpec;

public final class SelectOrientation implements Action {
   public final BackupSpec mode;

   public SelectOrientation(BackupSpec mode) {
      super();
      this.mode = mode;
   }

   public final BackupSpec getMode() {
      return this.mode;
   }

   @Override
   public final String toString() {
      return "SelectOrientation(mode=" + this.mode + ")";
   }

   @Override
   public final int hashCode() {
      return this.mode.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectOrientation)) {
         return false;
      } else {
         SelectOrientation var2 = (SelectOrientation)other;
         return this.mode == var2.mode;
      }
   }
}
