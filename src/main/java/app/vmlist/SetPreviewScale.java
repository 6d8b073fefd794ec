/*
 * List action carrying the ScaleMode to use for previews. Equality compares the two scale
 * references with !=, so two actions match only when they hold the same ScaleMode object. The hash
 * is the scale's own hash, and the text form reads SetPreviewScale(scale=…).
 */
package app.vmlist;

import app.vm.setup.ScaleMode;

public final class SetPreviewScale implements VmListAction {
   public final ScaleMode scale;

   public SetPreviewScale(ScaleMode scale) {
      za.j_2.g(scale, "scale");
      this.scale = scale;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetPreviewScale)) {
         return false;
      } else if (this.scale != ((SetPreviewScale)other).scale) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.scale.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SetPreviewScale(scale=");
      builder.append(this.scale);
      builder.append(")");
      return builder.toString();
   }
}
