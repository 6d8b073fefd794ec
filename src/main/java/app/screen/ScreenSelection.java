/*
 * Wraps a SavedScreen as a CreateVmRequest whose equality, hash and text all come from the wrapped
 * screen.
 */
package app.screen;

import app.vm.model.SavedScreen;

import za.Intrinsics;

public final class ScreenSelection implements CreateVmRequest {
   public final SavedScreen screen;

   public ScreenSelection(SavedScreen screen) {
      this.screen = screen;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenSelection)) {
         return false;
      } else {
         ScreenSelection selection = (ScreenSelection) other;
         // The screens are compared with Intrinsics.areEqual rather than ==, so two selections
         // holding distinct but equal screens match.
         if (!Intrinsics.areEqual(this.screen, selection.screen)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.screen.hashCode();
   }

   @Override
   public final String toString() {
      return "SelectSaved(screen=" + this.screen + ")";
   }
}
