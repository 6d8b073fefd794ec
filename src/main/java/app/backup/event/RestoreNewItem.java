/*
 * Wraps only a BackupRecord as a BackupItem that names no VM, so vmId and vmUuid both return null.
 * Two instances are equal when their records pass za.j_2.b.
 */
package app.backup.event;

import app.vm.model.BackupRecord;

public final class RestoreNewItem implements BackupItem {
   public final BackupRecord record;

   public RestoreNewItem(BackupRecord record) {
      this.record = record;
   }

   @Override
   public final Integer vmId() {
      return null;
   }

   @Override
   public final String vmUuid() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof RestoreNewItem)) {
         return false;
      }

      RestoreNewItem that = (RestoreNewItem)other;
      if(!za.j_2.b(this.record, that.record)) {
         return false;
      }

      return true;
   }

   /**
    * Uses the record's hash directly; a null record throws NullPointerException.
    */
   @Override
   public final int hashCode() {
      return this.record.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as RestoreNew(record=...), without any VM fields.
      StringBuilder builder = new StringBuilder("RestoreNew(record=");
      builder.append(this.record);
      builder.append(")");
      return builder.toString();
   }
}
