/*
 * List action carrying a list of VM ids. The caller's list is stored itself, not a copy. The hash
 * is that list's own hash, which for java.util lists depends on element order. The text form is
 * SaveOrder(vmIds=…) with the list's own text inside.
 */
package app.vmlist;

import java.util.List;

public final class SaveOrder implements VmListAction {
   public final List vmIds;

   public SaveOrder(List vmIds) {
      za.j_2.g(vmIds, "vmIds");
      this.vmIds = vmIds;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveOrder)) {
         return false;
      } else if (!za.j_2.b(this.vmIds, ((SaveOrder)other).vmIds)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.vmIds.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SaveOrder(vmIds=");
      builder.append(this.vmIds);
      builder.append(")");
      return builder.toString();
   }
}
