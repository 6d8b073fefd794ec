/*
 * List action carrying a requested grid column count. Equality and hash use only that count. The
 * constructor applies no range check, so zero or negative counts are stored as given.
 */
package app.vmlist;

public final class SetGridColumns implements VmListAction {
   public final int columns;

   public SetGridColumns(int columns) {
      this.columns = columns;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SetGridColumns) ? false : this.columns == ((SetGridColumns)other).columns;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.columns);
   }

   @Override
   public String toString() {
      return org.bouncycastle.jcajce.provider.digest.a_2.h(this.columns, "SetGridColumns(columns=", ")");
   }
}
