/*
 * An Action carrying the RomCatalogEntry picked from the catalogue; equality and hash both
 * delegate to that entry, and hashCode needs it non-null.
 */
package app.vmcreate;

import app.vm.model.RomCatalogEntry;
import za.Intrinsics;

public final class SelectRom implements Action {
   public final RomCatalogEntry rom;

   public SelectRom(RomCatalogEntry rom) {
      super();
      this.rom = rom;
   }

   @Override
   public final String toString() {
      return "SelectRom(rom=" + this.rom + ")";
   }

   @Override
   public final int hashCode() {
      return this.rom.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectRom)) {
         return false;
      } else {
         SelectRom var2 = (SelectRom)other;
         return Intrinsics.areEqual(this.rom, var2.rom);
      }
   }
}
