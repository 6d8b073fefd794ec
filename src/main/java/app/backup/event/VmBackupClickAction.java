/*
 * Zero-argument action that sends a payload derived from a captured VmInstance to a callback, with
 * $kind choosing the payload. Depending on the kind it sends a RequestBackup, a ConfirmBackup
 * holding the VM id, the VM itself, its id, or a VmListEntry.
 */
package app.backup.event;

import app.vm.model.VmInstance;
import app.vmlist.VmListEntry;
import app.vmlist2.VmPreviewKt;

public final class VmBackupClickAction implements ya.a_2 {
   public final int $kind;
   public final VmInstance $vm;
   public final ya.c_2 $callback;

   /**
    * Fixes kind 4, which hands the id and callback to VmPreviewKt.grabLastFrame instead of calling
    * the callback directly.
    */
   public VmBackupClickAction(VmInstance vm, ya.c_2 callback) {
      this.$kind = 4;
      this.$vm = vm;
      this.$callback = callback;
   }

   public VmBackupClickAction(ya.c_2 callback, VmInstance vm, int kind) {
      this.$kind = kind;
      this.$callback = callback;
      this.$vm = vm;
   }

   @Override
   public final Object a() {
      switch(this.$kind) {
      case 0: {
         RequestBackup request = new RequestBackup(this.$vm);
         this.$callback.g(request);
         break;
      }
      case 1: {
         ConfirmBackup confirm = new ConfirmBackup(this.$vm.id);
         this.$callback.g(confirm);
         break;
      }
      case 2:
         this.$callback.g(this.$vm);
         break;
      case 3: {
         // Cases 3, 5 and 6 all send the boxed id, so they behave the same.
         Integer vmId = this.$vm.id;
         this.$callback.g(vmId);
         break;
      }
      case 4:
         VmPreviewKt.grabLastFrame(this.$vm.id, this.$callback);
         break;
      case 5: {
         Integer vmId = this.$vm.id;
         this.$callback.g(vmId);
         break;
      }
      case 6: {
         Integer vmId = this.$vm.id;
         this.$callback.g(vmId);
         break;
      }
      case 7: {
         VmListEntry entry = new VmListEntry(this.$vm);
         this.$callback.g(entry);
         break;
      }
      // Any kind not listed, such as 8, sends the VM itself, as case 2 does.
      default:
         this.$callback.g(this.$vm);
      }

      return ka.r_2.a;
   }
}
