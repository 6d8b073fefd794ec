/*
 * Carries a VM id and UUID as a BackupItem with no backup record. Equality, hashing and toString
 * cover both fields.
 */
package app.backup.event;

public final class VmBackup implements BackupItem {
   public final int vmId;
   public final String vmUuid;

   public VmBackup(int vmId, String vmUuid) {
      this.vmId = vmId;
      this.vmUuid = vmUuid;
   }

   @Override
   public final Integer vmId() {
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

      if(!(other instanceof VmBackup)) {
         return false;
      }

      VmBackup that = (VmBackup)other;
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
      // The hash is 31 times the id's hash plus the UUID's hash, or plus 0 when the UUID is null;
      // e.g. id 2 with a null UUID gives 62.
      int result = Integer.hashCode(this.vmId) * 31;
      String uuid = this.vmUuid;
      return result + (uuid == null ? 0 : uuid.hashCode());
   }

   @Override
   public final String toString() {
      // The prefix is Backup rather than the class name, which sets these entries apart from the
      // Restore and RestoreNew forms.
      StringBuilder builder = new StringBuilder("Backup(vmId=");
      builder.append(this.vmId);
      builder.append(", vmUuid=");
      builder.append(this.vmUuid);
      builder.append(")");
      return builder.toString();
   }
}
