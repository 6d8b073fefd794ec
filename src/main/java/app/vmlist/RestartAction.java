/*
 * List action asking for a restart of one VM, identified by its id. Two instances are equal
 * exactly when their ids match, and the hash uses only the id.
 */
package app.vmlist;

public final class RestartAction implements VmListAction {
   public final int vmId;

   public RestartAction(int vmId) {
      this.vmId = vmId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof RestartAction) ? false : this.vmId == ((RestartAction)other).vmId;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.vmId);
   }

   @Override
   public String toString() {
      return org.bouncycastle.jcajce.provider.digest.a_2.h(this.vmId, "Restart(vmId=", ")");
   }
}
