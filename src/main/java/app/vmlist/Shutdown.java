/*
 * List action asking for one VM, identified by its id, to be shut down. Equality and hash use only
 * the id, but the instanceof check keeps a Shutdown from ever equalling a RestartAction with the
 * same id.
 */
package app.vmlist;

public final class Shutdown implements VmListAction {
   public final int vmId;

   public Shutdown(int vmId) {
      this.vmId = vmId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Shutdown) ? false : this.vmId == ((Shutdown)other).vmId;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.vmId);
   }

   @Override
   public String toString() {
      return org.bouncycastle.jcajce.provider.digest.a_2.h(this.vmId, "Shutdown(vmId=", ")");
   }
}
