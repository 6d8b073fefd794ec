/*
 * Immutable state handed to the backup screen: a loading flag and error, the backup and VM lists,
 * progress, and the records and VMs set for each operation. restoreSource and restoringNew copy
 * restoringRecord and newRestoreActive at construction, while getVms and getBusy derive further
 * values on request. equals, hashCode and toString cover only the thirteen constructor fields.
 * Because the two copies are final and set from those fields, leaving them out cannot make equal
 * states differ.
 */
package app.backup.event;

import app.ui3.UiMessage;
import app.vm.model.BackupRecord;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import java.util.List;

public final class VmBackupUiState {
   public final VmInstance backupCandidate;
   public final List backups;
   public final UiMessage loadError;
   public final boolean loading;
   public final UiMessage message;
   /**
    * Stored twice, here and in restoringNew.
    */
   public final boolean newRestoreActive;
   public final Integer newRestoreVmId;
   public final VmInstance overwriteTarget;
   public final BackupState progress;
   public final BackupRecord deletingRecord;
   public final BackupRecord overwriteRecord;
   public final BackupRecord restoringRecord;
   /**
    * getVms returns this same list reference.
    */
   public final List instances;
   /** The backup restored as a new VM (restoringRecord) and whether such a restore runs (newRestoreActive), under the names the task group reads. */
   public final BackupRecord restoreSource;
   public final boolean restoringNew;

   /**
    * The argument order differs from the field order: newRestoreVmId, newRestoreActive and loading
    * come first, and message comes last.
    */
   public VmBackupUiState(Integer newRestoreVmId, boolean newRestoreActive, boolean loading, UiMessage loadError, List backups, List instances, BackupState progress, VmInstance backupCandidate, BackupRecord restoringRecord, BackupRecord overwriteRecord, VmInstance overwriteTarget, BackupRecord deletingRecord, UiMessage message) {
      this.newRestoreVmId = newRestoreVmId;
      this.newRestoreActive = newRestoreActive;
      this.loading = loading;
      this.loadError = loadError;
      this.backups = backups;
      this.instances = instances;
      this.progress = progress;
      this.backupCandidate = backupCandidate;
      this.restoringRecord = restoringRecord;
      this.overwriteRecord = overwriteRecord;
      this.overwriteTarget = overwriteTarget;
      this.deletingRecord = deletingRecord;
      this.message = message;
      // Set once from the constructor arguments; since every field is final, these copies cannot
      // drift from restoringRecord and newRestoreActive.
      this.restoreSource = restoringRecord;
      this.restoringNew = newRestoreActive;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof VmBackupUiState)) {
         return false;
      }

      VmBackupUiState that = (VmBackupUiState)other;
      // Checks the two booleans with != and every other field with za.j_2.b, in constructor order.
      // restoreSource and restoringNew are not compared; they cannot differ when the fields they
      // copy match.
      if(!za.j_2.b(this.newRestoreVmId, that.newRestoreVmId)) {
         return false;
      }

      if(this.newRestoreActive != that.newRestoreActive) {
         return false;
      }

      if(this.loading != that.loading) {
         return false;
      }

      if(!za.j_2.b(this.loadError, that.loadError)) {
         return false;
      }

      if(!za.j_2.b(this.backups, that.backups)) {
         return false;
      }

      if(!za.j_2.b(this.instances, that.instances)) {
         return false;
      }

      if(!za.j_2.b(this.progress, that.progress)) {
         return false;
      }

      if(!za.j_2.b(this.backupCandidate, that.backupCandidate)) {
         return false;
      }

      if(!za.j_2.b(this.restoringRecord, that.restoringRecord)) {
         return false;
      }

      if(!za.j_2.b(this.overwriteRecord, that.overwriteRecord)) {
         return false;
      }

      if(!za.j_2.b(this.overwriteTarget, that.overwriteTarget)) {
         return false;
      }

      if(!za.j_2.b(this.deletingRecord, that.deletingRecord)) {
         return false;
      }

      if(!za.j_2.b(this.message, that.message)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Integer vmId = this.newRestoreVmId;
      // Mixes the fields in constructor order. The booleans go through id.n_2.d and the two lists
      // through wd.o_2.c, each given the running value and 31. The remaining fields follow the
      // (result + hash) * 31 pattern, with 0 for null.
      int result = id.n_2.d(id.n_2.d((vmId == null ? 0 : vmId.hashCode()) * 31, 31, this.newRestoreActive), 31, this.loading);
      UiMessage error = this.loadError;
      result = wd.o_2.c(wd.o_2.c((result + (error == null ? 0 : error.hashCode())) * 31, 31, this.backups), 31, this.instances);
      BackupState state = this.progress;
      result = (result + (state == null ? 0 : state.hashCode())) * 31;
      VmInstance candidate = this.backupCandidate;
      result = (result + (candidate == null ? 0 : candidate.hashCode())) * 31;
      BackupRecord restoring = this.restoringRecord;
      result = (result + (restoring == null ? 0 : restoring.hashCode())) * 31;
      BackupRecord overwrite = this.overwriteRecord;
      result = (result + (overwrite == null ? 0 : overwrite.hashCode())) * 31;
      VmInstance target = this.overwriteTarget;
      result = (result + (target == null ? 0 : target.hashCode())) * 31;
      BackupRecord deleting = this.deletingRecord;
      result = (result + (deleting == null ? 0 : deleting.hashCode())) * 31;
      UiMessage msg = this.message;
      return result + (msg == null ? 0 : msg.hashCode());
   }

   @Override
   public final String toString() {
      // Lists the thirteen constructor fields, not the two copies.
      StringBuilder builder = new StringBuilder("VmBackupUiState(newRestoreVmId=");
      builder.append(this.newRestoreVmId);
      builder.append(", newRestoreActive=");
      builder.append(this.newRestoreActive);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", loadError=");
      builder.append(this.loadError);
      builder.append(", backups=");
      builder.append(this.backups);
      builder.append(", instances=");
      builder.append(this.instances);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", backupCandidate=");
      builder.append(this.backupCandidate);
      builder.append(", restoringRecord=");
      builder.append(this.restoringRecord);
      builder.append(", overwriteRecord=");
      builder.append(this.overwriteRecord);
      builder.append(", overwriteTarget=");
      builder.append(this.overwriteTarget);
      builder.append(", deletingRecord=");
      builder.append(this.deletingRecord);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }

   /** The VMs of the screen (instances), under the name FileHelpers' backup route reads them by. */
   public final List<VmInstance> getVms() {
      return this.instances;
   }

   /** True while an operation reports running progress; the route swallows back presses then. */
   public final boolean getBusy() {
      // Any progress that is not a RunningProgress, including null, yields false.
      return this.progress instanceof app.vm.model.RunningProgress;
   }
}
