/*
 * Holds the ten fields of a backup screen's local state: VM ids, the current BackupItem operation,
 * progress, a candidate and a target VM, three BackupRecords and a message. Those fields are
 * final, so a new state is made with copy$default, which keeps each field whose mask bit is set
 * and takes the passed value for the rest. equals, hashCode and toString cover exactly the ten
 * constructor fields. machines is the one non-final field, starts as an empty list, and is outside
 * all three.
 */
package app.backup.event;

import app.ui3.UiMessage;
import app.vm.model.BackupRecord;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;

public final class VmBackupLocalState {
   public final VmInstance backupCandidate;
   /**
    * Typed as BackupItem, so it can hold a VmBackup, a RestoreBackupItem or a RestoreNewItem, or
    * be null.
    */
   public final BackupItem operation;
   public final UiMessage message;
   public final Integer newRestoreVmId;
   public final VmInstance overwriteTarget;
   public final BackupState progress;
   public final BackupRecord deletingRecord;
   public final Integer runningVmId;
   public final BackupRecord overwriteRecord;
   public final BackupRecord restoringRecord;

   /**
    * The parameter order differs from the field declaration order; copy$default and every caller
    * must pass newRestoreVmId first and message last.
    */
   public VmBackupLocalState(Integer newRestoreVmId, BackupState progress, Integer runningVmId, BackupItem operation, VmInstance backupCandidate, BackupRecord restoringRecord, BackupRecord overwriteRecord, VmInstance overwriteTarget, BackupRecord deletingRecord, UiMessage message) {
      this.newRestoreVmId = newRestoreVmId;
      this.progress = progress;
      this.runningVmId = runningVmId;
      this.operation = operation;
      this.backupCandidate = backupCandidate;
      this.restoringRecord = restoringRecord;
      this.overwriteRecord = overwriteRecord;
      this.overwriteTarget = overwriteTarget;
      this.deletingRecord = deletingRecord;
      this.message = message;
   }

   // Copies the state; each set bit in mask keeps the source's value for that field
   public static VmBackupLocalState copy$default(VmBackupLocalState source, Integer newRestoreVmId, BackupState progress, Integer runningVmId, BackupItem operation, VmInstance backupCandidate, BackupRecord restoringRecord, BackupRecord overwriteRecord, VmInstance overwriteTarget, BackupRecord deletingRecord, UiMessage message, int mask) {
      // Bits run 1, 2, 4 up to 512 in constructor order. Mask 1023 returns a copy equal to source,
      // and mask 511 keeps everything but message, which then takes the passed value. Bits above
      // 512 have no effect. With mask 0, source is never read, so it may be null.
      Integer newVmId = (mask & 1) != 0 ? source.newRestoreVmId : newRestoreVmId;
      BackupState newProgress = (mask & 2) != 0 ? source.progress : progress;
      Integer newRunningVmId = (mask & 4) != 0 ? source.runningVmId : runningVmId;
      BackupItem newOperation = (mask & 8) != 0 ? source.operation : operation;
      VmInstance newCandidate = (mask & 16) != 0 ? source.backupCandidate : backupCandidate;
      BackupRecord newRestoring = (mask & 32) != 0 ? source.restoringRecord : restoringRecord;
      BackupRecord newOverwrite = (mask & 64) != 0 ? source.overwriteRecord : overwriteRecord;
      VmInstance newTarget = (mask & 128) != 0 ? source.overwriteTarget : overwriteTarget;
      BackupRecord newDeleting = (mask & 256) != 0 ? source.deletingRecord : deletingRecord;
      UiMessage newMessage = (mask & 512) != 0 ? source.message : message;
      return new VmBackupLocalState(newVmId, newProgress, newRunningVmId, newOperation, newCandidate, newRestoring, newOverwrite, newTarget, newDeleting, newMessage);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof VmBackupLocalState)) {
         return false;
      }

      VmBackupLocalState that = (VmBackupLocalState)other;
      // Returns false at the first field pair for which za.j_2.b is false, checking in constructor
      // order; machines is not compared.
      if(!za.j_2.b(this.newRestoreVmId, that.newRestoreVmId)) {
         return false;
      }

      if(!za.j_2.b(this.progress, that.progress)) {
         return false;
      }

      if(!za.j_2.b(this.runningVmId, that.runningVmId)) {
         return false;
      }

      if(!za.j_2.b(this.operation, that.operation)) {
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
      // Folds the fields in constructor order as (result + hash) * 31, with 0 for null, and skips
      // the final multiply after message. E.g. with only newRestoreVmId = 1 set, the result is 31
      // to the ninth power, which wraps around because int multiplication overflows silently.
      Integer vmId = this.newRestoreVmId;
      int result = (vmId == null ? 0 : vmId.hashCode()) * 31;
      BackupState state = this.progress;
      result = (result + (state == null ? 0 : state.hashCode())) * 31;
      Integer running = this.runningVmId;
      result = (result + (running == null ? 0 : running.hashCode())) * 31;
      BackupItem op = this.operation;
      result = (result + (op == null ? 0 : op.hashCode())) * 31;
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
      // Prints LocalState(...) with all ten constructor fields; machines is not printed.
      StringBuilder builder = new StringBuilder("LocalState(newRestoreVmId=");
      builder.append(this.newRestoreVmId);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", runningVmId=");
      builder.append(this.runningVmId);
      builder.append(", operation=");
      builder.append(this.operation);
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

   /** The listed VMs, as the view model's event handler reads them; this state holds none. */
   public java.util.List machines = java.util.Collections.emptyList();
}
