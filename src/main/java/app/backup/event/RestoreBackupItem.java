/*
 * Pairs a BackupRecord with a VM id and UUID as a BackupItem. Equality, hashing and toString cover
 * all three fields, so two instances built from the same values compare equal and share a hash.
 */
package app.backup.event;

import app.vm.model.BackupRecord;

public final class RestoreBackupItem implements BackupItem {
   public final BackupRecord record;
   public final int vmId;
   public final String vmUuid;

   public RestoreBackupItem(BackupRecord record, int vmId, String vmUuid) {
      this.record = record;
      this.vmId = vmId;
      this.vmUuid = vmUuid;
   }

   @Override
   public final Integer vmId() {
      // Boxes the int id, so unlike RestoreNewItem this never returns null.
      return Integer.valueOf(this.vmId);
   }

   @Override
   public final String vmUuid() {
      return this.vmUuid;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof RestoreBackupItem)) {
         return false;
      }

      RestoreBackupItem that = (RestoreBackupItem)other;
      if(!za.j_2.b(this.record, that.record)) {
         return false;
      }

      if(this.vmId != that.vmId) {
         return false;
      }

      if(!za.j_2.b(this.vmUuid, that.vmUuid)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from the record's hash times 31, so a null record throws NullPointerException; the
      // id is then mixed in through id.n_2.b, and a null UUID adds 0.
      int recordHash = this.record.hashCode() * 31;
      int result = id.n_2.b(this.vmId, recordHash, 31);
      String uuid = this.vmUuid;
      return result + (uuid == null ? 0 : uuid.hashCode());
   }

   @Override
   public final String toString() {
      // Prints as Restore(record=..., vmId=..., vmUuid=...); the UUID and closing parenthesis are
      // handed to a0.f2_2.k.
      StringBuilder builder = new StringBuilder("Restore(record=");
      builder.append(this.record);
      builder.append(", vmId=");
      builder.append(this.vmId);
      builder.append(", vmUuid=");
      return a0.f2_2.k(builder, this.vmUuid, ")");
   }
}
