package app.vmcreate;

import za.Intrinsics;

/**
 * Storage missing for creating the VM, as formatted text.
 */
public final class StorageShortfall {
   /**
    * The text produced by SizeAndDurationFormat.formatBytes for the missing byte count.
    */
   public final String shortfall;
   /** The shortfall, under the name the create page's action bar puts in its warning. */
   public final String requiredSize;

   public StorageShortfall(String shortfall) {
      super();
      this.shortfall = shortfall;
      this.requiredSize = shortfall;
   }

   @Override
   public final String toString() {
      // The label reads "Storage(", not the class name, so log searches need that prefix.
      return org.bouncycastle.jcajce.provider.digest.a_2.k("Storage(shortfall=", this.shortfall, ")");
   }

   @Override
   public final int hashCode() {
      // shortfall must be non-null for hashing.
      return this.shortfall.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StorageShortfall)) {
         return false;
      } else {
         StorageShortfall var2 = (StorageShortfall)other;
         return Intrinsics.areEqual(this.shortfall, var2.shortfall);
      }
   }
}
